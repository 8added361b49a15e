/*
 * Posted by DeleteCallsTask to the UI thread. It removes the adapter item at the record's version
 * minus one.
 */
package ru.alrenix.appui;

import ru.alrenix.db.CallRecord;

final class RemoveItemNotifier implements java.lang.Runnable {
	final DeleteCallsTask task;
	final CallRecord record;

	RemoveItemNotifier(DeleteCallsTask task, CallRecord record)
	{
		this.task = task;
		this.record = record;
	}

	public final void run()
	{
		task.owner.owner.mAdapter.removeItem(record.getVersion()-1);
	}
}
