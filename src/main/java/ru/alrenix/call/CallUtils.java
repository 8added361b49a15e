/*
 * Declares no members; it is an empty public final class.
 */
package ru.alrenix.call;

public final class CallUtils {
}
