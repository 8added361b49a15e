package ru.alrenix.loading;

/**
 * A task that ConfirmDialog runs off the UI thread: load does the work, getContent is the text
 * shown when it is done.
 */
public interface Loadable {

    /**
     * Runs on a worker thread, so it must not touch views.
     */
    void load();

    /**
     * Read on the UI thread after load has returned.
     */
    String getContent();
}
