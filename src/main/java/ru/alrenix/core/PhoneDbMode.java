package ru.alrenix.core;

import ru.alrenix.device.AppConstants;

/**
 * Open mode of PhoneDatabase for changing the black/white lists.
 */
public final class PhoneDbMode {
    /**
     * The write mode, as changing the lists needs a writable database.
     */
    public static final int WB_LIST = AppConstants.MODE_WRITE;
}
