// Stand-in for a library class.
package de.mn77.base.data.datetime;

public interface I_DateTime extends Comparable<I_DateTime> {}
