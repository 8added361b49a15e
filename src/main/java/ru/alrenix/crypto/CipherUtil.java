package ru.alrenix.crypto;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored app password: AES with a key derived from the given key string, Base64 text.
 * The same text and key always give the same result, so a typed password can be encrypted and
 * compared with the stored one.
 */
public final class CipherUtil {

    private static SecretKeySpec keySpec(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
        // Only the first 16 bytes of the SHA-256 digest are used, giving an AES-128 key.
        return new SecretKeySpec(digest, 0, 16, "AES");
    }

    public static String encrypt(String key, String text) throws Exception {
        // ECB uses no IV, so equal text and key always give equal output, which the password
        // comparison needs.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    /** An empty stored value (no password set) decrypts to the empty text. */
    public static String decrypt(String key, String encrypted) throws Exception {
        if (encrypted.length() == 0) {
            return "";
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        // A wrong key or altered text throws from Base64.decode or doFinal.
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), "UTF-8");
    }
}
