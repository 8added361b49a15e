/*
 * Calls the activity's checkPasssword whenever the dialog it is attached to is dismissed, however
 * that dismissal came about.
 */
package ru.alrenix.appui;

import android.content.DialogInterface;

final class OnDismissPasswordListener implements DialogInterface.OnDismissListener {
    final w_one owner;

    OnDismissPasswordListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.checkPasssword();
    }
}
