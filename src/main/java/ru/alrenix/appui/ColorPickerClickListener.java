/*
 * Opens a color chooser with a given color preselected, the palette from R.array.colors, and free
 * color entry. The builder is given the hosting activity typed as w_settings, which receives the
 * chosen color; this listener keeps nothing.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;

import com.afollestad.materialdialogs.color.ColorChooserDialog;

import ru.alrenix.R;

final class ColorPickerClickListener implements Preference.OnPreferenceClickListener {
        final f_settings settingsFragment;
        /**
         * Color marked as selected when the chooser opens.
         */
        final int presetColor;

        ColorPickerClickListener(f_settings fragment, int color) {
            settingsFragment = fragment;
            presetColor = color;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Passing null sub-colors to customColors gives a single flat palette with no shade
            // rows.
            new ColorChooserDialog.Builder((w_settings)settingsFragment.getActivity(), R.string.select_color)
                    .preselect(presetColor)
                    .cancelButton(R.string.cancel_send)
                    .doneButton(R.string.save)
                    .allowUserColorInput(true)
                    .dynamicButtonColor(false)
                    .customColors(R.array.colors, null)
                    .show();
            return true;
        }
    }
