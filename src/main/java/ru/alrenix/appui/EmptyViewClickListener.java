/*
 * View click listener with an empty body, so a tap on the view it is set on triggers no action.
 */
package ru.alrenix.appui;

import android.view.View;

final class EmptyViewClickListener implements View.OnClickListener {
    final w_view_quene activity;

    EmptyViewClickListener(w_view_quene syncQueueActivity) {
        this.activity = syncQueueActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
