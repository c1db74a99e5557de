// Stand-in for a library class.
package de.mn77.tagterminal.store.demo;

import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.store.I_Store_Items;

public abstract class A_Store_Demo {

	public final int storeID;


	public A_Store_Demo(final int storeID) {
		this.storeID = storeID;
	}

	public abstract I_Store_Items items2();

	public abstract void delete(ItemID id);

	public abstract void deleteAll();
}
