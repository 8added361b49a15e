/*
 * Answers contact questions for the app through the platform contacts provider. Lookups by number
 * share one private query, lookup, whose result list backs getContact, searchContacts and
 * findContactId. The other methods each run their own query. Each query catches its exceptions and
 * closes its cursor in a finally block. A failure therefore returns an empty list, null or -1
 * instead of throwing.
 */
package ru.alrenix.cs;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import ru.alrenix.contacts.Contact;
import ru.alrenix.contacts.ContactGroup;
import ru.alrenix.contacts.ContactSource;

/**
 * Contacts through ContactsContract (API 5 and later); ContactSource loads it by name. A failed
 * query (for example without the contacts permission) reads as no contact.
 */
public final class ContactSdk5 extends ContactSource {

	/**
	 * Public and without arguments, as loading the class by name requires.
	 */
	public ContactSdk5() {
	}

	/**
	 * The number is URI-encoded because it becomes a path segment of the PhoneLookup filter URI.
	 * Each match keeps the searched number, not the stored form. A failure stops the loop and
	 * returns the matches read so far.
	 */
	private List lookup(Context context, String number) {
		List result = new ArrayList();
		Cursor cursor = null;
		try {
			Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
			cursor = context.getContentResolver().query(uri,
					new String[] { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME },
					null, null, null);
			while (cursor != null && cursor.moveToNext()) {
				Contact contact = new Contact(cursor.getString(1), number);
				contact.setId(cursor.getLong(0));
				result.add(contact);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) cursor.close();
		}
		return result;
	}

	/**
	 * Never null: an unknown number is a contact whose name is the number itself.
	 */
	@Override
	public Contact getContact(Context context, String number) {
		List found = lookup(context, number);
		if (found.isEmpty()) {
			return new Contact(number, number);
		}
		// With several matches, the first row the provider returns wins.
		return (Contact) found.get(0);
	}

	@Override
	public List searchContacts(Context context, String number) {
		return lookup(context, number);
	}

	/**
	 * The id of the contact that has this number, or -1 when none has it.
	 */
	@Override
	public long findContactId(Context context, String number) {
		List found = lookup(context, number);
		return found.isEmpty() ? -1 : ((Contact) found.get(0)).getId();
	}

	@Override
	public String getContactName(Context context, Uri uriContact) {
		String name = null;
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uriContact,
					new String[] { ContactsContract.Contacts.DISPLAY_NAME }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				name = cursor.getString(0);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) cursor.close();
		}
		return name;
	}

	@Override
	public Intent pickContactIntent() {
		return new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
	}

	/**
	 * The picked contact's name and a Vector of its numbers (Strings).
	 */
	@Override
	public ContactGroup getContactGroup(Context context, Uri data) {
		Vector numbers = new Vector();
		Cursor cursor = null;
		try {
			// parseId reads the numeric last segment of the picked contact URI. A non-numeric one
			// throws, which leaves the number list empty, though the name is still looked up.
			long contactId = ContentUris.parseId(data);
			cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
					new String[] { String.valueOf(contactId) }, null);
			while (cursor != null && cursor.moveToNext()) {
				numbers.add(cursor.getString(0));
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) cursor.close();
		}
		return new ContactGroup(getContactName(context, data), numbers);
	}

	/**
	 * Every number of every contact, one Contact each.
	 */
	@Override
	public List getContacts(Context context) {
		List result = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
					new String[] { ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
							ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
							ContactsContract.CommonDataKinds.Phone.NUMBER },
					null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
			while (cursor != null && cursor.moveToNext()) {
				Contact contact = new Contact(cursor.getString(1), cursor.getString(2));
				contact.setId(cursor.getLong(0));
				result.add(contact);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) cursor.close();
		}
		return result;
	}

	/**
	 * The contact's photo, or null when it has none.
	 */
	@Override
	public Bitmap getPhoto(Context context, long contactId) {
		try {
			Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
			// openContactPhotoInputStream returns null when there is no photo. decodeStream can
			// still return null for unreadable data, and the stream is closed either way.
			InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), uri);
			if (in == null) {
				return null;
			}
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
