/*
 * Dialog button callback whose click body is empty, so pressing the button does nothing beyond
 * what the dialog itself does.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class EmptyDialogClickListener implements MaterialDialog.SingleButtonCallback {
    final w_one activity;

    EmptyDialogClickListener(w_one activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
    }
}
