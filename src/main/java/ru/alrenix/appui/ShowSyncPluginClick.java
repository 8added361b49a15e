/*
 * Button callback that opens the owner's plugin selection dialog for the stored record through
 * showDialogSelectSyncPlugin. It does the same whichever button was pressed.
 */
package ru.alrenix.appui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.db.CallRecord;

final class ShowSyncPluginClick implements MaterialDialog.SingleButtonCallback {
	final w_one owner;
	final CallRecord record;

	ShowSyncPluginClick(w_one owner, CallRecord record)
	{
		this.owner = owner;
		this.record = record;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		owner.showDialogSelectSyncPlugin(record);
	}
}
