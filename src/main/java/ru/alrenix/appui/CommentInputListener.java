/*
 * Takes the comment typed into the input dialog and shows a ConfirmDialog that runs
 * CommentUpdateTask with it, with CommentCallback as the action that restores Normal mode.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.R;
import ru.alrenix.loading.ConfirmDialog;

final class CommentInputListener implements MaterialDialog.InputCallback {
    final w_one activity;

    CommentInputListener(w_one activity) {
        this.activity = activity;
    }

    @Override
    public final void onInput(MaterialDialog dialog, CharSequence charSequence) {
        new ConfirmDialog(activity, activity.getString(R.string.batch_title), activity.getString(R.string.batch_wait), new CommentCallback(this)).show(new CommentUpdateTask(this, charSequence));
    }
}
