/*
 * Opens the records database with the deleter's context, and asks storage for records shorter than
 * the stored number of minutes under the deleter's current favourites mode. The list is null when
 * the database cannot be opened; the manager is closed on both paths.
 */
package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

/**
 * Loads the records shorter than the given minutes, in the deleter's current favourites mode.
 */
final class ShorterThanRecords implements RecordListSource {
    final CallRecordsDeleter owner;
    private int minutes;

    public ShorterThanRecords(CallRecordsDeleter deleter, int minutes) {
        this.owner = deleter;
        this.minutes = minutes;
    }

    @Override
    public final List<CallRecord> loadItems() {
        List<CallRecord> records = null;
        StorageManager2 storageManager = new StorageManager2(this.owner.context, AppConstants.RECORDS_DB);
        if (storageManager.open()) {
            byte mode = CallRecordsDeleter.favoritesMode(this.owner);
            records = storageManager.getStorage().getRecordsShorterThan(this.minutes, mode);
        }

        storageManager.close();
        return records;
    }
}
