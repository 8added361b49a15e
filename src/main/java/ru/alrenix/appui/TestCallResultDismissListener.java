/*
 * Dialog button callback that closes the test call result screen, the same as the close callback
 * beside it, so either button ends the screen.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class TestCallResultDismissListener implements MaterialDialog.SingleButtonCallback {
    final w_result_test_call activity;

    TestCallResultDismissListener(w_result_test_call testCallResultActivity) {
        this.activity = testCallResultActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.activity.finish();
    }
}
