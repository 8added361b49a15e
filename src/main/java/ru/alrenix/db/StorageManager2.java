/*
 * Opens the call-metadata database storageRCS.db at schema version 6 through StorageOpenHelper and
 * exposes a CallMetadataDao bound to it. Callers construct the manager with an optional mode, call
 * open, use getStorage, and finally call close. Until an open succeeds, getStorage returns null.
 * Each successful open builds a new helper and a new DAO that replace the previous ones.
 */
package ru.alrenix.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import ru.alrenix.device.AppConstants;

public final class StorageManager2 {
    // content
    private Context context = null;
    // DB
    private SQLiteDatabase database = null;
    // DB Constant
    private int version = 6;
    /**
     * Only AppConstants.MODE_WRITE requests a writable handle; the MODE_READ default and every
     * other value request a readable one.
     */
    private int openMode = AppConstants.MODE_READ;
    private String dbName = "storageRCS.db";
    // storage adapter
    private Storable storage = null;

    /**
     * Constructor.
     */
    public StorageManager2(Context context) {
        // context
        this.context = context;
    }

    /**
     * Constructor.
     */
    public StorageManager2(Context context, int mode) {
        // context
        this.context = context;
        this.openMode = mode;
    }

    /**
     * Get the concrete storable.
     */
    public final CallMetadataDao getStorage() {
        // Casting a null reference gives null, so this returns null until open has succeeded.
        return (CallMetadataDao)storage;
    }

    /**
     * Returns false if the helper throws, and in that case database keeps whatever value it had
     * before.
     */
    private final boolean openDatabase() {
        boolean opened = true;
        try {
            if(openMode == AppConstants.MODE_WRITE) {
                database = new StorageOpenHelper(context,
                        dbName, version).getWritableDatabase();
            } else {
                database = new StorageOpenHelper(context,
                        dbName, version).getReadableDatabase();
            }
        } catch (SQLException e) {
            StringBuilder sBldr = new StringBuilder();
            sBldr.append("[SQLException] OpenBd: ").
                    append(e.getLocalizedMessage());
            opened = false;
        } catch (Exception e) {
            StringBuilder sBldr = new StringBuilder();
            sBldr.append("[Exception] OpenBd: ").
                    append(e.getLocalizedMessage());
            opened = false;
        }
        return opened;
    }

    public final void close() {
        // hasDB
        if (database != null) {
            // close(): if is open
            if (database.isOpen()) {
                // close the adapter
                database.close();
            }
            // free object
            database = null;
        }
    }

    public final boolean open() {
        if (!openDatabase()) {
            return false;
        } else {
            // The DAO receives the handle that was just opened. close shuts that handle but leaves
            // storage set.
            storage = new CallMetadataDao(context, database);
        }
        return true;
    }

}
