/*
 * View click listener that treats a tap as a back press on the record settings activity.
 */
package ru.alrenix.appui;

import android.view.View;

final class RecordSettingsBackClickListener implements View.OnClickListener {
    final w_record_settings activity;

    RecordSettingsBackClickListener(w_record_settings recordSettingsActivity) {
        this.activity = recordSettingsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
