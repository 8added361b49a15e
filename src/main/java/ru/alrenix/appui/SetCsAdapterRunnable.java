/*
 * Installs a prepared adapter into the owner's uiFiltrCs control, then enables it, tags it READY
 * and selects the given position. setSelection comes last so the position applies to the new
 * adapter.
 */
package ru.alrenix.appui;

import android.widget.ArrayAdapter;

final class SetCsAdapterRunnable implements java.lang.Runnable {
	final w_one owner;
	final ArrayAdapter adapter;
	final int position;
	SetCsAdapterRunnable(w_one owner, ArrayAdapter adapter, int position)
	{
		this.owner = owner;
		this.adapter = adapter;
		this.position = position;
	}

	public final void run()
	{
		owner.uiFiltrCs.setAdapter(adapter);
		owner.uiFiltrCs.setEnabled(true);
		owner.uiFiltrCs.setTag("READY");
		owner.uiFiltrCs.setSelection(position);
	}
}
