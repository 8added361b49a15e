package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.device.FileUtils;

/**
 * Seekbar label formatter that shows the raw value as a file size.
 */
final class DurationFormatter implements MaterialDialog.ByFormatUser {
    final f_record_settings settings;

    DurationFormatter(f_record_settings f_record_settings) {
        this.settings = f_record_settings;
    }

    @Override
    public final String getFormat(int i) {
        return FileUtils.formatSize(i);
    }
}
