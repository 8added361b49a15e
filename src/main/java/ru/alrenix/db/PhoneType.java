package ru.alrenix.db;

/**
 * Codes stored in phons_wb.type_phone. The two lists go by several names: BLOCKED, WHITE and
 * blocked are the list of the first tab (titled black list, never recorded); ALLOWED, BLACK and
 * incoming the list of the second tab (recorded).
 */
public final class PhoneType {
    public static final int BLOCKED = 1;
    public static final int ALLOWED = 2;

    /**
     * Aliases hold the same codes: WHITE, BLOCKED and blocked are all 1.
     */
    public static final int WHITE = BLOCKED;
    public static final int BLACK = ALLOWED;

    public static final int blocked = BLOCKED;
    public static final int incoming = ALLOWED;

    /**
     * Any code other than ALLOWED is the blocked list.
     */
    public static int fromCode(int code) {
        // An unknown stored code, such as 0 or 3, reads as the blocked list.
        return code == ALLOWED ? ALLOWED : BLOCKED;
    }
}
