package ru.alrenix.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactSource;

/** ContactSource loads ContactSdk5 by name; an unknown number is its own name, never null. */
@RunWith(RobolectricTestRunner.class)
public class ContactSdk5Test {

    @Test
    public void unknownNumberIsItsOwnName() {
        Context context = RuntimeEnvironment.getApplication();
        ContactSource source = ContactSource.getInstance();
        assertTrue(source instanceof ContactSdk5);

        Contact contact = source.getContact(context, "+79001234567");
        assertEquals("+79001234567", contact.getName());
        assertEquals(contact.getNumber(), contact.getName());
        // RecCall's "contacts only" rule: no contact id for an unknown number
        assertTrue(source.insertContact(context, "+79001234567") <= 0);
    }
}
