/*
 * Runnable whose run only rebuilds the owner's list UI through InitListUI.
 */
package ru.alrenix.appui;

final class RefreshListRunnable implements java.lang.Runnable {
	final w_one owner;

	RefreshListRunnable(w_one owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		owner.InitListUI();
	}
}
