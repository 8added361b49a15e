/*
 * Click listener whose onClick does nothing; it only holds an owner reference.
 */
package ru.alrenix.appui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
	final w_one owner;

	NoOpClickListener(w_one owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

	}
}
