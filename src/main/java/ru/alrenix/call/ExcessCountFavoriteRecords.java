/*
 * Loads the records for the favourites excess-count clean-up in two steps: queryRecords gets
 * keepCount as its sixth argument, then getRecordsInRange runs from 0 to the time of the last
 * record found.
 */
package ru.alrenix.call;

import java.util.List;

import ru.alrenix.db.CallMetadataDao;
import ru.alrenix.db.CallRecord;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.prefs.Preferences;

/**
 * Record list source that selects the records lying beyond the given limit,
 * passed as the other limit argument of the query.
 */
final class ExcessCountFavoriteRecords implements RecordListSource {

    final CallRecordsDeleter manager;
    private int keepCount;

    public ExcessCountFavoriteRecords(CallRecordsDeleter manager, int keepCount) {
        this.manager = manager;
        this.keepCount = keepCount;
    }

    @Override
    public final List loadItems() {
        List result = null;
        StorageManager2 storage = new StorageManager2(this.manager.context, AppConstants.OPEN_READ);
        if (storage.open()) {
            CallMetadataDao dao = storage.getStorage();
            // Mode is 2 when DONNT_DELETE_FAVORITE_ALLWAYS is set and 0 otherwise; it is worked
            // out again before the second query.
            byte mode;
            if (Preferences.getInstance(this.manager.context).getBooleanOrDefault("DONNT_DELETE_FAVORITE_ALLWAYS", false)) {
                mode = 2;
            } else {
                mode = 0;
            }

            List found = dao.queryRecords(null, null, 0L, 0L, mode, this.keepCount, 0, false, null);
            // A null query result leaves result null, and an empty one is returned as is; either
            // way DeleteWorker deletes nothing.
            if (found != null) {
                result = found;
                if (found.size() > 0) {
                    // Only the last record's time is kept: if it is T, the final list is whatever
                    // getRecordsInRange returns for 0 to T, and it replaces the query's own list.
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
