/*
 * Dismiss listener that writes false under SHOW_DIALOG_MESSAGE_UPDATES_002 in the app preferences,
 * so the flag is cleared however the dialog is closed.
 */
package ru.alrenix.appui;

import android.content.DialogInterface;

import ru.alrenix.prefs.Preferences;

final class DismissUpdatesListener
    implements android.content.DialogInterface.OnDismissListener {
    final w_one activity;

    DismissUpdatesListener(w_one activity) {
        this.activity = activity;
    }

    public final void onDismiss(DialogInterface dialog) {
        Preferences.getInstance(activity).putBoolean("SHOW_DIALOG_MESSAGE_UPDATES_002", false);
    }
}
