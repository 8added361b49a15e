/*
 * Picks records for the age clean-up from time 0 up to a cut-off that lies the given number of
 * days before now, with storage opened read-only; a failed open returns null.
 */
package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.device.TimeFormatter;
import ru.alrenix.prefs.Preferences;

/**
 * Record list source that selects records older than the given number of days.
 */
final class OlderThanDaysRecords implements RecordListSource {

    final CallRecordsDeleter manager;
    int days;

    public OlderThanDaysRecords(CallRecordsDeleter manager, int days) {
        this.manager = manager;
        this.days = days;
    }

    @Override
    public final List loadItems() {
        // The cut-off is in seconds: 30 days gives 30 * 24 * 60 * 60 = 2,592,000 seconds before
        // nowSeconds().
        long threshold = TimeFormatter.nowSeconds() - (long) (this.days * 24 * 60 * 60);
        StorageManager2 storage = new StorageManager2(this.manager.context, AppConstants.OPEN_READ);
        List result;
        if (storage.open()) {
            // The favourites mode is 2 when DONNT_DELETE_FAVORITE_ALLWAYS is set and 0 otherwise.
            result = storage.getStorage().getRecordsInRange(0L, threshold, true, Preferences.getInstance(this.manager.context).getBooleanOrDefault("DONNT_DELETE_FAVORITE_ALLWAYS", false) ? (byte) 2 : (byte) 0);
        } else {
            result = null;
        }

        storage.close();
        return result;
    }
}
