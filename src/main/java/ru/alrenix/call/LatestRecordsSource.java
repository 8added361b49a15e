package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

/**
 * Loads the records shorter than limit minutes, in the deleter's current favourites mode.
 */
final class LatestRecordsSource implements RecordListSource {
    final CallRecordsDeleter owner;
    private int limit;

    public LatestRecordsSource(CallRecordsDeleter deleter, int limit) {
        this.owner = deleter;
        this.limit = limit;
    }

    @Override
    public final List<CallRecord> loadItems() {
        List<CallRecord> records = null;
        StorageManager2 storageManager = new StorageManager2(this.owner.context, AppConstants.RECORDS_DB);
        if (storageManager.open()) {
            byte mode = CallRecordsDeleter.currentOrderName(this.owner);
            records = storageManager.getStorage().getRecordsShorterThan(this.limit, mode);
        }

        storageManager.close();
        // Null when the database could not be opened, not an empty list.
        return records;
    }
}
