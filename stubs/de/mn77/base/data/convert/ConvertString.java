// Stand-in for a library class.
package de.mn77.base.data.convert;

import de.mn77.base.data.struct.I_List;
import de.mn77.base.data.struct.SimpleList;

import java.util.Collections;

public class ConvertString {

	public static I_List<String> toLines(final String text) {
		final String[] lines = text.split("\n", -1);
		final SimpleList<String> result = new SimpleList<>(lines.length);
		Collections.addAll(result, lines);
		return result;
	}
}
