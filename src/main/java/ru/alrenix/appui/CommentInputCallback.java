/*
 * Saves the text entered in the comment dialog as the record_comment of the call record held by
 * w_about_record. It uses a StorageManager2 opened for this one update.
 */
package ru.alrenix.appui;

import ru.alrenix.R;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;

import ru.alrenix.device.AppConstants;
import ru.alrenix.db.StorageManager2;

/**
 * Edit comment callback.
 *
 */
final class CommentInputCallback implements MaterialDialog.InputCallback {
    final w_about_record activity;

    CommentInputCallback(w_about_record activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence result) {
        StorageManager2 manager = new StorageManager2(activity, AppConstants.DB_VERSION);
        boolean resManager = manager.open();
        if(resManager) {
            HashMap<String, String> values = new HashMap<>();
            values.put("record_comment", String.valueOf(result));
            // The record is matched by its call id, and record_comment is the only column in the
            // map.
            boolean res = manager.getStorage().updateRecord(activity._itemCallRecord.getIdCall(), values);
            // The in-memory record is changed only after the database update succeeds. Both a
            // failed open and a failed update show error_app.
            if(res) {
                // Update comment
                activity._itemCallRecord.setComment(String.valueOf(result));
            } else {
                activity.showTextMessage(activity.getString(R.string.error_app));
            }
        } else {
            activity.showTextMessage(activity.getString(R.string.error_app));
        }
        // close runs on every path, including when open failed.
        manager.close();
    }
}
