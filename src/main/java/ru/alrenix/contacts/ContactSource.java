/*
 * Abstract entry point for contact lookups whose concrete class is chosen by the platform SDK
 * level and loaded by reflection. getInstance builds the single instance on first use. The chosen
 * class must extend ContactSource and have an accessible no-argument constructor.
 */
package ru.alrenix.contacts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.util.List;

public abstract class ContactSource {
	
	private static ContactSource instance = null;
	public static ContactSource getInstance() {
		if (instance == null) {
			String className;
			
		    // Build.VERSION.SDK is the API level as a string; it is parsed to pick one of the two
		    // implementation class names.
		    int sdkVer = Integer.parseInt(Build.VERSION.SDK);
		    if (sdkVer < 5)
		        className = "ru.alrenix.cs.ContactSdk3_4";
		    else
		    	className = "ru.alrenix.cs.ContactSdk5";
		    		    
		    try {
		    	instance = Class.forName(className).asSubclass(ContactSource.class).newInstance();
		    } catch (Exception e) {
		    	// A failed load is not cached: instance stays null, so the next call tries again.
		    	throw new IllegalStateException(e);
		    }
		}
		
		return instance;
	}
	
	public abstract Contact getContact(Context context, String number);
	public abstract List  searchContacts(Context context, String number);

	public abstract String getContactName(Context context, Uri uriContact);
	public abstract Intent pickContactIntent();
	public abstract ContactGroup getContactGroup(Context context, Uri data);
	public abstract List getContacts(Context context);
	public abstract Bitmap getPhoto(Context context, long contactId);
	public abstract long   findContactId(Context context, String number);
}
