/*
 * Deletes one call record after confirmation. It deletes the CallCost part, then the database row
 * by call id, and removes the adapter item at the stored position only if the row went. Separate
 * messages cover a failed row delete, a failed part delete and a database that would not open.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.call.CallCost;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

final class DeleteRecordDialogClick implements MaterialDialog.SingleButtonCallback {
	final w_one owner;
	final int position;
	final CallRecord record;

	DeleteRecordDialogClick(w_one owner, int position, CallRecord record)
	{
		this.owner = owner;
		this.position = position;
		this.record = record;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		StorageManager2 db = new StorageManager2(owner, AppConstants.DB_NAME);
		if (db.open()) {

			//для отладки
			new StringBuilder("OnPopupMenuClick delete [").append(position).append("]: ").append(record.getIdCall());

			//удаление части звонка
			CallCost cc = new CallCost(owner, record);
			boolean dataDeleted = cc.delete();

			//удаление записи из базы и списка
			boolean rowDeleted = db.getStorage().deleteByIdCall(record.getIdCall());
			if (rowDeleted) {
				owner.mAdapter.removeItem(position);
			}

			// A failed row delete takes precedence. The part-data message shows only when the row
			// was removed but the CallCost delete returned false.
			if (!rowDeleted) {
				owner.showTextMessage(owner.getString(R.string.message_remove_record_db_failed));
			} else if (!dataDeleted) {
				owner.showTextMessage(owner.getString(R.string.message_remove_part_data_failed));
			}
		} else {
			new StringBuilder("Error delete record: ").append(record.getIdCall());
			owner.showTextMessage(owner.getString(R.string.mess_error_db));
		}
		db.close();
	}
}
