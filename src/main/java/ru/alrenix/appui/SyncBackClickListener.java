/*
 * View click listener that treats a tap as a back press on the sync activity.
 */
package ru.alrenix.appui;

import android.view.View;

final class SyncBackClickListener implements View.OnClickListener {
    final w_sync activity;

    SyncBackClickListener(w_sync syncActivity) {
        this.activity = syncActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
