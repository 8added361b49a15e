package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallRecord;
import ru.alrenix.db.CallMetadataDatabase;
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
        boolean open;
        List<CallRecord> records = null;
        CallMetadataDatabase storageManager = new CallMetadataDatabase(this.owner.context, AppConstants.RECORDS_DB);
        open = storageManager.open();
        if (open) {
            int limit = this.limit;
            byte sortOrder = CallRecordsDeleter.currentOrderName(this.owner);
            records = storageManager.getStorage().getRecordsShorterThan(limit, sortOrder);
        }

        storageManager.close();
        // Null when the database could not be opened, not an empty list.
        return records;
    }
}
