/*
 * Confirm button that runs MoveAgain on w_filters and then returns the screen to Normal mode;
 * MoveAgainConfirmListener makes the same two calls in the same order.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class MoveAgainClickListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    MoveAgainClickListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.owner.MoveAgain();
        this.owner.ChangeModeWorkActivity(w_one.ModeStateActivity.Normal);
    }
}
