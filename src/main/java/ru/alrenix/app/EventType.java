package ru.alrenix.app;

/**
 * Events of one call's recording, reported through AppStateManager.logEvent.
 */
public enum EventType {
    /**
     * Passed with the call id to every listener's onEventRecord.
     */
    RECORDING_CALL,
    END_RECORD_CALL,
    RECORD_CALL_FAILED,
    RECORD_SKIP
}
