/*
 * Timer task scheduled by onEventSync that removes one sync notice by its hashed id, then runs the
 * base task logic.
 */
package ru.alrenix.app;

import ru.alrenix.timer.TimeoutTask;

final class CancelSyncNotificationTask extends TimeoutTask {

	final AppNotifier owner;
	final int id;

	CancelSyncNotificationTask(AppNotifier owner, int id) {
		this.owner = owner;
		this.id    = id;
	}

	@Override
	public void run() {
		owner.notificationManager.cancel(id);
		super.run();
	}

}
