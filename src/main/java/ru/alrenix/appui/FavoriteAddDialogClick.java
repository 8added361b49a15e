/*
 * Confirm button that shows a ConfirmDialog running FavoriteAddTask, with ExitModeOnDone as its
 * action; both receive this object to reach the activity.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.loading.ConfirmDialog;

final class FavoriteAddDialogClick implements MaterialDialog.SingleButtonCallback {
    final w_one owner;

    FavoriteAddDialogClick(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        new ConfirmDialog(owner, owner.getString(R.string.batch_title), owner.getString(R.string.batch_wait), new ExitModeOnDone(this)).show(new FavoriteAddTask(this));
    }
}
