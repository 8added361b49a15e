/*
 * Save action of the call-types dialog: stores the dialog's selected index as
 * PREF_TYPES_CALL_FOR_RECORDING, then repaints the activity with the recording flag captured by
 * the first click listener.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

final class CallTypePositiveListener implements MaterialDialog.SingleButtonCallback {
    final CallTypeMenuListener owner;

    CallTypePositiveListener(CallTypeMenuListener menuListener) {
        owner = menuListener;
    }

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        Preferences.getInstance(this.owner.owner.activity).putInt("PREF_TYPES_CALL_FOR_RECORDING", materialDialog.getSelectedIndex());
        this.owner.owner.activity.RepainStateApp(this.owner.owner.recordingFlag);
    }
}
