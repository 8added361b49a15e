/*
 * Confirm button that deletes the selected entries in w_filters and then switches the screen back
 * to Normal mode, with deletion done before the mode change.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class DeleteSelectedClickListener implements MaterialDialog.SingleButtonCallback {
    final w_filters owner;

    DeleteSelectedClickListener(w_filters activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        this.owner.DeleteForSelected();
        this.owner.ChangeModeWorkActivity(w_one.ModeStateActivity.Normal);
    }
}
