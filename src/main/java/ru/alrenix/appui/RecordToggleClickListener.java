/*
 * Flips the recording switch. It reads CALL_IS_RECORD (true when unset), stores the opposite,
 * repaints the activity with the new value and reports the change to AppStateManager.
 */
package ru.alrenix.appui;

import android.view.View;

import ru.alrenix.app.AppStateChange;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.prefs.Preferences;

final class RecordToggleClickListener implements View.OnClickListener {
    final w_one owner;

    RecordToggleClickListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        boolean isRecording = Preferences.getInstance(owner).getBooleanOrDefault("CALL_IS_RECORD", true);
        Preferences.getInstance(owner).putBoolean("CALL_IS_RECORD", !isRecording);
        owner.RepainStateApp(!isRecording);
        // The event follows the old value: if recording was on, it is now off, so
        // CHANGE_STATE_APP_OFF is sent.
        AppStateManager.getInstance().changeState(isRecording ? AppStateChange.CHANGE_STATE_APP_OFF : AppStateChange.CHANGE_STATE_APP_ON, "User changed!");
    }
}
