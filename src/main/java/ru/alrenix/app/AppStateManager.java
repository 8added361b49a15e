/*
 * Keeps listeners by name in the order they were first added, and passes each app, record or sync
 * event to every one of them in turn on the calling thread. Adding, removing and copying the
 * listeners are synchronized on the manager. The calls to the listeners are not, so a listener may
 * add or remove listeners while it handles an event.
 */
package ru.alrenix.app;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.alrenix.sync.SyncItem;

/**
 * Event bus of the app: listeners are kept by name, and every event is passed to each of them on
 * the caller's thread.
 */
public final class AppStateManager {

    private static AppStateManager instance;

    private final Map<String, EventListener> listeners = new LinkedHashMap<String, EventListener>();

    /**
     * Created on first use; the lock keeps two threads from making two managers.
     */
    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    /**
     * A listener added under a name already in use replaces the earlier one.
     */
    public final synchronized void addListener(String name, EventListener listener) {
        listeners.put(name, listener);
    }

    public final synchronized void removeListener(String name) {
        listeners.remove(name);
    }

    /**
     * Each event goes out over this copy. A listener removed while an event is being passed on
     * still gets that event, and changes made during the loop cannot break it.
     */
    private synchronized List<EventListener> copyListeners() {
        return new ArrayList<EventListener>(listeners.values());
    }

    public final void changeState(AppStateChange appChanges, String message) {
        for (EventListener listener : copyListeners()) {
            listener.onEventApp(appChanges, message);
        }
    }

    public final void reportStateChange(AppStateChange appChanges, String message) {
        changeState(appChanges, message);
    }

    public final void logEvent(String idcall, EventType eventType, String message) {
        for (EventListener listener : copyListeners()) {
            listener.onEventRecord(idcall, eventType, message);
        }
    }

    public final void reportEvent(String idcall, EventType eventType, String message) {
        logEvent(idcall, eventType, message);
    }

    public final void updateState(SyncItem syncItem, SyncState syncState, String message) {
        for (EventListener listener : copyListeners()) {
            listener.onEventSync(syncItem, syncState, message);
        }
    }
}
