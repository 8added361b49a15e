package ru.alrenix.call;

import ru.alrenix.db.CallMetadataDao;
import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;
import ru.alrenix.prefs.Preferences;

/**
 * Deleted count source that removes the records shorter than the given number of minutes.
 */
final class ShorterThanRows implements DeletedCountSource {

    final CallRecordsDeleter manager;
    private int minutes;

    public ShorterThanRows(CallRecordsDeleter manager, int minutes) {
        this.manager = manager;
        this.minutes = minutes;
    }

    /**
     * Passes minutes and the favorites mode to deleteShorterThan; the result is the number of
     * rows it reports.
     */
    @Override
    public final int getDeletedCount() {
        StorageManager2 storage = new StorageManager2(this.manager.context, AppConstants.OPEN_WRITE);
        int deleted;
        if (storage.open()) {
            CallMetadataDao dao = storage.getStorage();
            byte mode;
            if (Preferences.getInstance(this.manager.context).getBooleanOrDefault("DONNT_DELETE_FAVORITE_ALLWAYS", false)) {
                mode = 2;
            } else {
                mode = 0;
            }

            // The count is whatever deleteShorterThan reports for these minutes and mode.
            deleted = dao.deleteShorterThan(this.minutes, mode);
        } else {
            // A database that cannot be opened deletes nothing and reports 0.
            deleted = 0;
        }

        // Closed on both paths, also after a failed open.
        storage.close();
        return deleted;
    }
}
