/*
 * Button callback that converts the given list of permission names into a String array and asks
 * the activity to request them with request code 72013.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

final class PermissionRequestCallback
    implements MaterialDialog.SingleButtonCallback {
    final w_one activity;
    final List permissions;

    PermissionRequestCallback(w_one owner, List missing) {
        activity = owner;
        permissions = missing;
    }

    public final void onClick(MaterialDialog dialog, DialogAction which) {
            // The list must hold only String elements, or toArray into a String array throws
            // ArrayStoreException.
            activity.requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), 72013);
    }
}
