/*
 * Action that switches the owner activity back to Normal mode through the owning
 * FavoriteAddDialogClick.
 */
package ru.alrenix.appui;

import ru.alrenix.loading.Action;

final class ExitModeOnDone implements Action {

	final FavoriteAddDialogClick owner;
	ExitModeOnDone(FavoriteAddDialogClick owner)
	{
		this.owner = owner;
	}

	@Override
	public void execute() {
		owner.owner.InitModeWorkActivity(w_one.ModeStateActivity.Normal);
	}
}
