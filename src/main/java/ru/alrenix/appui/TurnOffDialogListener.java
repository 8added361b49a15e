/*
 * Turn-off confirm: stores false under CALL_IS_RECORD, sends CHANGE_STATE_APP_OFF to
 * AppStateManager, then closes the activity. The preference and the state change both happen
 * before the close.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.app.AppStateChange;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.prefs.Preferences;

final class TurnOffDialogListener implements MaterialDialog.SingleButtonCallback {
    final w_one owner;

    TurnOffDialogListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Preferences.getInstance(owner).putBoolean("CALL_IS_RECORD", false);
        AppStateManager.getInstance().changeState(AppStateChange.CHANGE_STATE_APP_OFF, "Off from user!");
        owner.closeActivity();
    }
}
