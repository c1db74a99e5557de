/*
 * Produces the viewer form of a note: its text followed by one newline, after Err.ifNull rejects a
 * null note.
 */
package de.mn77.ttnotes.convert;

import de.mn77.base.error.Err;
import de.mn77.ttnotes.data.container.NoteItem;

public class ConvertObjToShow {

	public static String convert(final NoteItem note) {
		Err.ifNull(note);
		final StringBuilder sb = new StringBuilder();
		sb.append(note.text);
		sb.append("\n");
		return sb.toString();
	}
}
