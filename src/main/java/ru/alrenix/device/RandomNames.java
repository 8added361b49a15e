/*
 * Builds 16-character ids, each character drawn on its own from a 36-symbol alphabet by one
 * SecureRandom that all calls share.
 */
package ru.alrenix.device;

import java.security.SecureRandom;

/**
 * Random record ids: lower-case letters and digits.
 */
public final class RandomNames {

    private static final char[] SYMBOLS = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
    private static final SecureRandom random = new SecureRandom();

    public static char[] randomName() {
        // 36 choices in each of 16 places give 36^16 possible ids; the caller gets the char array,
        // not a String.
        char[] name = new char[16];
        for (int i = 0; i < name.length; i++) {
            name[i] = SYMBOLS[random.nextInt(SYMBOLS.length)];
        }
        return name;
    }
}
