/*
 * On a button click, builds a confirmation dialog for clearing the favourite flag on the selected
 * calls. FavoriteRemoveTask is the work it starts, and ExitModeAfterFavRemove restores Normal
 * mode.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.loading.ConfirmDialog;

final class FavoriteRemoveDialogClick implements MaterialDialog.SingleButtonCallback {
	final w_one owner;

	FavoriteRemoveDialogClick(w_one owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		ConfirmDialog cd = new ConfirmDialog(owner, owner.getString(R.string.fav_remove_text), owner.getString(R.string.alert_want_remove_these_calls),
				new ExitModeAfterFavRemove(this));
		// The task runs under the dialog; ExitModeAfterFavRemove runs when it is done.
		cd.start(new FavoriteRemoveTask(this));
	}
}
