/*
 * Opens the phone-list SQLite database through PhoneOpenHelper and hands out a PhoneTable that
 * runs queries against it. Instances come only from the create factories, which construct and open
 * in one step. The one-argument factory opens a readable database; the two-argument one uses the
 * mode it is given. getPhoneTable wraps the current SQLiteDatabase on its first call, and close
 * closes that database and drops the reference.
 */
package ru.alrenix.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import ru.alrenix.device.AppConstants;

public final class PhoneDatabase {

    private SQLiteDatabase database = null;
    private Context context = null;
    // Table mediator
    private PhoneTable phoneTable = null;
    /**
     * Only AppConstants.MODE_WRITE selects getWritableDatabase. Any other value, including this
     * MODE_READ default, uses getReadableDatabase.
     */
    private int openMode = AppConstants.MODE_READ;

    private PhoneDatabase(Context context) {
        this.context = context;
        this.openMode = AppConstants.MODE_READ;
    }

    private PhoneDatabase(Context context, int openMode) {
        this.context = context;
        this.openMode = openMode;
    }

    /**
     * Factory method: creates and opens the database.
     *
     * @return PhoneDatabase
     */
    public static PhoneDatabase create(Context context) {
        PhoneDatabase phoneDb = new PhoneDatabase(context);
        phoneDb.open();
        return phoneDb;
    }

    public static PhoneDatabase create(Context context, int openMode) {
        PhoneDatabase phoneDatabase = new PhoneDatabase(context, openMode);
        phoneDatabase.open();
        return phoneDatabase;
    }

    private void open() {
        try {
            if(this.openMode == AppConstants.MODE_WRITE) {
                database = new PhoneOpenHelper(context).getWritableDatabase();
            } else {
                database = new PhoneOpenHelper(context).getReadableDatabase();
            }
            // purge
            if (phoneTable != null) {
                phoneTable = null;
            }
        } catch (SQLException e) {
            StringBuilder sBldr = new StringBuilder();
            sBldr.append("Error SQL get BD:").append(e.getMessage());
        } catch (Exception e) {
            StringBuilder sBldr = new StringBuilder();
            sBldr.append("Error get BD:").append(e.getMessage());
        }
    }

    /**
     * Close the DB
     */
    public final void close() {
        // hasDB
        if (database != null) {
            // close(): if is open !
            if (database.isOpen()) {
                // close the adapter
                database.close();
            }
            // free object
            database = null;
        }
    }

    /**
     * Returns the table adapter to interact with.
     *
     * @return PhoneTable
     */
    public final PhoneTable getPhoneTable() {
        // Built once and cached, so later calls return the same PhoneTable, still bound to the
        // SQLiteDatabase it was built with.
        if ( phoneTable == null ){
            phoneTable = new PhoneTable(database);
        }
        return phoneTable;
    }
}
