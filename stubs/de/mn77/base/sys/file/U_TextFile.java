// Stand-in for a library class.
package de.mn77.base.sys.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class U_TextFile {

	public static void set(final File file, final String text) throws IOException {
		Files.writeString(file.toPath(), text);
	}

	public static String read(final File file) throws IOException {
		return Files.readString(file.toPath());
	}
}
