/*
 * Runs on the delete worker's thread: opens storage read-only, asks queryRecords with mode 2 and
 * zero limits, and returns that list; a failed open yields null, which DeleteWorker treats as
 * nothing to delete.
 */
package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallMetadataDao;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

/**
 * Record list source that selects all records from the storage.
 */
final class AllRecords implements RecordListSource {

    final CallRecordsDeleter manager;

    AllRecords(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final List loadItems() {
        StorageManager2 storage = new StorageManager2(this.manager.context, AppConstants.OPEN_READ);
        List result;
        if (storage.open()) {
            CallMetadataDao dao = storage.getStorage();
            result = dao.queryRecords(null, null, 0L, 0L, (byte) 2, 0, 0, false, null);
        } else {
            result = null;
        }

        // Closed after either branch, so a failed open is released too.
        storage.close();
        return result;
    }
}
