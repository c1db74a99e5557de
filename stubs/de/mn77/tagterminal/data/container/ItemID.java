// Stand-in for a library class.
package de.mn77.tagterminal.data.container;

public class ItemID {

	public final int storeID;
	public final int internalID;


	public ItemID(final int storeID, final int internalID) {
		this.storeID = storeID;
		this.internalID = internalID;
	}

	@Override
	public String toString() {
		return String.valueOf(this.internalID);
	}
}
