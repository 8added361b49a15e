/*
 * Deletes each call selected in the owner's adapter. For every record it deletes the CallCost
 * part, then removes the database row by call id; each removed row is counted and posted to the UI
 * thread as a RemoveItemNotifier. getContent reports progress as that count, or the database error
 * text if open failed.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import android.text.TextUtils;

import java.util.List;

import ru.alrenix.call.CallCost;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.loading.Loadable;

final class DeleteCallsTask implements Loadable {

	final DeleteCallsDialogClick owner;
	int count;
	String statusMessage;

	DeleteCallsTask(DeleteCallsDialogClick owner)
	{
		this.owner = owner;
		this.count = 0;
		this.statusMessage = "";
	}

	@Override
	public String getContent() {
		// An empty statusMessage means the database opened, so the progress text plus the running
		// count is shown, for example the progress string followed by " 3" after three removals.
		return TextUtils.isEmpty(statusMessage) ? owner.owner.getString(R.string.fav_progress) + " " + count : statusMessage;
	}

	@Override
	public void load() {
		List<CallRecord> checked = owner.owner.mAdapter.getSelectedIdsRecords();
		StorageManager2 db = new StorageManager2(owner.owner, AppConstants.DB_NAME);
		if (db.open()) {
			for (CallRecord rec : checked) {
				//удаление части звонка
				CallCost cc = new CallCost(owner.owner, rec);
				cc.delete();

				if (db.getStorage().deleteByIdCall(rec.getIdCall())) {
					//удаление записи из базы и списка
					count++;
					owner.owner.runOnUiThread(new RemoveItemNotifier(this, rec));
				}
			}
		} else {
			statusMessage = owner.owner.getString(R.string.mess_error_db);
		}
		// Runs on both branches, including when open failed.
		db.close();
	}
}
