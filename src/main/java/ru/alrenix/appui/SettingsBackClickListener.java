/*
 * View click listener that treats a tap as a back press on the settings activity.
 */
package ru.alrenix.appui;

import android.view.View;

final class SettingsBackClickListener implements View.OnClickListener {
    final w_settings activity;

    SettingsBackClickListener(w_settings settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
