// Stand-in for a library class.
package de.mn77.base.sys.file;

import java.io.File;

public class MDir {

	private final File dir;


	public MDir(final String path) {
		this.dir = new File(path);
	}

	public File file(final String name) {
		return new File(this.dir, name);
	}
}
