package ru.alrenix.loading;

/**
 * Runs on the UI thread once a ConfirmDialog task has finished.
 */
public interface Action {

    /**
     * Called right after the result dialog is shown, not when OK is pressed.
     */
    void execute();
}
