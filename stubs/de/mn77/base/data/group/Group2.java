// Stand-in for a library class.
package de.mn77.base.data.group;

public class Group2<T1, T2> {

	public final T1 o1;
	public final T2 o2;


	public Group2(final T1 o1, final T2 o2) {
		this.o1 = o1;
		this.o2 = o2;
	}
}
