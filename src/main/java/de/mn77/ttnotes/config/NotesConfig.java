/*
 * Reads editor and viewer commands from an optional properties file and hands out the notes store
 * that the terminal works on.
 */
package de.mn77.ttnotes.config;

import de.mn77.tagterminal.config.I_TT_Config;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.store.demo.A_Store_Demo;
import de.mn77.ttnotes.data.store.demo.Store_Demo;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class NotesConfig implements I_TT_Config {

	private final Properties properties = new Properties();


	public NotesConfig(final String configName) {
		final Path path = Path.of(configName);
		// A missing file is not an error: the properties stay empty and every lookup falls back to
		// its default.
		if(Files.exists(path))
			try(Reader reader = Files.newBufferedReader(path)) {
				this.properties.load(reader);
			}
			catch(final IOException e) {
				// Read errors surface as an unchecked TagTerminalException that wraps the
				// IOException.
				throw new TagTerminalException(e);
			}
	}

	public String getEditor(final boolean gui) {
		final String env = System.getenv("EDITOR");
		// The terminal editor is taken from the editor property first, then from the EDITOR
		// variable, then vi.
		final String editor = this.properties.getProperty("editor", env == null ? "vi" : env);
		// editorGui is consulted only for gui requests and falls back to the terminal editor
		// chosen above, so one editor key covers both cases.
		return gui ? this.properties.getProperty("editorGui", editor) : editor;
	}

	// No viewer prints to the terminal.
	public String getViewer() {
		return this.properties.getProperty("viewer", "");
	}

	public A_Store_Demo newStore() {
		return new Store_Demo(1);
	}
}
