/*
 * Handles a pick from the sync plugin list. The chosen position indexes items, whose element is
 * cast to PlugItem, and SyncManager syncs the record's call id with that plugin's name.
 */
package ru.alrenix.appui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import ru.alrenix.db.CallRecord;
import ru.alrenix.plugin.PlugItem;
import ru.alrenix.sync.SyncManager;

final class RecordSyncSelection implements MaterialDialog.ListCallback {
	final w_one owner;
	final CallRecord record;
	final List items;

	RecordSyncSelection(w_one owner, CallRecord record, List items)
	{
		this.owner = owner;
		this.record = record;
		this.items = items;
	}

	@Override
	public void onSelection(MaterialDialog dialog, View itemView, final int position, CharSequence text) {
		// items must hold PlugItem objects in the same order as the dialog list, or the cast or
		// the index fails.
		new SyncManager(owner).syncItem(record.getIdCall(), ((PlugItem) items.get(position)).getPluginName());
	}
}
