/*
 * Marks each record selected in the owner's adapter as a favourite. One map setting is_fav to "1"
 * is reused for every update; each successful update flags the record, raises the count and posts
 * a FavoriteAddNotifier to the UI thread. getContent shows progress with that count, or the
 * database error text if open failed.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.loading.Loadable;

final class FavoriteAddTask implements Loadable {
	final FavoriteAddDialogClick owner;
	int count;
	String statusMessage;

	FavoriteAddTask(FavoriteAddDialogClick owner)
	{
		this.owner = owner;
		this.count = 0;
		this.statusMessage = "";
	}

	@Override
	public String getContent() {
		 return TextUtils.isEmpty(statusMessage) ? owner.owner.getString(R.string.fav_progress) + " " + count : statusMessage;
	}

	@Override
	public void load() {
		List<CallRecord> checked = owner.owner.mAdapter.getSelectedIdsRecords();
		StorageManager2 db = new StorageManager2(owner.owner, AppConstants.DB_NAME);
		if (db.open()) {
			HashMap<String, String> valuesDb = new HashMap<>();
			valuesDb.put("is_fav", "1");

		for (CallRecord rec : checked) {
							// A record whose update fails is neither flagged nor counted, so count
							// can end below the number selected.
							if(db.getStorage().updateRecord(rec.getIdCall(), valuesDb)) {
								rec.setFavourite(true);
								count++;
								owner.owner.runOnUiThread(new FavoriteAddNotifier(this, rec));
							}
						}
		}
		else
		{
			statusMessage = owner.owner.getString(R.string.mess_error_db);
		}
		db.close();
	}
}
