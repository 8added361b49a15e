package ru.alrenix.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.alrenix.device.ListedPhone;

/**
 * Access to the phons_wb table of phone values grouped by type, working on a database opened
 * elsewhere.
 */
public final class PhoneTable {

    private static final String[] indexSql = new String[] {
            "CREATE INDEX p_one ON phons_wb(value_phone)",
            "CREATE INDEX p_two ON phons_wb(value_phone, type_phone)"
    };

    private SQLiteDatabase database = null;

    public PhoneTable(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Build a where condition string from many phones, one placeholder per phone.
     *
     * @param phones Array of phones
     * @return String with where condition for sql query
     */
    private static String buildWhere(String... phones) {
        // For three phones this gives "value_phone = ? OR value_phone = ? OR value_phone = ?";
        // with no phones it is empty.
        String where = "";
        for (int i = 0; i < phones.length; i++) {
            if (i == phones.length - 1) {
                where += "value_phone" + " = ?";
            }
            else {
                where += "value_phone" + " = ? OR ";
            }
        }
        return where;
    }

    /**
     * (Re)create the table with its indexes.
     */
    public static void recreateTable(final SQLiteDatabase db) {
        // Create String of SQL script
        String sCreateScript = "create table phons_wb("+
                "id INTEGER PRIMARY KEY AUTOINCREMENT" +
                ", value_phone TEXT" +
                ", type_phone INTEGER" +
                ", comerc_phone TEXT"+
                " )";
        // Drop comes first, so every existing row is lost on recreate and upgrade.
        try {
            // Delete older tables
            db.execSQL("DROP TABLE IF EXISTS phons_wb");
            // DB create
            db.execSQL(sCreateScript);
            // sql indexes
            if(indexSql != null) {
                for (String index : indexSql) {
                    db.execSQL(index);
                }
            }
        } catch (SQLException e) {
            // Errors are caught and left unreported; a failed create leaves no table and no
            // signal.
            StringBuilder sBldr = new StringBuilder();
            sBldr.append("SQL_Error create SQL:").append(e.getMessage());
        } catch (Exception e) {
            StringBuilder sBldr = new StringBuilder();
            sBldr.append("Error create SQL:").append(e.getMessage());
        }
    }

    /**
     * Upgrade table mechanism
     *
     * @param db           SQLiteDatabase instantioted object
     */
    public static void upgradeTable(final SQLiteDatabase db) {
        // Upgrading always discards data by recreating the table.
        recreateTable(db);
    }

    /**
     * Delete all rows of the table. Use if need a DB clear !
     * @return int DB number of ROWS affected
     */
    public final int deleteAll() {
        // The "1" clause makes delete return the row count; a null clause would not.
        return database.delete("phons_wb",
                "1",
                null);
    }

    /**
     * INSERT into table the value
     *
     * @param phone String
     * @param type int
     * @return long
     */
    public final long insertPhone(String phone, int type) {
        // Stays -1 on failure, matching what insert returns on error.
        long rowId = -1;
        try {
            ContentValues cv = new ContentValues();
            cv.put("value_phone", phone);
            // The stored type is the PhoneType.fromCode value, not the raw int; queries must
            // convert the same way.
            cv.put("type_phone", PhoneType.fromCode(type));
            cv.put("comerc_phone", "");
            // SQL insert
            rowId = database.insert("phons_wb", null, cv);
        } catch (Exception e) {
        }
        return rowId;
    }

    /**
     * Delete from table the values matches the condition
     *
     * @param id int
     * @return boolean
     */
    public final boolean deletePhone(int id) {
        boolean result = false;
        try {
            // Matches the row id, not a position in the list getPhones returns.
            if (database.delete("phons_wb", "id = " + id, null) > 0)
                result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Updates only the phone type.
     *
     * @param id    Item id
     * @param type  New phone type
     * @return boolean
     */
    public final boolean updatePhoneType(int id, int type) {
        boolean result = false;
        try {
            // Create ContentValues cv object
            ContentValues cv = new ContentValues();
            cv.put("type_phone", PhoneType.fromCode(type));
            // Update
            if (database.update("phons_wb", cv, "id = " + id, null) > 0)
                result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * UPDATE the row with the id
     * @param id
     * @param cv
     * @return boolean
     */
    public final boolean updatePhone(int id, ContentValues cv) {
        boolean result = false;
        try {
            if (database.update("phons_wb", cv, "id = '" + id + "'", null) > 0)
                result = true;
        } catch (Exception sqlException) {
            sqlException.printStackTrace();
        }
        return result;
    }

    /**
     * Search for any of the contact numbers among the values of the given type.
     *
     * @param type  phone type
     * @param phones couple of values search to compare.
     * @return boolean present or not
     */
    public final boolean hasPhones(int type, String... phones) {
        Cursor cursor = null;
        boolean found = false;
        try {
            cursor = database.query("phons_wb",
                    null,
                    "(" + buildWhere(phones) + ")" +
                            " AND type_phone = '" + PhoneType.fromCode(type) + "'" ,
                    phones, null, null, null);
            // Wrapped in parentheses so the OR chain binds before the type filter. An empty phones
            // array leaves "()", which fails and returns false.
            found = cursor.moveToFirst() && cursor.getCount() > 0;
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return found;
    }

    /**
     * Get phones numbers from the database.
     *
     * @param type Phone type
     */
    public final List getPhones(int type) {
        // Return list
        List phones = new ArrayList();
        Cursor cursor = null;
        try {
            // Newest rows first, by id descending.
            cursor = database.query("phons_wb",
                    new String[] { "value_phone", "id", "comerc_phone" },
                    "type_phone" + " = '" +
                            PhoneType.fromCode(type) +
                            "'", null, null, null, "id" + " DESC");
            // has values
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ListedPhone record = new ListedPhone(cursor.getString(0));
                    // Add a note
                    record.setNote(cursor.getString(2));
                    // The row id is carried in the retries field so callers can pass it to
                    // deletePhone or updatePhone.
                    record.setRowId(cursor.getInt(1));
                    // add to List
                    phones.add(record);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // return this List
        return phones;
    }

    public final boolean hasPhone(String phone, int type) {
        Cursor cursor = null;
        boolean found = false;
        try {
            cursor = database.query("phons_wb",
                    null,
                    "value_phone" + " = ?" +
                            " AND " + "type_phone" + " = '" +
                            PhoneType.fromCode(type) +
                            "'", new String[] { phone }, null, null, null);
            found = cursor.moveToFirst() && cursor.getCount() > 0;
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return found;
    }
}
