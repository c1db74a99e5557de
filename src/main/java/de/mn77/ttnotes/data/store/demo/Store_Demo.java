/*
 * Demo store for notes held in memory. It owns a Store_Demo_Notes table seeded with four sample
 * notes and an empty Store_Demo_Tags table, and hands them out through items2 and tags2.
 */
package de.mn77.ttnotes.data.store.demo;

import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.store.I_Store_Items;
import de.mn77.tagterminal.store.I_Store_Tags;
import de.mn77.tagterminal.store.demo.A_Store_Demo;
import de.mn77.tagterminal.store.demo.Store_Demo_Tags;
import de.mn77.ttnotes.data.container.NoteItem;

public class Store_Demo extends A_Store_Demo {

	private final Store_Demo_Notes tableNotes;
	private final Store_Demo_Tags tableTags;


	public Store_Demo(final int storeID) {
		super(storeID);
		// The same storeID goes to the notes table, so every ItemID it creates belongs to this
		// store.
		this.tableNotes = new Store_Demo_Notes(storeID);
		this.tableTags = new Store_Demo_Tags();
	}

	/**
	 * delete and deleteAll hand on to the notes table.
	 */
	public void delete(final ItemID id) {
		this.tableNotes.delete(id);
	}

	public void deleteAll() {
		this.tableNotes.deleteAll();
	}

	/**
	 * The same table instance is returned on each call, so changes made through it last as long as
	 * this store.
	 */
	public I_Store_Items<NoteItem> items2() {
		return this.tableNotes;
	}

	public I_Store_Tags tags2() {
		return this.tableTags;
	}

}
