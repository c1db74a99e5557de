// Stand-in for a library class.
package de.mn77.tagterminal.data;

import de.mn77.tagterminal.data.container.ItemMetaData;

import java.util.Comparator;

public enum ITEM_META_TYPE {
	TITLE(Comparator.comparing(ItemMetaData::getTitle)),
	CREATED(Comparator.comparing(ItemMetaData::getCreated)),
	CHANGED(Comparator.comparing(ItemMetaData::getChanged)),
	HITS(Comparator.comparingInt(ItemMetaData::getHits)),
	SIZE(Comparator.comparingInt(ItemMetaData::getSize));

	public final Comparator<ItemMetaData> order;


	ITEM_META_TYPE(final Comparator<ItemMetaData> order) {
		this.order = order;
	}
}
