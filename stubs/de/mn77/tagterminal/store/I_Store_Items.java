// Stand-in for a library class.
package de.mn77.tagterminal.store;

import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResult;

import java.util.Collection;
import java.util.List;

public interface I_Store_Items<T extends I_ItemData> {

	ItemID add(T item);

	void delete(ItemID id);

	void deleteAll();

	List<T> getAllItems();

	Collection<ItemMetaData> getAllMetaData();

	T getItem(ItemID id, boolean count);

	int getSize(boolean trash);

	boolean isIdValid(ItemID id);

	boolean isInTrash(ItemID id);

	void moveToTrash(ItemID id);

	List<ItemMetaData> requestMetaData(ITEM_META_TYPE sort, boolean asc, int requestedAmount);

	SearchResult search(String[] terms, boolean or, boolean onlyTitle);

	SearchResult searchAll();

	SearchResult searchTags(String[] tags, boolean or);

	SearchResult trash();

	void unTrash(ItemID id);

	void update(T item);
}
