// Stand-in for a library class.
package de.mn77.base.data;

public class Version {

	private final String version;


	public Version(final String version) {
		this.version = version;
	}

	public String toStringFull() {
		return this.version;
	}
}
