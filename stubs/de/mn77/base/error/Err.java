// Stand-in for a library class.
package de.mn77.base.error;

public class Err {

	public static void ifNull(final Object o) {
		if(o == null)
			throw new NullPointerException();
	}

	public static void ifOutOfBounds(final int min, final int max, final int value) {
		if(value < min || value > max)
			throw new IndexOutOfBoundsException(value + " not in " + min + ".." + max);
	}

	public static void exit(final Throwable t) {
		t.printStackTrace();
		System.exit(1);
	}
}
