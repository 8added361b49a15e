/*
 * Action handed to ConfirmDialog by CommentInputListener; when executed it puts the activity back
 * into Normal mode.
 */
package ru.alrenix.appui;

import ru.alrenix.loading.Action;

final class CommentCallback implements Action {
    final CommentInputListener owner;

    CommentCallback(CommentInputListener inputListener) {
        owner = inputListener;
    }

    @Override
    public final void execute() {
        owner.activity.InitModeWorkActivity(w_one.ModeStateActivity.Normal);
    }
}
