package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Same steps as MoveAgainClickListener: MoveAgain first, then the switch to Normal mode.
 */
final class MoveAgainConfirmListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    MoveAgainConfirmListener(w_filters w_filters1) {
        owner = w_filters1;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        w_filters w_filters = this.owner;
        w_filters.MoveAgain();
        w_filters.ChangeModeWorkActivity(w_one.ModeStateActivity.Normal);
    }
}
