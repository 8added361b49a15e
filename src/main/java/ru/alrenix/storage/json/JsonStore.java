/*
 * Stores strings in one private SharedPreferences file named by the path. Each write or removal
 * commits synchronously and returns whether it was saved.
 */
package ru.alrenix.storage.json;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of strings (JSON texts), one private preferences file per path.
 */
public class JsonStore {
    private SharedPreferences store;

    public
    JsonStore(Context context, String path) {
        this.store= context.getSharedPreferences(path, Context.MODE_PRIVATE);
    }

    public final
    boolean hasKey(String key) {
        return this.store.contains(key);
    }

    public final
    String readString(String key, String defValue) {
        return this.store.getString(key, defValue);
    }

    public final
    boolean writeString(String key, String value) {
        // commit writes before it returns, so false means the value was not stored.
        return this.store.edit().putString(key, value).commit();
    }

    public final
    boolean removeKey(String key) {
        return this.store.edit().remove(key).commit();
    }
}
