// Stand-in for a library class.
package de.mn77.base.data.convert;

import java.util.List;

public class ConvertSequence {

	public static String linesToString(final List<String> lines, final boolean unused1, final boolean unused2) {
		return String.join("\n", lines);
	}
}
