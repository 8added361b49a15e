/*
 * Handles the pick in the network-type single-choice list opened by AutoSyncChoiceClickListener.
 * It maps the list position to a stored type and saves it under TYPE_NETWORK_BACKGROUND_SYNC. It
 * then redraws the auto-sync settings with the flags the listener captured, and asks the settings
 * fragment to set up the scheduled sync for that type.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.prefs.Preferences;

/**
 * Select network type.
 *
 */
final class AutoSyncChoiceCallback implements MaterialDialog.ListCallbackSingleChoice {
    final AutoSyncChoiceClickListener parent;

    AutoSyncChoiceCallback(AutoSyncChoiceClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position,
            CharSequence text) {
        // List position 1 is stored as type 2 and position 2 as type 1
        int type = 0;
        // Any position other than 1 or 2, including 0, keeps type 0.
        switch (position) {
            case 1: type = 2; break;
            case 2: type = 1; break;
        }
        Preferences.getInstance(parent.settings.getActivity())
                .putInt("TYPE_NETWORK_BACKGROUND_SYNC", type);
        parent.settings.uiAutoSyncCategory(parent.syncEnabled, parent.syncNotify, type);
        parent.settings.checkInitSheludeSync(type);
        // Returning true accepts the selection.
        return true;
    }
}
