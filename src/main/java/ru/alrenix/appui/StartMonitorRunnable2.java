package ru.alrenix.appui;

/**
 * Starts the recording monitor thread when run.
 */
final class StartMonitorRunnable2 implements java.lang.Runnable {
	final w_one owner;

	StartMonitorRunnable2(w_one owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		owner.startThreadMonitorRecord();
	}
}
