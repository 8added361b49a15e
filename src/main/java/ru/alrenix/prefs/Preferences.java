/*
 * Reads and writes typed values in the application's default SharedPreferences. Most getters take
 * the caller's default; getFloat and getLong fix their own defaults, 0.4 and 0. Every put writes
 * one key through its own editor with apply.
 */
package ru.alrenix.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

/**
 * Wrapper of the app's default SharedPreferences, the same file the settings screens write.
 */
public final class Preferences {

    private final SharedPreferences preferences;

    private Preferences(Context context) {
        // The application context is kept, so a wrapper made from an Activity does not hold that
        // Activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** Cheap: the system keeps the SharedPreferences object of the file. */
    public static Preferences getInstance(Context context) {
        return new Preferences(context);
    }

    public final int getIntOrDefault(String key, int defValue) {
        // SharedPreferences throws ClassCastException when the key holds a value of another type.
        return preferences.getInt(key, defValue);
    }

    public final int getInt(String key, int defValue) {
        return getIntOrDefault(key, defValue);
    }

    public final boolean getBooleanOrDefault(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return getBooleanOrDefault(key, defValue);
    }

    public final String getStringOrDefault(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * The OGG quality has no stored value until one is picked; 0.4 is the encoder's usual middle.
     */
    public final float getFloat(String key) {
        return preferences.getFloat(key, 0.4f);
    }

    public final long getLong(String key) {
        // Gives 0 for a key with no stored value.
        return preferences.getLong(key, 0L);
    }

    public final void putInt(String key, int value) {
        // apply updates the in-memory values at once, so a following get sees them, and writes the
        // file in the background without blocking the caller.
        preferences.edit().putInt(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public final void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public final void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
