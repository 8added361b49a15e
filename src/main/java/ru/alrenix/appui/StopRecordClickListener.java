/*
 * Asks the activity to stop the current record, always passing false, whichever view was clicked.
 */
package ru.alrenix.appui;

import android.view.View;

final class StopRecordClickListener implements View.OnClickListener {
    final w_one owner;

    StopRecordClickListener(w_one activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View view) {
        this.owner.stopCurrentRecord(false);
    }
}
