package ru.alrenix.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Schema handling for the black/white phone lists; the table itself is built by PhoneTable.
 */
final class PhoneOpenHelper extends SQLiteOpenHelper {

    public PhoneOpenHelper(Context context) {
        // Version 1; raising it makes SQLiteOpenHelper call onUpgrade on existing databases.
        super(context, "phonswb.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        PhoneTable.recreateTable(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The versions are not passed on, so every upgrade is handled the same way.
        PhoneTable.upgradeTable(db);
    }
}
