/*
 * Runnable that sets firstLoad on the owner, then calls InformationRefresh.
 */
package ru.alrenix.appui;

final class ReloadRefreshRunnable implements java.lang.Runnable {
	final w_one owner;

	ReloadRefreshRunnable(w_one owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		owner.firstLoad = true;
		owner.InformationRefresh();
	}
}
