package ru.alrenix.call;

import ru.alrenix.db.StorageManager2;
import ru.alrenix.device.AppConstants;

/**
 * Deletes the rows of every non-favourite record and reports their count; the result is 0 if the
 * database cannot be opened.
 */
final class TotalCountSource implements DeletedCountSource {

    final CallRecordsDeleter owner;

    private TotalCountSource(CallRecordsDeleter deleter) {
        owner = deleter;
    }


    /**
     * The byte argument only separates this constructor's signature; its value is ignored.
     */
    TotalCountSource(CallRecordsDeleter deleter, byte marker) {
        this(deleter);
    }

    @Override
    public final int getDeletedCount() {
        int deleted = 0;
        StorageManager2 storageManager = new StorageManager2(owner.context, AppConstants.OPEN_WRITE);
        if (storageManager.open()) {
            deleted = storageManager.getStorage().deleteNotFavorites();
        }
        storageManager.close();
        return deleted;
    }
}
