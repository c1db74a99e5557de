// Stand-in for a library class.
package de.mn77.tagterminal.data.container;

import java.util.ArrayList;

public class SearchResult extends ArrayList<SearchResultItem> {

	public SearchResult(final boolean unused) {}
}
