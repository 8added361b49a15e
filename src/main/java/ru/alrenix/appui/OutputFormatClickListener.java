/*
 * Lists the output formats from AudioFormats.encoderParams that the running Android version can
 * produce, preselects the stored SET_OUTPUT_FORMAT id and passes the shown ids to
 * OutputFormatListener. A row with at least two values holds a format id and an encoder id. It is
 * offered only if both ids appear in their tables with a minimal SDK no higher than the device's;
 * shorter rows are offered without a check. Entry 0 is labelled with the default-format string,
 * the others with AudioFormats.extensions at the same index.
 */
package ru.alrenix.appui;

import android.os.Build;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.prefs.AudioFormats;
import ru.alrenix.prefs.Preferences;

final class OutputFormatClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;
    final ListPreference formatPref;
    final ListPreference qualityPref;
    final ListPreference bitratePref;
    final ListPreference channelPref;
    final ListPreference sampleRatePref;
    final PreferenceScreen screen;

    OutputFormatClickListener(f_settings settingsFragment, ListPreference formatPreference, ListPreference qualityPreference, ListPreference bitratePreference, ListPreference channelPreference, ListPreference sampleRatePreference, PreferenceScreen preferenceScreen) {
        settings = settingsFragment;
        formatPref = formatPreference;
        qualityPref = qualityPreference;
        bitratePref = bitratePreference;
        channelPref = channelPreference;
        sampleRatePref = sampleRatePreference;
        screen = preferenceScreen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int idFormat = Preferences.getInstance(settings.getActivity()).getIntOrDefault("SET_OUTPUT_FORMAT", 0);
        List<Integer> options = new ArrayList<>();
        int sdkVersion = Build.VERSION.SDK_INT;
        // {id, minimal SDK version}
        int[][] validFormats = {{0, 0}, {1, 0}, {2, 10}, {3, 10}, {4, 16}, {5, 16}, {6, 21}};
        // Encoder ids missing from this table, such as 5, 7 or 8, and format ids above 6 are never
        // offered. On SDK 19, for example, a row {4, 6} passes because both need 16, while {6, 9}
        // fails because both need 21.
        int[][] validEncoders = {{0, 0}, {1, 0}, {2, 0}, {3, 10}, {4, 10}, {6, 16}, {9, 21}};

        for (int index = 0; index < AudioFormats.encoderParams.length; index++) {
            int[] params = AudioFormats.encoderParams[index];
            // Rows with fewer than two values skip both table checks.
            if (params.length > 1) {
                int formatId = params[0];
                int encoderId = params[1];
                boolean validFormat = false;
                for (int[] formatRow : validFormats) {
                    if (formatRow[0] == formatId && sdkVersion >= formatRow[1]) {
                        validFormat = true;
                        break;
                    }
                }
                boolean validEncoder = false;
                if (validFormat) {
                    for (int[] encoderRow : validEncoders) {
                        if (encoderRow[0] == encoderId && sdkVersion >= encoderRow[1]) {
                            validEncoder = true;
                            break;
                        }
                    }
                    if (validEncoder) {
                        // The row index, not the format id, is kept, and the same index is what
                        // SET_OUTPUT_FORMAT is compared against below.
                        options.add(index);
                    }
                }
            } else {
                options.add(index);
            }
        }

        String[] formatNames = new String[options.size()];
        int[] formats = new int[options.size()];
        int selectedIndex = 0;
        int i = 0;

        for (Integer option : options) {
            int id = option;
            // Index 0 gets the localized default label instead of an extension.
            if (id == 0) {
                formatNames[i] = settings.getString(R.string.mb_audio_format_default);
            } else {
                formatNames[i] = AudioFormats.extensions[id];
            }
            formats[i] = id;
            if (idFormat == id) {
                // If the stored id is not among the options, the first entry stays selected.
                selectedIndex = i;
            }
            i++;
        }

        new MaterialDialog.Builder(settings.getActivity())
                .title(R.string.mb_device_information_output_format)
                .items(formatNames)
                .itemsCallbackSingleChoice(selectedIndex, new OutputFormatListener(this, formats, idFormat))
                .show();
        return true;
    }
};
