package ru.alrenix.app;

/**
 * States of one record's sync, reported through AppStateManager.updateState.
 */
public enum SyncState {
    /**
     * Passed with the SyncItem to every listener's onEventSync.
     */
    END_SYNC,
    SYNC_ERROR,
    SYNCING
}
