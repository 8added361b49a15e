/*
 * Saves the text typed in the dialog as the record's comment. It writes record_comment for the
 * record's call id. Only after the database update succeeds is the text copied into the record and
 * the adapter item at the stored position refreshed. An open or update failure shows the database
 * error message instead.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

final class RecordCommentInput implements MaterialDialog.InputCallback {
	final w_one owner;
	final CallRecord record;
	final int position;

	RecordCommentInput(w_one owner, CallRecord record, int position)
	{
		this.owner = owner;
		this.record = record;
		this.position = position;
	}

	@Override
	public void onInput(MaterialDialog dialog, CharSequence input) {
		StorageManager2 db = new StorageManager2(owner, AppConstants.DB_NAME);
		if(db.open()) {
			HashMap<String, String> valuesDb = new HashMap<>();
			valuesDb.put("record_comment", String.valueOf(input));
			if(db.getStorage().updateRecord(record.getIdCall(), valuesDb))
			{
				record.setComment(String.valueOf(input));
				owner.mAdapter.updateItem(position, record);
			}
			else {
				owner.showTextMessage(owner.getString(R.string.mess_error_db));
			}
		}
		else
		{
			owner.showTextMessage(owner.getString(R.string.mess_error_db));
		}
		db.close();
	}
}
