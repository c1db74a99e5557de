// Stand-in for a library class.
package de.mn77.base.data.struct;

import java.util.List;

public interface I_List<E> extends List<E> {}
