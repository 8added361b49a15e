package ru.alrenix.device;

/**
 * Open modes of StorageManager2 and PhoneDatabase: one read and one write value; the other names
 * are the same two values under the names the callers use.
 */
public final class AppConstants {

    public static final int MODE_READ = 0;
    public static final int MODE_WRITE = 1;

    /**
     * These names select no database; each is just the read value 0.
     */
    public static final int OPEN_READ = MODE_READ;
    public static final int RECORDS_DB = MODE_READ;
    public static final int RECORDS_DB_NAME = MODE_READ;
    public static final int STORAGE_PATH = MODE_READ;
    public static final int DB_CALLS = MODE_READ;

    /**
     * Each of these is just the write value 1.
     */
    public static final int OPEN_WRITE = MODE_WRITE;
    public static final int DB_NAME = MODE_WRITE;
    public static final int DB_VERSION = MODE_WRITE;
    public static final int CALLS_DB = MODE_WRITE;
    public static final int PHONE_DB_NAME = MODE_WRITE;
    public static final int RECORDS_STORAGE = MODE_WRITE;
    public static final int DB_CALLS_WRITE = MODE_WRITE;
}
