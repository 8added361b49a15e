/*
 * Reads contacts from the SIM through a content provider. The constructor first probes which base
 * URI answers. loadAllContacts then queries the adn, fdn and sdn tables in that order and
 * concatenates their rows as Contact objects, so entries found in several tables appear more than
 * once.
 */
package ru.alrenix.contacts;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class SimContacts {
	
	private Context context;
	private String  baseUri;
	
	public SimContacts(Context context) {
		this.context = context;
		baseUri = detectBaseUri();
	}
	
	/**
	 * Any query exception yields an empty list. Columns are read by position, so the projection
	 * order of name then number must match the Contact constructor's arguments.
	 */
	private List readContacts(Uri uri) {
		List  result  = new ArrayList();
		Cursor  cursor = null;
		
		String[] projection = new String[] {
			"name",
			"number"
		};
		
		try {
			cursor = context.getContentResolver().query(
					uri,
					projection,
					null, 
					null,
					null);
		} catch (Exception e) {
		}
		
		if ((cursor != null) && (cursor.getCount() > 0)) {
			while (cursor.moveToNext()) {
				Contact contact = new Contact(cursor.getString(0), cursor.getString(1));
				result.add(contact);
			}
		}
		if (cursor != null) cursor.close();
		
		return result;
	}
	
	private String detectBaseUri() {
		Uri     uri = Uri.parse("content://sim/adn/");
		Cursor cursor = null;
		
		try {
			cursor = context.getContentResolver().query(
					uri, 
					new String[] {"_id"}, 
					null, 
					null,
					null);

		} catch (Exception e) {
		}
		if (cursor != null) cursor.close();
		
		// A null cursor, whether the query threw or returned null, switches to the icc authority;
		// otherwise the sim authority is kept.
		return (cursor == null ? "content://icc/" : "content://sim/");
	}
	
	public final List loadAllContacts() {
	    List adnContacts = readContacts(Uri.parse(baseUri + "adn"));
	    List fdnContacts = readContacts(Uri.parse(baseUri + "fdn"));
	    List sdnContacts = readContacts(Uri.parse(baseUri + "sdn"));
	    
	    // Stays null until some table has rows, so callers get null rather than an empty list when
	    // all three tables are empty.
	    List result     = null;
	    
	    if (adnContacts.size() > 0) {
	    	result = new ArrayList();
	    	java.util.Iterator it = adnContacts.iterator();
	    	while (it.hasNext()) {
	    		Contact c = (Contact) it.next();
	    		result.add(c);
	    	}
	    }
	    
	    if (fdnContacts.size() > 0) {
	    	if (result == null) result = new ArrayList();
	    	java.util.Iterator it = fdnContacts.iterator();
	    	while (it.hasNext()) {
	    		Contact c = (Contact) it.next();
	    		result.add(c);
	    	}	    		
	    }

	    if (sdnContacts.size() > 0) {
	    	if (result == null) result = new ArrayList();
	    	java.util.Iterator it = sdnContacts.iterator();
	    	while (it.hasNext()) {
	    		Contact c = (Contact) it.next();
	    		result.add(c);
	    	}	    		
	    }
	    
	    return result;
	}
}
