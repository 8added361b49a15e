/*
 * Forwards a click on the view it is attached to w_filters.OnActionAdd, using the activity
 * reference given at construction.
 */
package ru.alrenix.appui;

import android.view.View;

/**
 * Add action.
 *
 */
final class AddActionClickListener implements View.OnClickListener {
    final w_filters activity;

    AddActionClickListener(w_filters activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.OnActionAdd();
    }
}
