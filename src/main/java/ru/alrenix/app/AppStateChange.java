package ru.alrenix.app;

/**
 * States of the app as a whole, reported through AppStateManager.changeState.
 */
public enum AppStateChange {
    /**
     * Passed with a free-text message to every listener's onEventApp.
     */
    STARTUP,
    CHANGE_STATE_APP_ON,
    CHANGE_STATE_APP_OFF,
    AUTO_DELETE_RECORDS
}
