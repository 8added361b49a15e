/*
 * Restarts the test-call flow through initTestCall when the bound dialog button is pressed,
 * whichever action fired.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class TestCallRetryListener implements MaterialDialog.SingleButtonCallback {
    final f_settings settings;

    TestCallRetryListener(f_settings settingsFragment) {
        settings = settingsFragment;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        settings.initTestCall();
    }
}
