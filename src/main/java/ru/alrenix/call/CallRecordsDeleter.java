/*
 * Drives call-record clean-ups: each public delete method pairs a RecordListSource, which picks
 * records, with a DeletedCountSource, which removes their rows, and hands both to runTask's
 * DeleteWorker thread. With progress the worker asks the user first and ConfirmedDeleteTask then
 * calls deleteRecords; without it the worker calls deleteRecords directly. The fields are shared
 * by every run and by its dialog runnables.
 */
package ru.alrenix.call;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import ru.alrenix.R;
import ru.alrenix.app.AppMb;
import ru.alrenix.app.AppStateChange;
import ru.alrenix.app.AppStateManager;
import ru.alrenix.appui.w_base;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.FileUtils;
import ru.alrenix.prefs.Preferences;

public final class CallRecordsDeleter {

    boolean cancelled;
    /**
     * Holds whichever dialog is current (progress, confirmation, info or alert), so DismissDialog
     * and ShowDeleteProgressDialog can close it.
     */
    MaterialDialog progressDialog;
    /**
     * The list loaded by the current run's source; several row counters read its first record's
     * time, so a run started before another ends replaces the list that run uses.
     */
    List records = null;
    Context context;

    public CallRecordsDeleter(Context context) {
        this.context = context;
    }

    /**
     * Deletes the files of the given records, then lets the counter remove them from storage; a
     * cancelled run removes the rows of the files it already deleted.
     */
    void deleteRecords(boolean showProgress, List list, DeletedCountSource counter) {
        if (showProgress) {
            ((w_base) this.context).runOnUiThread(new ShowDeleteProgressDialog(this));
        }

        // Sum of the sizes CallCost reports while deleting each file, used in the silent report;
        // files of 1000 and 2500 bytes give 3500.
        long freedBytes = 0L;
        for (int index = 0; index < list.size(); index++) {
            CallRecord record = (CallRecord) list.get(index);
            if (record != null) {
                freedBytes = new CallCost(this.context, record).deleteAndGetSize() + freedBytes;
            }
            if (this.cancelled) {
                // On cancel, the rows of entries 0 to index inclusive are removed one by one, so a
                // cancel seen at index 2 removes three rows; the loop then ends without calling
                // the counter.
                for (int done = 0; done <= index; done++) {
                    if (list.get(done) != null) {
                        this.deleteRecord(((CallRecord) list.get(done)).getIdCall());
                    }
                }
                break;
            }
        }

        // The counter removes the rows only when no cancellation occurred.
        if (!this.cancelled) {
            if (showProgress) {
                ((w_base) this.context).runOnUiThread(new UpdateDialogContent(this));
            }

            int deletedCount = counter.getDeletedCount();
            if (showProgress) {
                // Posted to the UI thread before ShowInfoDialog, so the progress dialog is closed
                // before the info dialog takes the progressDialog field.
                this.dismissDialog();
                ((w_base) this.context).runOnUiThread(new ShowInfoDialog(this));
            } else {
                // A run without progress has no dialog, so the outcome goes out as an
                // AUTO_DELETE_RECORDS state change carrying the row count and the formatted freed
                // size.
                AppMb.getInstance();
                AppStateManager.getInstance().reportStateChange(AppStateChange.AUTO_DELETE_RECORDS,
                        String.format(this.context.getString(R.string.notification_delete_records), deletedCount, FileUtils.formatSize(freedBytes)));
            }
        }
    }

    /**
     * Entry point of every clean-up; clearing cancelled and records first keeps a previous run's
     * flag or list out of this one.
     */
    private void runTask(boolean showProgress, RecordListSource source, DeletedCountSource counter) {
        this.cancelled = false;
        this.records = null;
        (new Thread(new DeleteWorker(this, showProgress, source, counter))).start();
    }

    /**
     * Feeds the confirmation prompt: count is the list size and totalSize sums the CallCost sizes,
     * so records of 1000, 2000 and 500 bytes give count 3 and 3500.
     */
    DeleteStats collectStats(List list) {
        DeleteStats stats = new DeleteStats(this);
        stats.count = list.size();
        stats.totalSize = 0L;
        for (CallRecord record : (List<CallRecord>) list) {
            stats.totalSize += new CallCost(this.context, record).getSize();
        }
        return stats;
    }

    /**
     * The favourites mode of the clean-ups: 2 keeps favourites when DONNT_DELETE_FAVORITE_ALLWAYS
     * is set, 0 takes all records.
     */
    static byte favoritesMode(CallRecordsDeleter deleter) {
        return Preferences.getInstance(deleter.context).getBooleanOrDefault("DONNT_DELETE_FAVORITE_ALLWAYS", false) ? (byte) 2 : (byte) 0;
    }

    final void dismissDialog() {
        ((w_base) this.context).runOnUiThread(new DismissDialog(this));
    }

    void showNoRecordsDialog() {
        ((w_base) this.context).runOnUiThread(new ShowAlertDialog(this));
    }

    public final void deleteAll() {
        this.runTask(true, new AllRecords(this), new TotalCountSource(this, (byte) 0));
    }

    public final void deleteBetween(long from, long to) {
        RecordListSource source = new TimeRangeSource(this, from, to);
        DeletedCountSource counter = new RangeCountSource(this, (byte) 0);
        this.runTask(true, source, counter);
    }

    /**
     * Runs on the caller's thread and removes the file, then the row, for one id; an unknown id or
     * a failed open changes nothing, and storage is closed in every case.
     */
    public final void deleteRecord(String idCall) {
        StorageManager2 storage = new StorageManager2(this.context, AppConstants.OPEN_WRITE);
        if (storage.open()) {
            CallRecord record = storage.getStorage().getRecordByIdCall(idCall);
            if (record != null) {
                new CallCost(this.context, record).delete();
                storage.getStorage().deleteByIdCall(idCall);
            }
        }

        storage.close();
    }

    public final void deleteShorterThan(boolean showProgress, int minutes) {
        RecordListSource source = new ShorterThanRecords(this, minutes);
        DeletedCountSource counter = new ShorterThanRows(this, minutes);
        this.runTask(showProgress, source, counter);
    }

    /**
     * count reaches only the record source; the counter deletes rows by the time of the first
     * loaded record.
     */
    public final void deleteExcessCountFavorite(boolean showProgress, int count) {
        RecordListSource source = new ExcessCountFavoriteRecords(this, count);
        DeletedCountSource counter = new ExcessCountFavoriteRows(this);
        this.runTask(showProgress, source, counter);
    }

    public final void deleteExcessCount(boolean showProgress, int count) {
        RecordListSource source = new ExcessCountRecords(this, count);
        DeletedCountSource counter = new ExcessCountRows(this);
        this.runTask(showProgress, source, counter);
    }

    public final void deleteOlderThanDays(boolean showProgress, int days) {
        RecordListSource source = new OlderThanDaysRecords(this, days);
        DeletedCountSource counter = new OlderThanDaysRows(this);
        this.runTask(showProgress, source, counter);
    }

    /**
     * Runs the stored auto-delete rule without progress; the type is the rule index plus 1, as
     * f_record_settings stores it, and 0 or a parameter of 0 means not active.
     */
    public final void runStoredRule() {
        int type = Preferences.getInstance(this.context).getIntOrDefault("AUTO_DELETE_RECORDS", 0);
        int parameter = Preferences.getInstance(this.context).getIntOrDefault("AUTO_DELETE_RECORDS_PARAMETER", 0);
        if (parameter == 0) {
            return;
        }
        // For example, type 3 with parameter 100 runs deleteExcessCount(false, 100); types outside
        // 1 to 4 run nothing.
        switch (type) {
            case 1:
                this.deleteOlderThanDays(false, parameter);
                break;
            case 2:
                this.deleteExcessCountFavorite(false, parameter);
                break;
            case 3:
                this.deleteExcessCount(false, parameter);
                break;
            case 4:
                this.deleteShorterThan(false, parameter);
                break;
        }
    }
}
