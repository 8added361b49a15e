package ru.alrenix.call;

/**
 * Removes the selected call records from storage and reports how many were deleted.
 */
interface DeletedCountSource {

    /**
     * Called after files are deleted; returns 0 when storage cannot be opened.
     */
    int getDeletedCount();
}
