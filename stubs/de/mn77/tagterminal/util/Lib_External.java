// Stand-in for a library class.
package de.mn77.tagterminal.util;

import de.mn77.tagterminal.data.A_DataStoreManager;
import de.mn77.tagterminal.exception.TagTerminalException;

public class Lib_External {

	public static void editFile(final A_DataStoreManager dsm, final String path, final boolean gui) {
		Lib_External.run(dsm.config().getEditor(gui), path);
	}

	// The command gets the terminal and the path as its last argument.
	static void run(final String command, final String path) {
		try {
			new ProcessBuilder("sh", "-c", command + " \"$1\"", "sh", path).inheritIO().start().waitFor();
		}
		catch(final Exception e) {
			throw new TagTerminalException(e);
		}
	}
}
