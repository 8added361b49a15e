/*
 * Checks contact lookup through the ContactSource singleton and reading of SIM contacts. The first
 * test expects the singleton to be a ContactSdk5 and an unknown number to come back as a contact
 * whose name is that number, with no positive contact id. The second registers the Sim provider
 * under the "sim" authority, loads all SIM contacts, and then uses the cursors Sim keeps to check
 * that every one it handed out was closed.
 */
package ru.alrenix.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;
import ru.alrenix.contacts.SimContacts;

import java.util.ArrayList;
import java.util.List;

/** ContactSource loads ContactSdk5 by name; an unknown number is its own name, never null. */
@RunWith(RobolectricTestRunner.class)
public class ContactSdk5Test {

    @Test
    public void unknownNumberIsItsOwnName() {
        Context context = RuntimeEnvironment.getApplication();
        ContactSource source = ContactSource.getInstance();
        assertTrue(source instanceof ContactSdk5);

        // The test application holds no contacts, so this number matches none and the name falls
        // back to the number.
        Contact contact = source.getContact(context, "+79001234567");
        assertEquals("+79001234567", contact.getName());
        assertEquals(contact.getNumber(), contact.getName());
        // RecCall's "contacts only" rule: no contact id for an unknown number
        assertTrue(source.findContactId(context, "+79001234567") <= 0);
    }

    @Test
    public void simContactsAreReadAndTheirCursorsClosed() {
        Robolectric.setupContentProvider(Sim.class, "sim");
        // Each Sim query yields exactly one row, so the number of contacts kept and the number of
        // queries made are checked separately: three and four.
        assertEquals(3, new SimContacts(RuntimeEnvironment.getApplication()).loadAllContacts().size());
        assertEquals(4, Sim.given.size());
        // SimContacts must close each cursor after reading it; any cursor left open fails here.
        for (Cursor c : Sim.given) assertTrue(c.isClosed());
    }

    /** The phone's SIM provider: one contact in each list; keeps the cursors it gives out. */
    public static class Sim extends ContentProvider {
        /**
         * Static so the test can read it although Robolectric creates the provider instance;
         * nothing in this code clears it.
         */
        static final List<Cursor> given = new ArrayList<Cursor>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns this same single row whatever the uri, projection, selection or
            // order.
            MatrixCursor c = new MatrixCursor(new String[]{"name", "number", "_id"});
            c.addRow(new Object[]{"Ann", "+79001234567", 1});
            given.add(c);
            return c;
        }

        /**
         * The other members are the minimum a ContentProvider needs; onCreate returns true so the
         * provider counts as loaded.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
