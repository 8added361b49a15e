package ru.alrenix.app;

import ru.alrenix.sync.SyncItem;

/**
 * Receiver of the events AppStateManager passes on: app state, record and sync events.
 */
public interface EventListener {

    /**
     * Called on whichever thread reported the event, so UI work must be posted.
     */
    void onEventApp(AppStateChange appChanges, String message);

    void onEventRecord(String idcall, EventType eventType, String message);

    void onEventSync(SyncItem syncItem, SyncState syncState, String message);
}
