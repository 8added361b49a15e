/*
 * Action that switches the owner activity back to Normal mode. DeleteCallsDialogClick gives it to
 * its confirmation dialog.
 */
package ru.alrenix.appui;

import ru.alrenix.loading.Action;

final class ExitModeAfterDelete implements Action {
	final DeleteCallsDialogClick owner;
	ExitModeAfterDelete(DeleteCallsDialogClick owner)
	{
		this.owner = owner;
	}

	@Override
	public void execute() {
		owner.owner.InitModeWorkActivity(w_one.ModeStateActivity.Normal);
	}
}
