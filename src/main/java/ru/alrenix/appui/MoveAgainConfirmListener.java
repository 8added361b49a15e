/*
 * Dialog button callback that calls MoveAgain on w_filters and afterwards switches it back to
 * Normal mode, the same steps as MoveAgainClickListener.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class MoveAgainConfirmListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    MoveAgainConfirmListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.owner.MoveAgain();
        this.owner.ChangeModeWorkActivity(w_one.ModeStateActivity.Normal);
    }
}
