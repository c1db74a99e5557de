// Stand-in for a library class.
package de.mn77.base.sys;

public class MOut {

	public static void dev(final Object o) {
		System.err.println(o);
	}
}
