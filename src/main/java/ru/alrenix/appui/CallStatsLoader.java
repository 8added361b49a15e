/*
 * Gathers call statistics off the UI thread and hands them to the UI. run() first posts
 * ProgressDialogShower, then opens storage and walks every record from getRecordsByPhone. It adds
 * one to the count, the duration and the CallCost size of either the incoming bucket or the other
 * bucket. Finally it closes storage and posts CallStatsDialogShower with the three arrays. Both
 * runnables reach the fragment through the settings field, and since they are posted to the same
 * UI thread in this order, the progress dialog is up before the result replaces it.
 */
package ru.alrenix.appui;

import android.app.Activity;

import java.util.List;

import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallType;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

final class CallStatsLoader implements Runnable {
    final f_record_settings settings;

    CallStatsLoader(f_record_settings f_record_settings) {
        this.settings = f_record_settings;
    }

    @Override
    public final void run() {
        // The activity is read once: the fragment may be detached (screen turned or left) while
        // this runs off the UI thread. The progress dialog is posted to the UI thread.
        Activity activity = this.settings.getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new ProgressDialogShower(this));
        // Index 0: incoming calls, index 1: all other calls
        int[] counts = new int[]{0, 0};
        int[] durations = new int[]{0, 0};
        long[] costs = new long[]{0, 0};
        StorageManager2 storageManager = new StorageManager2(activity, AppConstants.STORAGE_PATH);
        // If storage fails to open, the dialog is still posted and shows all zeros.
        if (storageManager.open()) {
            List<CallRecord> lsCallRecord = storageManager.getStorage().getRecordsByPhone(null, false);
            // A null list also leaves every total at zero.
            if (lsCallRecord != null) {
                for (CallRecord callRecord : lsCallRecord) {
                    if (callRecord.getCallType() == CallType.InCall) {
                        counts[0] = counts[0] + 1;
                        durations[0] += callRecord.getDuration();
                        // Sizes are summed as long, while durations are summed into int.
                        costs[0] = costs[0] + new CallCost(activity, callRecord).getSize();
                    } else {
                        counts[1] = counts[1] + 1;
                        durations[1] += callRecord.getDuration();
                        costs[1] = costs[1] + new CallCost(activity, callRecord).getSize();
                    }
                }
            }
        }
        // close runs whether or not open succeeded.
        storageManager.close();
        activity.runOnUiThread(new CallStatsDialogShower(this, counts, durations, costs));
    }
}
