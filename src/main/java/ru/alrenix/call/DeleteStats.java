/*
 * Count and total byte size from collectStats, shown in the confirmation prompt.
 */
package ru.alrenix.call;

final class DeleteStats {

    protected int count;
    protected long totalSize;
    final CallRecordsDeleter manager;

    DeleteStats(CallRecordsDeleter manager) {
        this.manager = manager;
    }
}
