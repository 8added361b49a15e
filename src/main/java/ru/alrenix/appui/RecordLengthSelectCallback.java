/*
 * Opens the seek-bar setting for the chosen record-length option. It calls
 * f_record_settings.seekBarForDeleteOutdated with mode bytes 0 to 3 and per-option bounds, unit
 * and label resources. isLimited is passed through unchanged.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;

/**
 * Select record length.
 *
 */
final class RecordLengthSelectCallback implements MaterialDialog.ListCallback {
    final f_record_settings settings;
    final boolean isLimited;

    RecordLengthSelectCallback(f_record_settings settings, boolean isLimited) {
        this.settings = settings;
        this.isLimited = isLimited;
    }

    @Override public void onSelection(MaterialDialog p1, View p2, int position, CharSequence p4) {
        // The formatter is built on every selection but used only by option 2, which passes it for
        // both formatter parameters; the other options pass null.
        final SizeFormatter formatter = new SizeFormatter(settings, (byte)0);
        // Positions outside 0 to 3 match no case and do nothing.
        switch(position) {
            case 0 : settings.seekBarForDeleteOutdated(isLimited, (byte) 0,
                    R.string.param_record_length, 0, 3, 357, 30, R.string.param_record_length_units,
                      0, null, null, R.string.param_record_length_from_duration); break;
            case 1 : settings.seekBarForDeleteOutdated(isLimited, (byte) 1,
                    R.string.param_record_length, 0, 10, 990, 30, R.string.param_record_bitrate_units,
                      0, null, null, R.string.param_record_length_from_down_speed); break;
            case 2 : settings.seekBarForDeleteOutdated(isLimited,
                        (byte) 2, R.string.param_record_length,
                        R.string.title_secunds, 1024,
                        314571776, 2048, R.string.param_record_size_units,
                        0, formatter, formatter, R.string.param_record_length_from_kb_speed); break;
            // Option 3 uses its own title and description resources instead of
            // param_record_length.
            case 3 : settings.seekBarForDeleteOutdated(isLimited, (byte) 3,
                    R.string.param_record_length_limit_size_title, R.string.param_record_length_limit_size_desc,
                      1, 60, 5, R.string.param_record_length_limit_size_units,
                        0, null, null, R.string.param_record_length_from_limit_size); break;
        }
    }
}
