package ru.alrenix.appui;

import android.view.View;

import ru.alrenix.app.AppStateChange;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.prefs.Preferences;

/**
 * Flips the recording flag, defaulting to on, repaints, then announces the opposite of the old
 * state.
 */
final class RecordToggleClickListener implements View.OnClickListener {
    final w_one owner;

    RecordToggleClickListener(w_one w_one1) {
        owner = w_one1;
    }

    @Override
    public final void onClick(View view) {
        boolean booleanOrDefault = Preferences.getInstance(owner).getBooleanOrDefault("CALL_IS_RECORD", true);
        Preferences.getInstance(owner).putBoolean("CALL_IS_RECORD", !booleanOrDefault);
        owner.RepainStateApp(!booleanOrDefault);
        AppStateManager.getInstance().changeState(booleanOrDefault ? AppStateChange.CHANGE_STATE_APP_OFF : AppStateChange.CHANGE_STATE_APP_ON, "User changed!");
    }
}
