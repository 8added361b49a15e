/*
 * Loadable that writes one comment to every selected record. load opens the records storage,
 * updates each record's record_comment column, copies the comment into the in-memory record and
 * posts an adapter refresh to the UI thread. getContent reports progress as the count of updated
 * records, or the error text once storage fails to open.
 */
package ru.alrenix.appui;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import ru.alrenix.R;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.loading.Loadable;

final class CommentUpdateTask implements Loadable {
    final CommentInputListener owner;
    final CharSequence comment;
    /**
     * Counts only records whose storage update succeeded.
     */
    int count;
    /**
     * An empty value means no error; once set, getContent shows it instead of the count.
     */
    String error;

    CommentUpdateTask(CommentInputListener inputListener, CharSequence charSequence) {
        owner = inputListener;
        comment = charSequence;
        count = 0;
        error = "";
    }

    @Override
    public final String getContent() {
        if (TextUtils.isEmpty(this.error)) {
            return owner.activity.getString(R.string.comment_progress) + " " + count;
        }
        return this.error;
    }

    @Override
    public final void load() {
        List<CallRecord> selected = owner.activity.mAdapter.getSelectedIdsRecords();
        StorageManager2 storageManager = new StorageManager2(owner.activity, AppConstants.RECORDS_STORAGE);
        if (storageManager.open()) {
            HashMap<String, String> values = new HashMap<>();
            values.put("record_comment", String.valueOf(this.comment));
            Iterator<CallRecord> it = selected.iterator();
            while (it.hasNext()) {
                CallRecord callRecord = it.next();
                // A failed update is skipped: the record keeps its old comment and count is not
                // raised.
                if (storageManager.getStorage().updateRecord(callRecord.getIdCall(), values)) {
                    callRecord.setComment(String.valueOf(this.comment));
                    StringBuilder sb = new StringBuilder("PosUpdate: ");
                    sb.append(callRecord.getVersion());
                    // Adapter changes must run on the UI thread, so the row refresh is posted
                    // rather than done here.
                    owner.activity.runOnUiThread(new UpdateItemRunnable(this, callRecord));
                    this.count++;
                }
            }
        } else {
            this.error = owner.activity.getString(R.string.error_app);
        }
        // Runs on both paths, including when open failed.
        storageManager.close();
    }
}
