/*
 * Timer task scheduled by onEventRecord that removes one recording notice by its id, then runs the
 * base task logic.
 */
package ru.alrenix.app;

import ru.alrenix.timer.TimeoutTask;

final class CancelNotificationTask extends TimeoutTask {

	final AppNotifier owner;
	final int id;

	CancelNotificationTask(AppNotifier owner, int id) {
		this.owner = owner;
		this.id    = id;
	}

	@Override
	public void run() {
		owner.notificationManager.cancel( id );
		super.run();
	}
}
