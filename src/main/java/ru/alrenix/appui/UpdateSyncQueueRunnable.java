/*
 * Runnable that refreshes the sync queue records shown by the sync settings fragment in the sync
 * activity's frame.
 */
package ru.alrenix.appui;

import ru.alrenix.R;

final class UpdateSyncQueueRunnable implements Runnable {
    final w_sync activity;

    UpdateSyncQueueRunnable(w_sync syncActivity) {
        this.activity = syncActivity;
    }

    @Override
    public final void run() {
        f_sync_settings syncSettings = (f_sync_settings) this.activity.getSupportFragmentManager().findFragmentById(R.id.content_frame_fr);
        // Nothing happens when the frame holds no fragment.
        if (syncSettings != null) {
            syncSettings.updateQueneSyncRecords();
        }
    }
}
