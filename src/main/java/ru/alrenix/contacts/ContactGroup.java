/*
 * Pairs a group name with a Vector of contacts, which is kept by reference as passed in.
 */
package ru.alrenix.contacts;

import java.util.Vector;

public final class ContactGroup {

	private String groupName;
	private Vector contacts;
	
	public ContactGroup(String groupName, Vector contacts) {
		this.groupName = groupName;
		this.contacts = contacts;
	}
	
	
	public final Vector getContacts() {
		return contacts;
	}

}
