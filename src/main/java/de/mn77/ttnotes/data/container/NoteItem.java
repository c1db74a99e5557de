/*
 * Holds one note: the metadata handled by ItemMetaData plus the final note text, whose length is
 * passed to the base constructor. toDescribe formats ID, creation time, title, trash flag and text
 * for display.
 */
package de.mn77.ttnotes.data.container;

import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.util.U_String;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;

public class NoteItem extends ItemMetaData implements I_ItemData {

	/**
	 * Final, so changing a note's text means building a new NoteItem, as clone and combine do.
	 */
	public final String text;


	public NoteItem(final ItemID id, final String title, final String text, final I_DateTime created, final I_DateTime changed, final int hits, final boolean trash, final String[] tags) {
		// Calling text.length() here makes a null text fail with NullPointerException before any
		// field is set.
		super(id, title, tags, hits, created, changed, trash, text.length());
		this.text = text;
	}

	/**
	 * Multi-line description framed by two lines of 70 dashes.
	 */
	public String toDescribe() {
		final StringBuilder sb = new StringBuilder();
		sb.append(U_String.sequence('-', 70));
		sb.append('\n');
		sb.append("ID: ");
		sb.append(this.getID());
		sb.append('\n');
		sb.append("Created: ");
		// A note without a creation time fails here with NullPointerException.
		sb.append(this.getCreated().toString());
		sb.append('\n');
		sb.append("Title: ");
		sb.append(this.getTitle());
		sb.append('\n');
		sb.append("Trash: ");
		sb.append(this.getTrash());
		sb.append('\n');
		sb.append("Text: ");
		sb.append(this.text);
		sb.append('\n');
		sb.append(U_String.sequence('-', 70));
		return sb.toString();
	}
}
