/*
 * Storage location with two values whose int codes CallRecord writes under the JSON key "ssg":
 * Internal is 1 and External is 0.
 */
package ru.alrenix.db;

public enum StorageType {
    Internal, External;

    public static int toCode(StorageType st) {
        switch (st) {
            case Internal:
                return 1;
            case External:
            default:
                return 0;
        }
    }

    public static StorageType fromCode(int code) {
        // Any code other than 1, such as 0 or 7, decodes to External.
        switch (code) {
            case 1:
                return Internal;
            default:
                return External;
        }
    }
}
