/*
 * View click listener that treats a tap as a back press on the sync queue activity.
 */
package ru.alrenix.appui;

import android.view.View;

final class SyncQueueBackClickListener implements View.OnClickListener {
    final w_view_quene activity;

    SyncQueueBackClickListener(w_view_quene syncQueueActivity) {
        this.activity = syncQueueActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
