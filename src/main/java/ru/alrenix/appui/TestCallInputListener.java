/*
 * Dials the number typed into the test-call dialog. When DeviceUtils.callNumber reports failure, a
 * guide dialog with an error message is shown; otherwise SET_IS_TEST_CALL is set to true.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.device.DeviceUtils;
import ru.alrenix.prefs.Preferences;

final class TestCallInputListener implements MaterialDialog.InputCallback {
    final f_settings settings;

    TestCallInputListener(f_settings settingsFragment) {
        settings = settingsFragment;
    }

    @Override
    public final void onInput(MaterialDialog dialog, CharSequence input) {
        // input.toString() passes the text exactly as typed; nothing is trimmed here.
        if (!DeviceUtils.callNumber(settings.getActivity(), input.toString())) {
            new MaterialDialog.Builder(settings.getActivity())
                    .title(R.string.mb_device_information_guide)
                    .content(R.string.mb_error_not_call_number)
                    .show();
        } else {
            Preferences.getInstance(settings.getContext()).putBoolean("SET_IS_TEST_CALL", true);
        }
    }
}
