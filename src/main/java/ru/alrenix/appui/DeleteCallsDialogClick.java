/*
 * On a button click, builds a confirmation dialog for removing the selected calls. DeleteCallsTask
 * is the work it starts, and ExitModeAfterDelete is the action that returns the owner to Normal
 * mode.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.loading.ConfirmDialog;

final class DeleteCallsDialogClick implements MaterialDialog.SingleButtonCallback {
	final w_one owner;

	DeleteCallsDialogClick(w_one owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		ConfirmDialog cd = new ConfirmDialog(owner, owner.getString(R.string.fav_remove_text), owner.getString(R.string.alert_want_remove_these_calls),
				new ExitModeAfterDelete(this));
		cd.start(new DeleteCallsTask(this));
	}
}
