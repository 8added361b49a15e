/*
 * Loads the records between startTime and endTime from the records database, using the deleter's
 * context and favourites mode. The result is null when the database cannot be opened, and the
 * manager is closed either way.
 */
package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

final class TimeRangeSource implements RecordListSource {
    final CallRecordsDeleter owner;
    private long startTime;
    private long endTime;

    public TimeRangeSource(CallRecordsDeleter deleter, long startTime, long endTime) {
        this.owner = deleter;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final List<CallRecord> loadItems() {
        List<CallRecord> records = null;
        StorageManager2 storageManager = new StorageManager2(this.owner.context, AppConstants.RECORDS_DB);
        if (storageManager.open()) {
            byte mode = CallRecordsDeleter.favoritesMode(this.owner);
            records = storageManager.getStorage().getRecordsInRange(this.startTime, this.endTime, true, mode);
        }
        storageManager.close();
        return records;
    }
}
