/*
 * Deletes the call record held by w_about_record after confirmation. The recorded file is removed
 * through CallCost and the database row is removed by call id. The activity closes only if both
 * steps succeed.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.alrenix.call.CallCost;
import ru.alrenix.device.AppConstants;
import ru.alrenix.db.StorageManager2;

/**
 * Delete record.
 *
 */
final class DeleteRecordCallback implements MaterialDialog.SingleButtonCallback {
    final w_about_record activity;

    DeleteRecordCallback(w_about_record activity) {
        this.activity = activity;
    }

    @Override public void onClick(MaterialDialog dialog, DialogAction which) {
        StorageManager2 manager = new StorageManager2(activity, AppConstants.DB_VERSION);
        boolean resManager = manager.open();
        if(resManager) {
            // File deletion runs first and regardless of the database step, so the file is gone
            // even when removing the row then fails.
            boolean del = new CallCost(activity, activity._itemCallRecord).deleteRecordFile();
            boolean result = manager.getStorage().deleteByIdCall(activity._itemCallRecord.getIdCall());
            // A database failure is reported first. The file result is checked only once the row
            // is deleted, so a failed file deletion leaves the row deleted and the activity open.
            if(!result) {
                activity.showTextMessage(activity.getString(R.string.error_db_delete_record));
            } else {
                // Delete file
                if(!del) {
                    activity.showTextMessage(activity.getString(R.string.error_fs_delete_record));
                } else {
                    activity.finish();
                }
            }
        } else {
            new StringBuilder("Error delete record: ")
                    .append(activity._itemCallRecord.getIdCall());
            activity.showTextMessage(activity.getString(R.string.error_app));
        }
        // The manager is closed on both branches, also after a failed open.
        manager.close();
    }
}
