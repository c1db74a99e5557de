/*
 * Keeps notes in an in-memory list where each item's internal ID is its list index plus one. Four
 * sample notes are seeded at construction. Add, delete, get and update all locate items by that
 * ID, which is why delete renumbers the items after the removed one. Searches filter by the trash
 * flag and by case-insensitive substring matching, while metadata requests copy, sort and truncate
 * the list.
 */
package de.mn77.ttnotes.data.store.demo;

import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResult;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.store.I_Store_Items;
import de.mn77.ttnotes.data.container.NoteItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Store_Demo_Notes implements I_Store_Items<NoteItem> {

	/**
	 * Stamped into every ItemID this table creates.
	 */
	private final int storeID;
	private final ArrayList<NoteItem> data;


	public Store_Demo_Notes(final int storeID) {
		this.storeID = storeID;
		this.data = new ArrayList<>();
		this.data.add(new NoteItem(new ItemID(storeID, 1), "Peter Sample", "TestText", new MDateTime(2021, 2, 13, 9, 12, 15), new MDateTime(2021, 2, 13, 9, 12, 15), 0, false, null));
		this.data.add(new NoteItem(new ItemID(storeID, 2), "Anna Sample", "Foo\n bla", new MDateTime(2021, 2, 12, 7, 32, 56), new MDateTime(2021, 2, 12, 7, 32, 56), 0, false, null));
		this.data.add(new NoteItem(new ItemID(storeID, 3), "Laura Sample", "Lala\nla", new MDateTime(2021, 2, 13, 12, 14, 16), new MDateTime(2021, 2, 13, 12, 14, 16), 0, false, null));
		this.data.add(new NoteItem(new ItemID(storeID, 4), "Tester Testi", "Tüdelü", new MDateTime(2021, 2, 13, 12, 14, 16), new MDateTime(2021, 2, 13, 12, 14, 16), 0, false, null));
	}

	@Override
	public ItemID add(final NoteItem s) {
		this.data.add(s);
		// Example: with four items, the new note gets internal ID 5; any ID it already had is
		// overwritten.
		s.setID(new ItemID(this.storeID, this.data.size()));
		return s.getID();
	}

	public void delete(final ItemID id) {
		// Removes by index; deleting ID 2 of 4 removes index 1, and the loop below renames the
		// former IDs 3 and 4 to 2 and 3.
		this.data.remove(id.internalID - 1);
		// Every later item moves one index down and gets the ID of its new index.
		for(int i = id.internalID - 1; i < this.data.size(); i++)
			this.data.get(i).setID(new ItemID(this.storeID, i + 1));
	}

	public void deleteAll() {
		this.data.clear();
	}

	public List<NoteItem> getAllItems() {
		final List<NoteItem> result = new ArrayList<>();
		// A new list is returned, so callers may change it without changing the store; the notes
		// themselves are shared.
		result.addAll(this.data);
		return result;
	}

	@Override
	public Collection<ItemMetaData> getAllMetaData() {
		final ArrayList<ItemMetaData> result = new ArrayList<>();
		for(final NoteItem s : this.data) {
			final ItemMetaData item = new ItemMetaData(s);
			result.add(item);
		}
		return result;
	}

	public NoteItem getItem(final int id) {
		// This overload checks the range 1..size through Err.ifOutOfBounds; the ItemID overload
		// below does no check and ignores count, so a bad ID fails in ArrayList.get.
		this.iCheckID(id);
		return this.data.get(id - 1);
	}

	@Override
	public NoteItem getItem(final ItemID id, final boolean count) {
		return this.data.get(id.internalID - 1);
	}

	/**
	 * Counts the items in trash, or those not in trash.
	 */
	public int getSize(final boolean trash) {
		// Stream count is a long, narrowed to int.
		return (int)this.data.stream().filter(s -> s.getTrash() == trash).count();
	}

	public boolean isIdValid(final ItemID id) {
		// Only the range 1..size is checked; the storeID inside the ItemID is not compared.
		if(id.internalID >= 1 && id.internalID <= this.data.size()) return true;
		return false;
	}

	public boolean isInTrash(final ItemID id) {
		return this.getItem(id, false).getTrash();
	}

	public void moveToTrash(final ItemID id) {
		this.getItem(id, false).setTrash(true);
	}

	@Override
	public List<ItemMetaData> requestMetaData(final ITEM_META_TYPE sort, final boolean asc, final int requestedAmount) {
		final List<ItemMetaData> result = new ArrayList<>(this.getAllMetaData());
		// Descending order uses the reversed comparator of the chosen sort type.
		result.sort(asc ? sort.order : sort.order.reversed());
		// A requestedAmount above the size returns everything; a negative one makes subList throw
		// IndexOutOfBoundsException.
		return result.subList(0, Math.min(requestedAmount, result.size()));
	}

	/**
	 * Matches titles, and the text unless onlyTitle. Items in trash are left out.
	 */
	public SearchResult search(final String[] sa, final boolean or, final boolean onlyTitle) {
		final SearchResult result = new SearchResult(false);
		for(final NoteItem s : this.data)
			if( !s.getTrash() && this.iSearch(sa, s.getTitle(), onlyTitle ? "" : s.text, or)) {
				final SearchResultItem item = new SearchResultItem(s.getID(), s.getTitle(), null);
				result.add(item);
			}
		return result;
	}

	@Override
	public SearchResult searchAll() {
		return this.iList(false);
	}

	@Override
	public SearchResult searchTags(final String[] searchTags, final boolean or) {
		return new SearchResult(false);
	}

	public SearchResult trash() {
		// Lists trashed notes; searchAll uses the same helper for notes not in trash.
		return this.iList(true);
	}

	public void unTrash(final ItemID id) {
		this.getItem(id, false).setTrash(false);
	}

	@Override
	public void update(final NoteItem s) {
		MOut.dev("Save: ID=" + s.getID() + "  Title=" + s.getTitle());
		// Replaces the list slot given by the note's ID, so the ID must already be in the range
		// 1..size.
		this.data.set(s.getID().internalID - 1, s);
	}

	private SearchResult iList(final boolean trash) {
		final SearchResult result = new SearchResult(false);
		for(final NoteItem s : this.data)
			if(s.getTrash() == trash) {
				final SearchResultItem item = new SearchResultItem(s.getID(), s.getTitle(), null);
				result.add(item);
			}
		return result;
	}

	private void iCheckID(final int id) {
		Err.ifOutOfBounds(1, this.data.size(), id);
	}

	/**
	 * With or, any term may match, otherwise every term must. Terms match without case.
	 */
	private boolean iSearch(final String[] search, final String title, final String text, final boolean or) {
		// Example: terms {"foo", "la"} without or match title "Anna Sample" with text "Foo\n bla",
		// since "foo" and "la" both occur in the lowercased text. An empty term array returns
		// false with or and true without.
		if(or) {
			for(final String s : search)
				if(title.toLowerCase().contains(s.toLowerCase()) || text.toLowerCase().contains(s.toLowerCase())) return true;
			return false;
		}
		for(final String s : search)
			if( !title.toLowerCase().contains(s.toLowerCase()) && !text.toLowerCase().contains(s.toLowerCase())) return false;
		return true;
	}
}
