/*
 * Posted by FavoriteRemoveTask to the UI thread. It tells the owner's adapter that the item at the
 * record's version minus one has changed.
 */
package ru.alrenix.appui;

import ru.alrenix.db.CallRecord;

final class FavoriteRemoveNotifier implements java.lang.Runnable {
	final FavoriteRemoveTask task;
	final CallRecord record;

	FavoriteRemoveNotifier(FavoriteRemoveTask task, CallRecord record)
	{
		this.task = task;
		this.record = record;
	}

	public final void run()
	{
		task.owner.owner.mAdapter.notifyItemChanged(record.getVersion()-1);
	}
}
