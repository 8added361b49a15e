/*
 * Touch listener for a w_filters view that stops touches from acting on that view.
 */
package ru.alrenix.appui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stub touch listener.
 *
 */
final class TouchConsumeListener implements View.OnTouchListener {
    final w_filters activity;

    TouchConsumeListener(w_filters activity) {
        this.activity = activity;
    }

    /**
     * Returning true marks the event as handled, so the view's own onTouchEvent is skipped.
     */
    @Override public boolean onTouch(View p1, MotionEvent event) {
        // Consume all touches
        return true;
    }
}
