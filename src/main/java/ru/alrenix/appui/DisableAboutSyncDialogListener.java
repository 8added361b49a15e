/*
 * Dialog button callback that turns off the sync queue explanation dialog by storing false under
 * its preference key.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.AppPreferences;

final class DisableAboutSyncDialogListener implements MaterialDialog.SingleButtonCallback {
    final w_view_quene activity;

    DisableAboutSyncDialogListener(w_view_quene syncQueueActivity) {
        this.activity = syncQueueActivity;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        // Nothing in this listener sets the flag back to true.
        AppPreferences.getInstance(this.activity).setBoolean("SHOW_DIALOG_ABOUT_SYNC_QUENE", false);
    }
}
