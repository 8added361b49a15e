/*
 * Removes the rows of the plain excess-count clean-up after deleteRecords has erased the files,
 * and returns the count deleteByTimeRange reports, or 0 when storage fails to open.
 */
package ru.alrenix.call;

import ru.alrenix.db.CallMetadataDao;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.prefs.Preferences;

/**
 * Deleted count source that removes stored records up to the time of the first loaded record.
 */
final class ExcessCountRows implements DeletedCountSource {

    final CallRecordsDeleter manager;

    ExcessCountRows(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final int getDeletedCount() {
        StorageManager2 storage = new StorageManager2(this.manager.context, AppConstants.OPEN_WRITE);
        int deleted;
        if (storage.open()) {
            CallMetadataDao dao = storage.getStorage();
            // Reads the first entry of the run's shared list, so records must be non-empty;
            // DeleteWorker checks this before deletion starts.
            long firstTime = ((CallRecord) this.manager.records.get(0)).getTime();
            // The favourites mode is read again here from the same preference the record source
            // used.
            byte mode;
            if (Preferences.getInstance(this.manager.context).getBooleanOrDefault("DONNT_DELETE_FAVORITE_ALLWAYS", false)) {
                mode = 2;
            } else {
                mode = 0;
            }

            deleted = dao.deleteByTimeRange(0L, firstTime, mode);
        } else {
            deleted = 0;
        }

        storage.close();
        return deleted;
    }
}
