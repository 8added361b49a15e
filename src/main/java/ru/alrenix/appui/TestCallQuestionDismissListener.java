/*
 * Turns off the test-call question by storing false under SHOW_QUESTION_FOR_TEST_CALL whenever the
 * bound dialog button is pressed, whichever action it is.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class TestCallQuestionDismissListener implements MaterialDialog.SingleButtonCallback {
    final f_settings settings;

    TestCallQuestionDismissListener(f_settings settingsFragment) {
        settings = settingsFragment;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        Preferences.getInstance(settings.getActivity()).putBoolean("SHOW_QUESTION_FOR_TEST_CALL", false);
    }
}
