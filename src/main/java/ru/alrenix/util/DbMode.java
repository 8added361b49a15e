package ru.alrenix.util;

import ru.alrenix.device.AppConstants;

/**
 * Open modes of StorageManager2 used by the export (read) and the import (write) of records.
 */
public final class DbMode {
    /**
     * These are only aliases: EXPORT equals MODE_READ and IMPORT equals MODE_WRITE.
     */
    public static final int EXPORT = AppConstants.MODE_READ;
    public static final int IMPORT = AppConstants.MODE_WRITE;
}
