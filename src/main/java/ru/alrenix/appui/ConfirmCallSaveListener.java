/*
 * Save callback for the call question screen: it keeps the record, cancels the call's
 * notification, passes the call id to the sync manager and closes the screen.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.app.AppNotifier;
import ru.alrenix.sync.SyncManager;

final class ConfirmCallSaveListener implements MaterialDialog.SingleButtonCallback {
    final w_question activity;

    ConfirmCallSaveListener(w_question callQuestionActivity) {
        this.activity = callQuestionActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        AppNotifier.getInstance(this.activity).cancelNotification(this.activity.IdCall);
        // syncIfEnabled leaves the decision to sync with the sync manager, which gets the
        // application context.
        new SyncManager(this.activity.getApplicationContext()).syncIfEnabled(this.activity.IdCall);
        this.activity.finish();
    }
}
