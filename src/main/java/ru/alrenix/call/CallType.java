/*
 * Maps call direction to and from an int code: InCall is 1, OutCall is 2 and NoCall is 0.
 */
package ru.alrenix.call;

/**
 * Call type enumeration describing incoming/outgoing or no active call.
 */
public enum CallType {
    InCall,
    OutCall,
    NoCall;

    public static int toCode(CallType type) {
        int code = 0;
        switch (type) {
        case InCall:
            code = 1;
            break;
        case OutCall:
            code = 2;
            break;
        default:
            break;
        }

        return code;
    }

    /**
     * Unknown codes fall back to NoCall, so fromCode(7) gives NoCall, and fromCode(toCode(t))
     * returns t for each constant.
     */
    public static CallType fromCode(int code) {
        CallType type;
        switch (code) {
        case 0:
            type = NoCall;
            break;
        case 1:
            type = InCall;
            break;
        case 2:
            type = OutCall;
            break;
        default:
            type = NoCall;
        }

        return type;
    }
}
