// Stand-in for a library class.
package de.mn77.base.data.util;

public class U_String {

	public static String sequence(final char c, final int amount) {
		return String.valueOf(c).repeat(amount);
	}
}
