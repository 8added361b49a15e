/*
 * Confirm callback for the call question screen: it deletes the record of the activity's call,
 * drops that call's notification, then closes the screen.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.app.AppNotifier;
import ru.alrenix.call.CallRecordsDeleter;

final class ConfirmCallDeleteListener implements MaterialDialog.SingleButtonCallback {
    final w_question activity;

    ConfirmCallDeleteListener(w_question callQuestionActivity) {
        this.activity = callQuestionActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // The record is removed before its notification is cancelled, and both steps use the same
        // call id.
        new CallRecordsDeleter(this.activity).deleteRecord(this.activity.IdCall);
        AppNotifier.getInstance(this.activity).cancelNotification(this.activity.IdCall);
        this.activity.finish();
    }
}
