package ru.alrenix.storage.lrec;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Content provider over the XLSR table in lsr.db; rows are addressed by LSR_IDCALL, not by the
 * LSR_ID primary key.
 */
public class LSRecord extends ContentProvider {

    // номер версии базы данных
    private final int version = 2;

    public static final Uri contentUri = Uri.parse("content://ru.alrenix.storage.sheme/lr");

    // вспомогательный класс для управления базой данных
    private DatabaseHelper dbHelper;

    // для разбора URI
    private static final UriMatcher uriMatcher;

    static {
        // Code 1 means the whole table and code 2 means one LSR_IDCALL value taken from the last
        // path segment; any other URI gets NO_MATCH.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("ru.alrenix.storage.sheme", "lr", 1);
        uriMatcher.addURI("ru.alrenix.storage.sheme", "lr/*", 2);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs)
    {
    	// Deletes matching rows; returns -1 for an unknown URI rather than 0, so callers must
    	// treat a negative count as a rejected address.
    	String idCall = "";
        new StringBuilder("[LSRecord] Delete: ").append(uri.toString());
        // With code 1 and an empty selection, SQLiteDatabase.delete removes every row in the
        // table.
        switch (uriMatcher.match(uri)) {
            case 1: // вся таблица
                break;
            case 2:
            	idCall = uri.getLastPathSegment();

                if (TextUtils.isEmpty(selection)) {
                    // The segment is escaped as an SQL literal, so a value such as O'Neil becomes
                    // 'O''Neil' and cannot break the WHERE clause.
                    selection = "LSR_IDCALL = " + DatabaseUtils.sqlEscapeString(idCall);
                } else{
                   // The caller's selection is wrapped in parentheses, so an OR inside it stays
                   // within the URI's LSR_IDCALL.
                   selection = "(" + selection + ") AND LSR_IDCALL = " + DatabaseUtils.sqlEscapeString(idCall);
                }
                break;
            default:
                // если передан неверный URI, возвращаем -1
                return -1;
        }
        		
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.delete("XLSR", selection, selectionArgs);
        // уведомляем ContentResolver, что данные по адресу uri изменились
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Returns the same fixed string for every URI, including ones uriMatcher rejects.
        return "DIN_DIN_DOON";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserts one row; only the whole-table URI is refused, so any other URI, even an
        // unmatched one, is inserted into XLSR.
        Uri resultUri = null;

        new StringBuilder("[LSRecord] insert: ").append(uri.toString());

        // проверяем Uri
        switch (uriMatcher.match(uri)) {
            case 1: // URI всей таблицы не обрабатывается
                return resultUri;
            default:
                break;
        }

        // добавляем запись в БД и получаем ее ID
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // On failure insert returns -1, and null is returned.
        long rowID = db.insert("XLSR", null, values);
        if (rowID == -1) {
            return resultUri;
        }
        // формируем Uri вида content://ru.alrenix.storage.sheme/lr/LSR_IDCALL, as query and delete
        // read it
        resultUri = Uri.withAppendedPath(contentUri, values.getAsString("LSR_IDCALL"));
        // уведомляем ContentResolver, что данные по адресу resultUri изменились
        getContext().getContentResolver().notifyChange(resultUri, null);
        return resultUri;
    }

    /**
     * Only builds the helper here; the database file is opened lazily by the first
     * getWritableDatabase or getReadableDatabase call.
     */
    @Override
    public boolean onCreate() {
        // создаем объект для создания и управления версиями БД
        dbHelper = new DatabaseHelper(getContext(), "lsr.db");
        return true;
    }

    /**
     * Returns null for an unmatched URI, so callers must null-check before using the cursor.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
    String[] selectionArgs, String sortOrder) {
         Cursor cursor = null;

         new StringBuilder("[LSRecord] query: ").append(uri.toString());
        // проверяем Uri
        switch (uriMatcher.match(uri)) {
	        case 1: // обрабатывает все данные
	            break;

	        case 2:  // id
	                String idCall = uri.getLastPathSegment();
	                // добавляем ID к условию выборки
	                if (TextUtils.isEmpty(selection)) {
	                    selection = "LSR_IDCALL = " + DatabaseUtils.sqlEscapeString(idCall);
	                } else {
	                    selection = "(" + selection + ") AND LSR_IDCALL = " +
	                            DatabaseUtils.sqlEscapeString(idCall);
	                }        	
	            break;
	        default:
	            return cursor;
        }

        
        // делаем запрос
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The cursor is registered on contentUri, so any change under the lr path, including
        // single-row notifications, refreshes it.
        cursor = db.query("XLSR", projection, selection,
	                selectionArgs, null, null, sortOrder);
        // просим ContentResolver уведомлять этот курсор
        // об изменениях данных в contentUri
        cursor.setNotificationUri(getContext().getContentResolver(),
                    this.contentUri);
        
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
    String[] selectionArgs) {
        
    	// Updates are never applied; -1 is always returned.
    	return -1;
    }    
}
