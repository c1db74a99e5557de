/*
 * Turns edited plain text back into a NoteItem. Empty lines are first removed with
 * U_Convert.removeEmptyLines, the first remaining line (trimmed) becomes the title, and all
 * remaining lines, title line included, form the text.
 */
package de.mn77.ttnotes.convert;

import de.mn77.base.data.convert.ConvertSequence;
import de.mn77.base.data.convert.ConvertString;
import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.struct.I_List;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.util.U_Convert;
import de.mn77.ttnotes.data.container.NoteItem;

public class ConvertEditToObj {

	public static NoteItem convert(final ItemID pid, final String wiki, final String alternateTitle, final I_DateTime created, final I_DateTime changed, final int clicks, final boolean trash) {
		final I_List<String> lines = ConvertString.toLines(wiki);
		String title = null;
		U_Convert.removeEmptyLines(lines);

		// Text with nothing left after the removal yields null instead of a note; TaskTool.edit
		// reports that as DELETED.
		if( lines.size() == 0 )
			return null;
		if( lines.size() > 0 ) title = lines.get(0).trim();
		// A title of only whitespace falls back to alternateTitle, such as a file name or a
		// timestamp.
		if( title == null || title.length() == 0 ) title = alternateTitle;
		final String text = ConvertSequence.linesToString(lines, false, false);
		final String[] tags = null;
		return new NoteItem(pid, title, text, created, changed, clicks, trash, tags);
	}
}
