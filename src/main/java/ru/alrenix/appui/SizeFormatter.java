/*
 * Seek-bar value formatter that renders the integer position as a file size through
 * FileUtils.formatSize.
 */
package ru.alrenix.appui;


import ru.alrenix.device.FileUtils;

final class SizeFormatter implements SeekBarDialog.ByFormatUser {
    final f_record_settings settings;

    SizeFormatter(f_record_settings settings) {
        this.settings = settings;
    }

    /**
     * The byte argument is ignored; this constructor behaves like the one above.
     */
    SizeFormatter(f_record_settings settings, byte marker) {
        this(settings);
    }

    @Override
    public final String getFormat(int i) {
        return FileUtils.formatSize(i);
    }
}
