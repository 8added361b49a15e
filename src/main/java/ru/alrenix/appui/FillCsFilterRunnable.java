/*
 * Runnable whose run only calls FillCsFilter on the owner.
 */
package ru.alrenix.appui;

final class FillCsFilterRunnable implements java.lang.Runnable {
	final w_one owner;

	FillCsFilterRunnable(w_one owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		owner.FillCsFilter();
	}
}
