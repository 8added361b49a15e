/*
 * Dialog button callback that only closes the call question screen and does not touch the call
 * record or its notification.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DismissFinishListener implements MaterialDialog.SingleButtonCallback {
    final w_question activity;

    DismissFinishListener(w_question callQuestionActivity) {
        this.activity = callQuestionActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.activity.finish();
    }
}
