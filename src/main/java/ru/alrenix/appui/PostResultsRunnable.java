/*
 * Posts the owner's _UpdateResultsUI runnable to its _Handler, and discards any exception the post
 * throws.
 */
package ru.alrenix.appui;

final class PostResultsRunnable implements java.lang.Runnable {
	final w_one owner;

	PostResultsRunnable(w_one owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		try {
			owner._Handler.post(owner._UpdateResultsUI);
		}catch (Exception ignore){}
	}
}
