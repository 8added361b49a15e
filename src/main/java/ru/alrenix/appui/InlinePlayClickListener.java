/*
 * Forwards any click on its view to the activity's clickPlayButton, whichever view was clicked.
 */
package ru.alrenix.appui;

import android.view.View;

final class InlinePlayClickListener implements View.OnClickListener {
    final w_one owner;

    InlinePlayClickListener(w_one activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.clickPlayButton();
    }
}
