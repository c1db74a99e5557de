/*
 * Starts the notes program: builds a DataStoreManager from a config path and runs TagTerminal on
 * standard input and output.
 */
package de.mn77.ttnotes;

import de.mn77.base.data.Version;
import de.mn77.tagterminal.TagTerminal;
import de.mn77.ttnotes.data.DataStoreManager;

import java.io.IOException;

public class Main {

	public static final Version VERSION = new Version("0.1.0");


	public static void main(final String[] args) throws IOException {
		// Only the first argument is read. Without one, a relative file name is used, resolved
		// against the working directory.
		final String config = args.length > 0 ? args[0] : "ttnotes.properties";
		TagTerminal.run(new DataStoreManager(config), System.in, System.out);
	}
}
