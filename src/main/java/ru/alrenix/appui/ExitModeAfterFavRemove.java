/*
 * Action that switches the owner activity back to Normal mode, reaching it through the
 * FavoriteRemoveDialogClick that created it.
 */
package ru.alrenix.appui;

import ru.alrenix.loading.Action;

final class ExitModeAfterFavRemove implements Action {
	final FavoriteRemoveDialogClick owner;
	ExitModeAfterFavRemove(FavoriteRemoveDialogClick owner)
	{
		this.owner = owner;
	}

	@Override
	public void execute() {
		owner.owner.InitModeWorkActivity(w_one.ModeStateActivity.Normal);
	}
}
