/*
 * Implements DeletedCountSource for CallRecordsDeleter. getDeletedCount reads the deleter's
 * context, loaded record list and favourites mode, opens the calls database through
 * StorageManager2, and issues a single time-range delete with those values.
 */
package ru.alrenix.call;

import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

final class RangeCountSource implements DeletedCountSource {

    final CallRecordsDeleter owner;

    private RangeCountSource(CallRecordsDeleter deleter) {
        owner = deleter;
    }


    RangeCountSource(CallRecordsDeleter deleter, byte marker) {
        this(deleter);
    }

    /**
     * Deletes the rows between the oldest and newest loaded records. The list must be
     * non-empty and ordered newest first.
     */
    @Override
    public final int getDeletedCount() {
        int deleted = 0;
        StorageManager2 storageManager = new StorageManager2(owner.context, AppConstants.CALLS_DB);
        if (storageManager.open()) {
            long lower = ((CallRecord) owner.records.get(owner.records.size() - 1)).getTime();
            long higher = ((CallRecord) owner.records.get(0)).getTime();
            byte mode = CallRecordsDeleter.favoritesMode(owner);
            deleted = storageManager.getStorage().deleteByTimeRange(lower, higher, mode);
        }
        // close is called on both paths. If open failed, no delete runs and the method reports 0.
        storageManager.close();
        return deleted;
    }
}
