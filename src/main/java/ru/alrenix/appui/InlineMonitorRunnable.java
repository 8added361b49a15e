/*
 * Runnable whose run only calls startThreadMonitorRecord on the owner.
 */
package ru.alrenix.appui;

final class InlineMonitorRunnable implements java.lang.Runnable {
	final w_one owner;

	InlineMonitorRunnable(w_one owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		owner.startThreadMonitorRecord();
	}
}
