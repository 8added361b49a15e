/*
 * Handles a tap on the about preference by building a material dialog from the about layout,
 * filling its info text view with application details from DeviceUtils, and then showing it.
 */
package ru.alrenix.appui;

import android.support.v7.preference.Preference;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.device.DeviceUtils;

final class AboutClickListener implements Preference.OnPreferenceClickListener {
        final f_settings settingsFragment;

        AboutClickListener(f_settings fragment) {
            settingsFragment = fragment;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The dialog is built rather than shown at once, so its custom view already exists and
            // the info text can be set before it is displayed.
            MaterialDialog dialog = new MaterialDialog.Builder(settingsFragment.getActivity())
                    .title(R.string.action_about)
                    .customView(R.layout.dialog_about, true)
                    .negativeText("OK")
                    .build();
            ((TextView)dialog.getCustomView().findViewById(R.id.text_info_about)).setText(DeviceUtils.getAppInfo(settingsFragment.getActivity()));
            dialog.show();
            // Returning true reports the tap as handled.
            return true;
        }
    }
