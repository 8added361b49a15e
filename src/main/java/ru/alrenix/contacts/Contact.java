/*
 * Holds a contact's name and number with an id set after construction, and derives a small bucket
 * number from the name's hash.
 */
package ru.alrenix.contacts;

public final class Contact {

	private long    id;
	private String  name;
	private String  number;
	
	public Contact(String name, String number) {
		this.name   = name;
		this.number = number;
	}

	public final long getId() {
		return id;
	}

	public final void setId(long id) {
		this.id = id;
	}

	public final String getName() {
		return name;
	}

	public final String getNumber() {
		return number;
	}

	public final int getNameBucket() {
		// The three lines compute the remainder by 9 by hand: a hash of -25 becomes 25, range is
		// 2, and the bucket is 25 - 18 = 7. The name must be non-null.
		int hash  = Math.abs(name.hashCode());
		int range = hash / 9;
		int bucket = hash - (range * 9);
		return bucket;
	}
}
