/*
 * Sends a click on its view to w_filters.onBackPressed, giving the view the same effect as the
 * system Back key.
 */
package ru.alrenix.appui;

import android.view.View;

final class FilterBackClickListener implements View.OnClickListener {
    final w_filters activity;

    FilterBackClickListener(w_filters activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.onBackPressed();
    }
}
