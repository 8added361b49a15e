/*
 * Opens the system screen for ignoring battery optimizations when its preference is clicked, and
 * shows a long toast if that screen cannot be started.
 */
package ru.alrenix.appui;

import android.content.Intent;
import android.support.v7.preference.Preference;
import android.widget.Toast;

import ru.alrenix.R;

final class BatteryOptimizationClickListener implements Preference.OnPreferenceClickListener {
    final f_settings settings;

    BatteryOptimizationClickListener(f_settings settingsFragment) {
        settings = settingsFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent();
        intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        // startActivity can throw when no activity handles the action, so any exception becomes
        // the toast instead of a crash.
        try {
            settings.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(settings.getActivity(), R.string.mb_pref_sys_exception_call_battery, Toast.LENGTH_LONG).show();
        }
        // Returning true marks the click as handled.
        return true;
    }
}
