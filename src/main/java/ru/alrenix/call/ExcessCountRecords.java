/*
 * Loads the records for the plain excess-count clean-up: queryRecords gets keepCount as its
 * seventh argument, where ExcessCountFavoriteRecords uses the sixth, and the last record found
 * sets the end of a getRecordsInRange reload.
 */
package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallMetadataDao;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.prefs.Preferences;

/**
 * Record list source that selects the records lying beyond the given limit.
 */
final class ExcessCountRecords implements RecordListSource {

    final CallRecordsDeleter manager;
    private int keepCount;

    public ExcessCountRecords(CallRecordsDeleter manager, int keepCount) {
        this.manager = manager;
        this.keepCount = keepCount;
    }

    @Override
    public final List loadItems() {
        List result = null;
        StorageManager2 storage = new StorageManager2(this.manager.context, AppConstants.OPEN_READ);
        if (storage.open()) {
            CallMetadataDao dao = storage.getStorage();
            // Mode is 2 when DONNT_DELETE_FAVORITE_ALLWAYS is set and 0 otherwise; it is computed
            // again before the reload.
            byte mode;
            if (Preferences.getInstance(this.manager.context).getBooleanOrDefault("DONNT_DELETE_FAVORITE_ALLWAYS", false)) {
                mode = 2;
            } else {
                mode = 0;
            }

            List found = dao.queryRecords(null, null, 0L, 0L, mode, 0, this.keepCount, false, null);
            // A null result stays null and an empty list is returned unchanged; either way
            // DeleteWorker deletes nothing.
            if (found != null) {
                result = found;
                if (found.size() > 0) {
                    // With last found time T, the result becomes getRecordsInRange(0, T, false,
                    // mode) and not the query's own list.
                    long lastTime = ((CallRecord) found.get(found.size() - 1)).getTime();
                    if (Preferences.getInstance(this.manager.context).getBooleanOrDefault("DONNT_DELETE_FAVORITE_ALLWAYS", false)) {
                        mode = 2;
                    } else {
                        mode = 0;
                    }

                    result = storage.getStorage().getRecordsInRange(0L, lastTime, false, mode);
                }
            }
        }

        storage.close();
        return result;
    }
}
