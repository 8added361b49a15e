package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class RetryPermsCallback
    implements MaterialDialog.SingleButtonCallback {
    final w_one activity;

    RetryPermsCallback(w_one owner) {
        activity = owner;
    }

    /**
     * permsRetries is incremented before the recheck, so checkPerms sees the updated retry count.
     */
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.permsRetries++;
        activity.checkPerms();
    }
}
