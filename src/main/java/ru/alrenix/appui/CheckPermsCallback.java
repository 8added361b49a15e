/*
 * Button callback for a material dialog: a click on whichever button it is attached to calls
 * checkPerms on the w_one it was built with.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class CheckPermsCallback
    implements MaterialDialog.SingleButtonCallback {
    final w_one activity;

    CheckPermsCallback(w_one activity) {
        this.activity = activity;
    }

    public final void onClick(MaterialDialog dialog, DialogAction which) {
        activity.checkPerms();
    }
}
