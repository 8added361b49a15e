/*
 * Stores and reads call-recording metadata in the SQLite table mb_call_metadata. The static
 * createTable and upgradeTable build the schema and migrate it, and must run on the database
 * before any instance method touches the table. Instance methods share one database handle to
 * insert, read, update and delete rows. Readers turn each cursor row into a CallRecord by column
 * position in their own columns array. Filters are assembled as SQL text, using appendFavFilter
 * for the favourites mode and escapeSql for quoted values.
 */
package ru.alrenix.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.alrenix.app.AppMb;
import ru.alrenix.call.CallCost;
import ru.alrenix.call.CallType;
import ru.alrenix.device.DeviceUtils;
import ru.alrenix.device.TimeFormatter;

/**
 * The DAO keeps no cache: every call goes straight to the database, so results always reflect the
 * current table contents.
 */
public final class CallMetadataDao implements Storable {

    /**
     * Handle used by every instance method; it is supplied by the caller and never opened or
     * closed here.
     */
    private SQLiteDatabase database = null;
    /**
     * Read only by queryRecords, which passes it to CallCost when a duration budget is given.
     */
    private Context context = null;

    /**
     * Stores both references as given, with no null check; a null database fails on the first
     * query or delete.
     */
    public CallMetadataDao(Context context, SQLiteDatabase database) {
        this.database = database;
        this.context = context;
    }

    /**
     * Mode 1 adds "is_fav = 1", mode 2 adds "is_fav = 0", and any other value returns the text
     * unchanged. For example, "duration_record < 120" with mode 2 becomes "duration_record < 120
     * AND is_fav =  0". Both callers pass a non-empty condition, so the " AND " branch is the one
     * taken.
     */
    private static String appendFavFilter(String sql, byte favMode) {
        if (favMode == 1) {
            sql += (sql == null || sql.equals("") ? "" : " AND ") + "is_fav = 1";
        } else if (favMode == 2) {
            sql += (sql == null || sql.equals("") ? "" : " AND ") + "is_fav =  0";
        }
        return sql;
    }

    /* Экранирование кавычек в значениях, подставляемых в SQL */
    private static String escapeSql(String value) {
        // Doubles each single quote so a value can sit inside '...' in SQL text, e.g. O'Neil
        // becomes O''Neil; null stays null.
        return value == null ? null : value.replace("'", "''");
    }



    // -- индексы --

    private static final String[] INDEX_STATEMENTS = {
        "CREATE UNIQUE INDEX uniq_id_call ON mb_call_metadata(id_call_record)",
        "CREATE INDEX t_call ON mb_call_metadata(call_type)",
        "CREATE INDEX ph_call ON mb_call_metadata(phone_call)",
        "CREATE INDEX dt_call ON mb_call_metadata(time_add)",
        "CREATE INDEX tphdt_call ON mb_call_metadata(call_type, phone_call, time_add)",
        "CREATE INDEX tph_call ON mb_call_metadata(call_type, phone_call)",
        "CREATE INDEX tdt_call ON mb_call_metadata(call_type, time_add)"
    };

    /* Создание таблицы и индексов */
    public static void createTable(SQLiteDatabase db) {
        try {
            // Drops any existing table first, so calling this on a populated database discards
            // every stored row.
            db.execSQL("DROP TABLE IF EXISTS mb_call_metadata");

            // The table includes every column that upgradeTable adds, so a freshly created table
            // needs no migration steps.
            db.execSQL("CREATE TABLE mb_call_metadata (id_md INTEGER PRIMARY KEY AUTOINCREMENT,time_add INTEGER NOT NULL,time_update INTEGER,phone_call TEXT,id_call_record TEXT,type_storage INTEGER NOT NULL,path_save TEXT,call_type INTEGER, p_audio INTEGER, is_new INTEGER, is_fav INTEGER, duration_record INTEGER, record_comment TEXT, record_settings TEXT, record_full_path TEXT, sync_date INTEGER, sync_tag TEXT, type_format INTEGER );");

            // Indexes are created after the table. The unique index on id_call_record makes a
            // second insert with the same id fail.
            if (INDEX_STATEMENTS != null) {
                for (String s : INDEX_STATEMENTS) {
                    db.execSQL(s);
                }
            }

        } catch (SQLException e) {
            new StringBuilder("SQL_Error create SQL:").append(e.getMessage());
        } catch (Exception e) {
            new StringBuilder("Error create SQL:").append(e.getMessage());
        }
    }

    /* Обновление структуры БД */
    public static void upgradeTable(SQLiteDatabase db) {
        // stSQL only holds the statement for the current step.
        String stSQL = "";
        new StringBuilder("GlobalUpdate from ").append(db.getVersion());

        // выбор номера обновления идет от установленной версии БД; each step falls through to
        // the next, so an older database takes every later step
        switch (db.getVersion()) {
            // A version-2 database runs all four steps: record_settings, record_full_path,
            // sync_tag with sync_date, then type_format. A version-4 database gets only sync_tag,
            // sync_date and type_format.
            case 2: {
                // Each step has its own try, so an exception in one step, such as a column that
                // already exists, does not stop the later steps.
                try {
                    stSQL = "ALTER TABLE mb_call_metadata ADD COLUMN record_settings TEXT";
                    db.execSQL(stSQL);
                } catch (SQLException e) {
                    new StringBuilder("SQL_Error update SQL:").append(e.getMessage());
                } catch (Exception e) {
                    new StringBuilder("Error update SQL:").append(e.getMessage());
                }
            }
            case 3: {
                try {
                    stSQL = "ALTER TABLE mb_call_metadata ADD COLUMN record_full_path TEXT";
                    db.execSQL(stSQL);
                } catch (SQLException e) {
                    new StringBuilder("SQL_Error update SQL:").append(e.getMessage());
                } catch (Exception e) {
                    new StringBuilder("Error update SQL:").append(e.getMessage());
                }
            }
            case 4: {
                try {
                    // sync_tag and sync_date share one try, so if adding sync_tag throws,
                    // sync_date is not added in this pass.
                    stSQL = "ALTER TABLE mb_call_metadata ADD COLUMN sync_tag TEXT";
                    db.execSQL(stSQL);
                    stSQL = "ALTER TABLE mb_call_metadata ADD COLUMN sync_date INTEGER";
                    db.execSQL(stSQL);
                } catch (SQLException e) {
                    new StringBuilder("SQL_Error update SQL:").append(e.getMessage());
                } catch (Exception e) {
                    new StringBuilder("Error update SQL:").append(e.getMessage());
                }
            }
            case 5: {
                try {
                    stSQL = "ALTER TABLE mb_call_metadata ADD COLUMN type_format INTEGER";
                    db.execSQL(stSQL);
                } catch (SQLException e) {
                    new StringBuilder("SQL_Error update SQL:").append(e.getMessage());
                } catch (Exception e) {
                    new StringBuilder("Error update SQL:").append(e.getMessage());
                }
                // Migration stops after the version-5 step. Versions not listed, such as 1 or
                // anything above 5, match no case and leave the table unchanged.
                break;
            }
        }
    }

    // Methods for mb_call_metadata
    // -----------------------------------------------------------
    /* Кол-во новых записей */
    public final int getNewCount() {
        // Stays 0 when the query throws, so a failure looks the same as having no new records.
        int count = 0;
        Cursor cursor = null;
        try {
            String table = "mb_call_metadata";
            String[] columns = {"id_md"};
            // Only rows flagged new are counted. insertRecord and insertRecordWithFullPath set the
            // flag to 1, while saveRecord and updateRecord can clear it.
            String selection = "is_new = 1";
            String[] selectionArgs = null;
            String groupBy = null;
            String having = null;
            String orderBy = "time_add DESC";

            // The ORDER BY does not change the result, because only the row count of the cursor is
            // used.
            cursor = this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);

            if (cursor != null) {
                // getCount walks the whole result, so the count equals the number of matching
                // rows.
                count = cursor.getCount();
            }

        } catch (Exception e) {
            new StringBuilder("GetNewTotal failed: ").append(e.getLocalizedMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Удаление записей за указанный диапазон времени
     *
     * @param startTime начало диапазона (включительно)
     * @param endTime конец диапазона (включительно)
     * @param favMode режим избранного: 0 — все, 1 — только избранные, 2 — только не избранные
     * @return количество удалённых строк
     */
    public final int deleteByTimeRange(long startTime, long endTime, byte favMode) {
        // Both bounds are inclusive and are compared against time_add. A start of 100 and an end
        // of 200 keep rows stamped 100 and 200 for deletion.
        String where = "time_add>=" + startTime + " AND time_add<=" + endTime;
        where = appendFavFilter(where, favMode);
        // Returns the number of deleted rows as reported by SQLiteDatabase.delete; 0 means nothing
        // matched.
        return this.database.delete("mb_call_metadata", where, null);
    }

    /* Список записей короче указанного времени */
    public final List getRecordsShorterThan(int minutes, byte favMode) {
        // Stays null only if the query throws; a successful query always yields a list, possibly
        // empty.
        List result = null;
        // Positions are 1-based and follow the sort order of the result.
        int rowNumber = 1;
        String[] columns = { "id_md", "duration_record", "path_save", "phone_call", "type_storage", "time_add", "call_type", "p_audio", "is_new", "is_fav", "id_call_record", "record_comment", "record_settings", "record_full_path",
                "sync_date", "sync_tag", "type_format"};
        // The limit is minutes times 60 compared with duration_record. For example, minutes = 2
        // gives "duration_record < 120". Unlike queryRecords, this method has no time_update
        // filter.
        String selection = "duration_record < " + (minutes * 60);
        // учитываем режим отображения записей
        if (favMode == 1) {
            // Same favourites rule as appendFavFilter, written inline.
            selection += (selection == null || selection.equals("") ? "" : " AND ") + "is_fav = 1";
        }
        else if (favMode == 2) {
            selection += (selection == null || selection.equals("") ? "" : " AND ") + "is_fav =  0";
        }
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = "time_add DESC, p_audio DESC";

        Cursor cursor = null;
        try {
            // Newest rows come first; rows with the same time_add are ordered by higher p_audio
            // first.
            cursor = this.database.query("mb_call_metadata",
                    columns, selection, selectionArgs, groupBy, having, orderBy);
            result = new ArrayList();
            // moveToFirst returns false on an empty result, which leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
            do {
                CallRecord callRecord = new CallRecord();
                // Cursor indices follow the columns array, so 10 is id_call_record and 11 is
                // record_comment; index 0 (id_md) is read by none of the setters.
                callRecord.setIdCallRecord(cursor.getString(10));
                callRecord.setDuration(cursor.getInt(1));
                callRecord.setPathSave(cursor.getString(2));
                callRecord.setPhone(cursor.getString(3));
                callRecord.setStorageType(StorageType.fromCode(cursor.getInt(4)));
                callRecord.setTimeAdd(cursor.getLong(5));
                callRecord.setCallType(CallType.fromCode(cursor.getInt(6)));
                callRecord.setPAudio(cursor.getInt(7));
                callRecord.setNew(cursor.getInt(8) == 1);
                callRecord.setFavorite(cursor.getInt(9) == 1);
                // The position is the record's 1-based rank in this result, not a stored value.
                callRecord.setPosition(rowNumber);
                callRecord.setComment(cursor.getString(11));
                callRecord.setRecordSettings(cursor.getString(12));
                callRecord.setFullPath(cursor.getString(13));
                callRecord.setSyncDate(cursor.getLong(14));
                callRecord.setSyncTag(cursor.getString(15));
                callRecord.setTypeFormat(cursor.getInt(16));
                result.add(callRecord);
                rowNumber++;
            } while (cursor.moveToNext());
        }
        } catch (Exception e) {
            new StringBuilder("GetListCallRecords failed: ").append(e.getLocalizedMessage());
            // Callers must treat null as a failure, which is distinct from an empty list meaning
            // no matches.
            result = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /* Список записей в диапазоне дат */
    public final List getRecordsInRange(long startDate, long endDate, boolean isReverse, byte favMode) {
        // Passes no call type, phone, limits or search terms, so only the date bounds, the
        // favourites mode and the time_update filter apply.
        return queryRecords(null, null, startDate, endDate, favMode, 0, 0, isReverse, null);
    }

    public final List getRecordsByPhone(String phone, boolean isReverse) {
        // Zero dates, mode 0 and zero limits remove every filter except the phone match and
        // time_update != 0.
        return queryRecords(null, phone, 0, 0, (byte) 0, 0, 0, isReverse, null);
    }

    /* Список записей, удовлетворяющих условиям */
    public final List queryRecords(CallType callType, String phone, long startDate, long endDate,
            byte favMode, int maxRecords, int maxDurationToSend, boolean isReverse,
                                   String... queryTerms) {
        // Null is returned only on an exception; otherwise the method returns a list, possibly
        // empty or cut short by the limits.
        List result = null;
        int rowNumber = 1;
        String table = "mb_call_metadata";
        String[] columns = {"id_md", "duration_record", "path_save", "phone_call", "type_storage",
            "time_add", "call_type", "p_audio", "is_new", "is_fav", "id_call_record",
            "record_comment", "record_settings", "record_full_path", "sync_date", "sync_tag", "type_format"};
        // Produces "time_add DESC, p_audio DESC", which puts the newest records first.
        String orderBy = "time_add" + " DESC" + ", " + "p_audio" + " DESC";

        // This base condition hides rows whose time_update is still 0, which is the value
        // insertRecord and insertRecordWithFullPath write. Such rows appear here only after
        // saveRecord or an updateRecord call changes time_update.
        String selection = "time_update != 0";
        if (favMode == 1) {
            selection += (selection.equals("") ? "" : " AND ") + "is_fav = 1";
        } else if (favMode == 2) {
            selection += (selection.equals("") ? "" : " AND ") + "is_fav =  0";
        } // (favMode == 0) - выборка всех записей

        // ограничение по направлению вызова и периоду выбора записей

        if (callType != null) {
            // The numeric code from CallType.toCode is compared as a quoted literal.
            selection += (selection == null || selection.equals("") ? "" : " AND ") + "call_type = '" + CallType.toCode(callType) + "'";
        }

        // A null or empty phone adds no phone condition.
        if (phone != null && !phone.equals("")) {
            String phoneSel = "";
            String[] phoneVariants = DeviceUtils.getPhoneVariants(phone);
            // When only one variant comes back, the normalized form of the input is matched
            // instead of that variant.
            if (phoneVariants.length == 1) {
                phoneSel += (phoneSel.equals("") ? "" : " OR ") + "phone_call = '" + escapeSql(DeviceUtils.normalizePhone(phone)) + "'";
            } else {
                // With several variants, each one becomes an equality test joined by OR, e.g.
                // "phone_call = 'a' OR phone_call = 'b'".
                for (String s : phoneVariants) {
                    phoneSel += (phoneSel == null || phoneSel.equals("") ? "" : " OR ") + "phone_call = '" + escapeSql(s) + "'"; // номер телефона
                }
            }
            // The parentheses keep the OR alternatives from binding to the surrounding AND terms.
            phoneSel = "(" + phoneSel + ")"; // закрываем условие в скобки
            selection += (selection == null || selection.equals("") ? "" : " AND ") + phoneSel;
        }

        // A date of 0 means no bound. isReverse makes both bounds inclusive: startDate 100 gives
        // "time_add > 100" normally and "time_add >= 100" when isReverse is true.
        if (startDate != 0) {
            selection += (selection == null || selection.equals("") ? "" : " AND ") + "time_add >" + (isReverse ? "=" : "") + " " + startDate;
        }

        if (endDate != 0) {
            selection += (selection == null || selection.equals("") ? "" : " AND ") + "time_add <" + (isReverse ? "=" : "") + " " + endDate;
        }

        String searchTermsSel = "";
        // A null array, which is what getRecordsInRange and getRecordsByPhone pass, or an empty
        // array adds no search condition.
        if (queryTerms != null && queryTerms.length > 0) {
            for (String searchKey : queryTerms) {
                String escapedKey = escapeSql(searchKey);
                // Each term matches anywhere in the comment or the phone, and all terms are ORed.
                // For terms "12" and "ab" the condition becomes "(record_comment LIKE '%12%' OR
                // phone_call LIKE '%12%' OR record_comment LIKE '%ab%' OR phone_call LIKE
                // '%ab%')". Only quotes are escaped, so % or _ inside a term still act as LIKE
                // wildcards.
                searchTermsSel += (searchTermsSel.equals("") ? "" : " OR ") +
                        "record_comment LIKE '%" + escapedKey + "%' OR " +
                        "phone_call LIKE '%" + escapedKey + "%'";
            }
            if (!TextUtils.isEmpty(searchTermsSel)) {
                selection += (selection == null || selection.equals("") ? "" : " AND ") + "(" + searchTermsSel + ")";
            }
        }

        new StringBuilder("GetListCallRecords [").append(maxRecords).append("/").append(maxDurationToSend)
                .append("] ").append(selection);
        new StringBuilder("GetListCallRecordsDateRange from ").append(TimeFormatter.format(AppMb.getAppContext(),
                (startDate * 1000))).append(" to ").append(TimeFormatter.format(AppMb.getAppContext(), (endDate * 1000)));

        Cursor cursor = null;

        try {
            // The whole filter is in the selection text, so no selection arguments are passed.
            cursor = this.database.query(table, columns, selection, null, null, null, orderBy );

            // The list is created before reading rows, so a query with no matches returns an empty
            // list rather than null.
            result = new ArrayList();
            if (cursor != null && cursor.moveToFirst()) {
                // This running total is local to one call and starts at 0 each time.
                int totalDurationToSend = 0;
                do {
                    CallRecord record = new CallRecord();
                    record.setIdCallRecord(cursor.getString(10));
                    record.setDuration(cursor.getInt(1));
                    record.setPathSave(cursor.getString(2));
                    record.setPhone(cursor.getString(3));
                    record.setStorageType(StorageType.fromCode(cursor.getInt(4)));
                    record.setTimeAdd(cursor.getLong(5));
                    record.setCallType(CallType.fromCode(cursor.getInt(6)));
                    record.setPAudio(cursor.getInt(7));
                    record.setNew(cursor.getInt(8) == 1);
                    record.setFavorite(cursor.getInt(9) == 1);
                    record.setPosition(rowNumber);
                    record.setComment(cursor.getString(11));
                    record.setRecordSettings(cursor.getString(12));
                    record.setFullPath(cursor.getString(13));
                    record.setSyncDate(cursor.getLong(14));
                    record.setSyncTag(cursor.getString(15));
                    record.setTypeFormat(cursor.getInt(16));
                    // The record is added before the limit checks, so the row that reaches a limit
                    // is still included.
                    result.add(record);

                    // остановка выборки при выполнении условий
                    if (maxRecords > 0 && maxRecords <= rowNumber) break;

                    // With a budget of 100 and per-record costs of 60 and 50, the total reaches
                    // 110 after the second row, so the loop stops with two records. A budget of 0
                    // turns the check off.
                    if (maxDurationToSend > 0) {
                        // The cost comes from CallCost built from the stored context and this
                        // record, so the context must be valid whenever a budget is given.
                        totalDurationToSend += new CallCost(context, record).getCost();
                        if (totalDurationToSend > maxDurationToSend)  break;
                    }

                    // This is reached only when no limit stopped the loop. With maxRecords = 3,
                    // rows 1 to 3 are added and the loop breaks at rowNumber 3.
                    rowNumber++;

                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            new StringBuilder("GetListCallRecords failed: ").append(e.getLocalizedMessage());
            // Any exception discards rows already read and returns null.
            result = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /* Информация о записи по id_call_record */
    public final CallRecord getRecordByIdCall(String stIdCall) {
        CallRecord result = null;
        String table = "mb_call_metadata";
        // This list leaves out id_call_record, so from index 10 on the columns sit one lower than
        // in the other readers. Here the comment is at 10 and type_format at 15, not 11 and 16.
        String[] columns = {"id_md", "duration_record", "path_save",
            "phone_call", "type_storage", "time_add", "call_type", "p_audio", "is_new", "is_fav",
            "record_comment", "record_settings", "record_full_path", // поле полного пути к файлу
            "sync_date", "sync_tag", "type_format"};
        // The id is quoted and escaped into the SQL text.
        String selection = "id_call_record = '" + escapeSql(stIdCall) + "'";
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor cursor = null;
        try {
            cursor = this.database.query("mb_call_metadata",
            columns, selection, selectionArgs, groupBy, having, orderBy);

            // The method requires exactly one matching row. The unique index on id_call_record
            // rules out more than one, so no match returns null.
            if (cursor != null && cursor.moveToFirst() && cursor.getCount() == 1) {
                // The id is taken from the argument, and the position is left at the CallRecord
                // default.
                result = new CallRecord();
                // длительность записи
                result.setDuration(cursor.getInt(1));
                // путь к файлу
                result.setPathSave(cursor.getString(2));
                // телефон
                result.setPhone(cursor.getString(3));
                // место хранения файла
                result.setStorageType(StorageType.fromCode(cursor.getInt(4)));
                // момент звонка
                result.setTimeAdd(cursor.getLong(5));
                // направление вызова
                result.setCallType(CallType.fromCode(cursor.getInt(6)));
                // p_audio
                result.setPAudio(cursor.getInt(7));
                // признак новизны
                result.setNew(cursor.getInt(8) == 1);
                // признак избранности
                result.setFavorite(cursor.getInt(9) == 1);
                // id_call_record
                result.setIdCallRecord(stIdCall);
                // комментарий
                result.setComment(cursor.getString(10));
                // настройки записи
                result.setRecordSettings(cursor.getString(11));
                // полный путь к файлу
                result.setFullPath(cursor.getString(12));
                // дата синхронизации
                result.setSyncDate(cursor.getLong(13));
                // идентификатор синхронизации
                result.setSyncTag(cursor.getString(14));
                // формат записи
                result.setTypeFormat(cursor.getInt(15));
            }

        } catch (Exception e) {
            new StringBuilder("GetCallFromIdCall failed: ").append(e.getLocalizedMessage());
            result = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /* Добавление записи */
    public final boolean insertRecord(long callTime, CallType type,
            String phoneNumber, String idCallRecord, StorageType storageType, String callPath,
            int pAudio, String recordSettings, int recordFormat) {
        // Stays false when the insert fails or throws.
        boolean inserted = false;
        ContentValues values = new ContentValues();
        try {
            values.put("time_add", callTime);
            values.put("call_type", CallType.toCode(type));
            values.put("phone_call", phoneNumber);
            values.put("id_call_record", idCallRecord);
            values.put("type_storage", StorageType.toCode(storageType));
            values.put("path_save", callPath);
            values.put("p_audio", pAudio);
            // Flag values are passed as strings; the INTEGER columns store them as numbers through
            // SQLite type affinity. A time_update of 0 keeps the row out of queryRecords until it
            // is updated.
            values.put("time_update", "0");
            values.put("is_new", "1");
            values.put("is_fav", "0");
            values.put("record_comment", "");
            values.put("record_settings", recordSettings);
            values.put("type_format", recordFormat);

            // SQLiteDatabase.insert returns -1 on a constraint error, so a duplicate
            // id_call_record yields false. duration_record and record_full_path are left unset
            // here.
            if (this.database.insert("mb_call_metadata", null, values) > 0) {
                inserted = true;
            }
        } catch (Exception e) {
            new StringBuilder("PushNewCall failed: ").append(e.getLocalizedMessage());
        }
        return inserted;
    }

    /* Обновление записи */
    public final boolean updateRecord(String idCall, HashMap mapValues) {
        // Any exception, including a null map, is swallowed and yields false.
        boolean result = false;
        ContentValues values = new ContentValues();
        try {
            // Keys are used as column names and each value must be a String; any other value type
            // throws and the method returns false.
            for (Object object : mapValues.keySet()) {
                values.put((String) object, (String) mapValues.get(object));
            }
            // Rows are matched by id_call_record alone, and the unique index limits the match to
            // at most one row.
            String whereClause = "id_call_record = '" + escapeSql(idCall) + "'";
            // Returns true only if at least one row changed.
            if (this.database.update("mb_call_metadata", values, whereClause, null) > 0) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Builds a full row from the record and writes it with insert, not update. Because of the
     * unique index on id_call_record, it returns false when a row with the same id already exists.
     * A null record also returns false.
     */
    public final boolean saveRecord(CallRecord editedRecord) {
        boolean result = false;
        ContentValues values = null;
        if (editedRecord != null) {
            values = new ContentValues();
            try {
                // время звонка
                values.put("time_add", editedRecord.getTimeAdd());
                // тип звонка
                values.put("call_type", CallType.toCode(editedRecord.getCallType()));
                // телефон
                values.put("phone_call", editedRecord.getPhone());
                // id_call_record
                values.put("id_call_record", editedRecord.getIdCallRecord());
                // место хранения записи
                values.put("type_storage", StorageType.toCode(editedRecord.getStorageType()));
                // полный путь к файлу
                values.put("record_full_path", editedRecord.getFullPath());
                values.put("p_audio", editedRecord.getPAudio());
                values.put("is_new", editedRecord.isNew() ? "1" : "0");
                values.put("is_fav", editedRecord.isFavorite() ? "1" : "0");
                // time_update is set from TimeFormatter.now(), so the row passes the time_update
                // != 0 filter in queryRecords whenever that value is non-zero.
                values.put("time_update", TimeFormatter.now());
                values.put("record_comment", editedRecord.getComment());
                values.put("record_settings", editedRecord.getRecordSettings());
                values.put("sync_date", editedRecord.getSyncDate());
                values.put("sync_tag", editedRecord.getSyncTag());
                values.put("duration_record", editedRecord.getDuration());
                // путь сохранения
                values.put("path_save", editedRecord.getPathSave());
                // тип формата
                values.put("type_format", editedRecord.getTypeFormat());

                // True only when insert reports a new row id.
                if (this.database.insert("mb_call_metadata", null, values) > 0) {
                    result = true;
                }

            } catch (Exception ex) {
                new StringBuilder("PushNewCall failed: ").append(ex.getLocalizedMessage());
            }
        }
        return result;
    }

    /* Удаление записей короче указанного времени */
    public final int deleteShorterThan(int minutes, byte favMode) {
        // Uses the same threshold rule as getRecordsShorterThan: minutes = 3 deletes rows with
        // duration_record < 180, narrowed by appendFavFilter.
        String where = "duration_record < " + (minutes * 60);
        where = appendFavFilter(where, favMode);
        return this.database.delete("mb_call_metadata", where, null);
    }

    /* Информация о последней записи */
    public final CallRecord getLastRecord() {
        // Null means an empty table or a failed query.
        CallRecord result = null;
        String[] columns = { "id_md", "duration_record", "path_save",
                "phone_call", "type_storage", "time_add", "call_type", "p_audio", "is_new", "is_fav",
                "id_call_record", "record_comment", "record_settings", "record_full_path",
                "sync_date", "sync_tag", "type_format"};
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        // The first row of this order is the latest time_add; ties go to the higher p_audio. There
        // is no time_update filter, so newly inserted rows count.
        String orderBy = "time_add DESC, p_audio DESC";

        Cursor cursor = null;
        try {
            cursor = this.database.query("mb_call_metadata",
                    columns, selection, selectionArgs, groupBy, having, orderBy);
            // Only the first row is read, and the rest of the cursor is ignored.
            if (cursor != null && cursor.moveToFirst()) {
                // Indices match the columns array above, where index 10 is id_call_record.
                result = new CallRecord();
                result.setIdCallRecord(cursor.getString(10));
                // длительность записи
                result.setDuration(cursor.getInt(1));
                // путь к файлу
                result.setPathSave(cursor.getString(2));
                // телефон
                result.setPhone(cursor.getString(3));
                // место хранения файла
                result.setStorageType(StorageType.fromCode(cursor.getInt(4)));
                // момент звонка
                result.setTimeAdd(cursor.getLong(5));
                // направление вызова
                result.setCallType(CallType.fromCode(cursor.getInt(6)));
                // p_audio
                result.setPAudio(cursor.getInt(7));
                // признак новизны
                result.setNew(cursor.getInt(8) == 1);
                // признак избранности
                result.setFavorite(cursor.getInt(9) == 1);
                // порядок звонка
                result.setPosition(0); // здесь только первая запись

                // комментарий к записи
                result.setComment(cursor.getString(11));
                // настройки записи
                result.setRecordSettings(cursor.getString(12));
                // полный путь к файлу
                result.setFullPath(cursor.getString(13));
                // дата синхронизации
                result.setSyncDate(cursor.getLong(14));
                // метка синхронизации
                result.setSyncTag(cursor.getString(15));
                // формат записи
                result.setTypeFormat(cursor.getInt(16));
            }
        } catch (Exception e) {
            new StringBuilder("GetLastRecord failed: ").append(e.getLocalizedMessage());
            // Any exception returns null, the same result as an empty table.
            result = null;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }

    /* Добавление записи с полным путём к файлу */
    public final boolean insertRecordWithFullPath(long timeAdd, CallType callType,
            String phone, String idCallRecord, StorageType storageType, String fullPath,
            int pAudio, String recordSettings, int typeFormat) {
        // Stays false when the insert fails or throws.
        boolean result = false;
        ContentValues values = new ContentValues();
        try {
            values.put("time_add", timeAdd);
            values.put("call_type", CallType.toCode(callType));
            values.put("phone_call", phone);
            values.put("id_call_record", idCallRecord);
            values.put("type_storage", StorageType.toCode(storageType));
            // Mirrors insertRecord but stores the path in record_full_path and leaves path_save
            // unset.
            values.put("record_full_path", fullPath);
            values.put("p_audio", pAudio);
            values.put("time_update", "0");
            values.put("is_new", "1");
            values.put("is_fav", "0");
            values.put("record_comment", "");
            values.put("record_settings", recordSettings);
            values.put("type_format", typeFormat);
            // A duplicate id_call_record makes insert return -1, so the result is false.
            if (this.database.insert("mb_call_metadata", null, values) > 0) {
                result = true;
            }
        } catch(Exception e) {
            new StringBuilder("PushNewCall failed: ").append(e.getLocalizedMessage());
        }
        return result;
    }

    /* Existing record checking */
    public final boolean existsByIdCall(String idCallRecord) {
        // Stays false on any exception, so a failed query reads as no record found.
        boolean found = false;
        Cursor cursor = null;
        try {
            // Only id_md is fetched, because the method needs the count and not the data.
            String selection = "id_call_record = '" + escapeSql(idCallRecord) + "'";
            cursor = this.database.query("mb_call_metadata",
                    new String[] { "id_md" }, selection, null, null, null, null);
            // A null cursor throws here; the catch turns that into false.
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                found = true;
            }
        } catch (Exception mex) {
            new StringBuilder("IsExistFromIdCall failed: ").append(mex.getLocalizedMessage());
        } finally {
            // The cursor is closed on every path where it was created.
            if (cursor != null) cursor.close();
        }
        return found;
    }

    /* Удаление неизбранных записей */
    public final int deleteNotFavorites() {
        // удаляем пачку и возвращаем кол-во удаленных звонков из БД
        return this.database.delete("mb_call_metadata", "is_fav= 0", null);
    }

    /* Удаление звонков по id_call_record */
    public final boolean deleteByIdCall(String idCallRecord) {
        // удаляем и возвращаем признак удаления звонков из БД
        return this.database.delete("mb_call_metadata", "id_call_record= '" +
                escapeSql(idCallRecord) + "'", null) > 0;
    }

    /* Количество записей */
    public final int getTotalCount() {
        // Stays 0 when the query throws, so an error cannot be told apart from an empty table.
        int count = 0;
        Cursor cursor = null;
        try {
            // A null column list selects every column, but only the row count of the cursor is
            // used.
            cursor = database.query("mb_call_metadata", null, null, null, null, null, null);
            count = cursor.getCount();
        } catch(Exception mex) {
            new StringBuilder("TblCalls Size Error: ").append(mex.getLocalizedMessage());
        } finally {
            if (cursor != null) cursor.close();
        }
        return count;
    }

}
