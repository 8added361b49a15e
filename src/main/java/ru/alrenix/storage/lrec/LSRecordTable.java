package ru.alrenix.storage.lrec;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Класс для создания таблиц базы данных.
 */
public final class LSRecordTable {
	// дополнительные команды при создании таблицы
    private static final String[] initialSql = {
    };
	// команды изменения таблицы
    private static final String[] migrationSql = {
    };

    /**
     * Метод для создания таблицы.
     * @param db объект базы данных
     */
    public static void createTable(SQLiteDatabase db) {

      // Drops and recreates XLSR, so calling this on an existing database discards all rows.
      try {
        db.execSQL("DROP TABLE IF EXISTS XLSR");
        // LSR_ORDER_DATA is already in the new schema; upgradeTable adds it only for version-1
        // databases.
        db.execSQL("create table XLSR(LSR_ID INTEGER PRIMARY KEY AUTOINCREMENT,LSR_DATA BLOB,LSR_IDCALL TEXT,LSR_REFRESH INTEGER,LSR_ORDER_DATA INTEGER )");

        for (String sql : initialSql) {
            db.execSQL(sql);
        }
      } catch (SQLException e) {
        // SQL errors are swallowed here, so a failed create leaves no table and no exception for
        // the caller.
        new StringBuilder("SQL_Error create SQL:").append(e.getMessage());
      } catch (Exception e) {
        new StringBuilder("Error create SQL:").append(e.getMessage());
      }      
    }

    /**
     * Метод для модификации таблицы в новой версии базы данных.
     * @param db объект базы данных
     */
    public static void upgradeTable(SQLiteDatabase db) {
        // Keys off the database's current version, so it must run before the helper stamps the new
        // version.
        switch (db.getVersion()) {
        case 1:
            try {
            	// Only step so far: moves a version-1 table to the version-2 schema by adding the
            	// ordering column.
            	db.execSQL("ALTER TABLE XLSR ADD COLUMN LSR_ORDER_DATA INTEGER");
		         
			} catch (SQLException e) {
				new StringBuilder("SQL_Error update SQL:").append(e.getMessage());
			} catch (Exception e) {
				new StringBuilder("Error update SQL:").append(e.getMessage());
			}
            
        }
    }
    
}
