// Stand-in for a library class.
package de.mn77.tagterminal.data.container;

public class SearchResultItem {

	public final ItemID id;
	public final String title;


	public SearchResultItem(final ItemID id, final String title, final String[] unused) {
		this.id = id;
		this.title = title;
	}
}
