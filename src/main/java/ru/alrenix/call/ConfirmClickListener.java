/*
 * Positive-button callback of the delete confirmation; it moves the deletion onto a new thread
 * running ConfirmedDeleteTask, which keeps file and row removal off the UI thread.
 */
package ru.alrenix.call;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ConfirmClickListener implements MaterialDialog.SingleButtonCallback {

    final ShowConfirmDialog owner;

    ConfirmClickListener(ShowConfirmDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        (new Thread(new ConfirmedDeleteTask(this))).start();
    }
}
