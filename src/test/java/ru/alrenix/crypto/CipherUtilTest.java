package ru.alrenix.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.alrenix.prefs.Preferences;
import org.robolectric.RuntimeEnvironment;

/** The app password is stored encrypted and read back decrypted (J1 start check, J7 set/change). */
@RunWith(RobolectricTestRunner.class)
public class CipherUtilTest {

    @Test
    public void storedPasswordReadsBack() throws Exception {
        Preferences prefs = Preferences.getInstance(RuntimeEnvironment.getApplication());
        // Encrypting before putString keeps the plain password out of the preferences file.
        prefs.putString("PASSWORD_APP", CipherUtil.encrypt("PASSWORD_KEY_PLACEHOLDER", "1234"));

        String stored = prefs.getStringOrDefault("PASSWORD_APP", "");
        // The stored value must differ from the typed one, or the password sits in plain text.
        assertNotEquals("1234", stored);
        assertEquals("1234", CipherUtil.decrypt("PASSWORD_KEY_PLACEHOLDER", stored));
        // a typed password can be checked by encrypting it again
        assertEquals(stored, CipherUtil.encrypt("PASSWORD_KEY_PLACEHOLDER", "1234"));
        // A one-digit change must give another stored value, so a wrong password cannot match.
        assertNotEquals(stored, CipherUtil.encrypt("PASSWORD_KEY_PLACEHOLDER", "1235"));
    }

    @Test
    public void noPasswordSetDecryptsToEmpty() throws Exception {
        // With no password saved the read gives "", and decrypt must hand "" back rather than
        // fail.
        assertEquals("", CipherUtil.decrypt("PASSWORD_KEY_PLACEHOLDER", ""));
    }
}
