/*
 * When the dialog is dismissed, stores false under the SHOW_DIALOG_MESSAGE_UPDATES_001 preference
 * key, using the owner as context.
 */
package ru.alrenix.appui;

import android.content.DialogInterface;

import ru.alrenix.prefs.Preferences;

final class DismissUpdateMessageListener implements DialogInterface.OnDismissListener {
	final w_one owner;

	DismissUpdateMessageListener(w_one owner)
	{
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		Preferences.getInstance(owner).putBoolean("SHOW_DIALOG_MESSAGE_UPDATES_001", false);
	}
}
