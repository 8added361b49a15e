/*
 * Dialog button callback that asks the settings activity to show its system dialog, so pressing
 * the button opens the next dialog.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class SystemDialogClickListener implements MaterialDialog.SingleButtonCallback {
    final w_settings activity;

    SystemDialogClickListener(w_settings settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.activity.showSystemDialog();
    }
}
