/*
 * SQLiteOpenHelper for the call-metadata database that passes schema creation and upgrades to
 * CallMetadataDao's static methods.
 */
package ru.alrenix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class StorageOpenHelper extends SQLiteOpenHelper {

    public StorageOpenHelper(Context context, String dbName, int dbVers) {
        super(context, dbName, null, dbVers);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        CallMetadataDao.createTable(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Going from version 5 to 6 runs upgradeTable; when newVersion is not larger than
        // oldVersion, the table is left unchanged.
        if(oldVersion >= newVersion) {
            String.format(" newVersion version: %d vs old version: %d !=" , newVersion, oldVersion);
        } else
            CallMetadataDao.upgradeTable(db);
    }
}
