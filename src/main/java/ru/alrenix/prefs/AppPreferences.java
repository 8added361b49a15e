/*
 * Each getInstance call wraps a fresh Preferences, and boolean writes go through it, so they land
 * in the same default SharedPreferences file.
 */
package ru.alrenix.prefs;

import android.content.Context;

/**
 * Older name of Preferences: setBoolean is Preferences.putBoolean.
 */
public final class AppPreferences {

    private final Preferences preferences;

    private AppPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    public static AppPreferences getInstance(Context context) {
        return new AppPreferences(Preferences.getInstance(context));
    }

    public final void setBoolean(String key, boolean value) {
        preferences.putBoolean(key, value);
    }
}
