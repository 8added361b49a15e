/*
 * Posted by FavoriteAddTask to the UI thread. It tells the owner's adapter that the item at the
 * record's version minus one has changed.
 */
package ru.alrenix.appui;

import ru.alrenix.db.CallRecord;

final class FavoriteAddNotifier implements java.lang.Runnable {
	final FavoriteAddTask task;
	final CallRecord record;

	FavoriteAddNotifier(FavoriteAddTask task, CallRecord record)
	{
		this.task = task;
		this.record = record;
	}

	public final void run()
	{
		task.owner.owner.mAdapter.notifyItemChanged(record.getVersion()-1);
	}
}
