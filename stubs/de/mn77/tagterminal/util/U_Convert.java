// Stand-in for a library class.
package de.mn77.tagterminal.util;

import java.util.List;

public class U_Convert {

	public static void removeEmptyLines(final List<String> lines) {
		lines.removeIf(String::isEmpty);
	}
}
