/*
 * Deletes the rows of the favourites excess-count clean-up by time, from 0 to the first loaded
 * record's time, and returns the number deleteByTimeRange reports; a failed open gives 0.
 */
package ru.alrenix.call;

import ru.alrenix.db.CallMetadataDao;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.prefs.Preferences;

final class ExcessCountFavoriteRows implements DeletedCountSource {

    final CallRecordsDeleter manager;

    ExcessCountFavoriteRows(CallRecordsDeleter manager) {
        this.manager = manager;
    }

    @Override
    public final int getDeletedCount() {
        StorageManager2 storage = new StorageManager2(this.manager.context, AppConstants.OPEN_WRITE);
        int deleted;
        if (storage.open()) {
            CallMetadataDao dao = storage.getStorage();
            // Relies on records holding at least one entry; DeleteWorker lets deletion start only
            // for a non-empty list.
            long firstTime = ((CallRecord) this.manager.records.get(0)).getTime();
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

        // Closed even when open failed.
        storage.close();
        return deleted;
    }
}
