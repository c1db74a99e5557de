// Stand-in for a library class.
package de.mn77.base.data.struct;

import java.util.ArrayList;

public class SimpleList<E> extends ArrayList<E> implements I_List<E> {

	public SimpleList(final int capacity) {
		super(capacity);
	}
}
