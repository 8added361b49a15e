/*
 * Opens the named SQLite database at schema version 2 and leaves table creation and upgrades to
 * LSRecordTable.
 */
package ru.alrenix.storage.lrec;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema handling for the XLSR table of the LSRecord provider, at version 2.
 */
final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, 2);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        LSRecordTable.createTable(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every older version takes the same upgrade path; oldVersion and newVersion are not
        // consulted.
        LSRecordTable.upgradeTable(db);
    }
}
