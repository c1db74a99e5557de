/*
 * Carries out note operations for the tag terminal: clone, combine, diff, edit, create, import,
 * export, rename and show. Edit and create follow one pattern: write the text to a temp file
 * prefixed by getFilePrefix, open it with Lib_External.editFile, read it back, delete the file in
 * a finally block, then convert the result with ConvertEditToObj. Failures in edit, newItem and
 * importItem surface as TagTerminalException, while diff ends the program through Err.exit.
 */
package de.mn77.ttnotes.data;

import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.error.Err;
import de.mn77.base.sys.cmd.SysCmd;
import de.mn77.base.sys.file.MDir;
import de.mn77.base.sys.file.U_TextFile;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.task.A_Task;
import de.mn77.tagterminal.util.ItemShow;
import de.mn77.tagterminal.util.Lib_External;
import de.mn77.tagterminal.util.U_TaskTool;
import de.mn77.ttnotes.Main;
import de.mn77.ttnotes.convert.ConvertEditToObj;
import de.mn77.ttnotes.convert.ConvertObjToEdit;
import de.mn77.ttnotes.convert.ConvertObjToShow;
import de.mn77.ttnotes.data.container.NoteItem;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class TaskTool implements I_TaskTool<NoteItem> {

	/**
	 * Plain diff command used when gui is false; CMD_GUI is the one used when gui is true.
	 */
	private static final String CMD_RAW = "diff -d";
	private static final String CMD_GUI = "kdiff3";
	/**
	 * Starting content for new notes, and the length threshold that iConvertNew uses to reject
	 * blank input.
	 */
	private static final String TEMPLATE = "";

	private final DataStoreManager dsm;


	public TaskTool(final DataStoreManager dsm) {
		this.dsm = dsm;
	}

	@Override
	public NoteItem clone(final NoteItem s) {
		final MDateTime now = new MDateTime();
		return new NoteItem(null, s.getTitle(), s.text, now, now, 0, false, s.getTags());
	}

	@Override
	public NoteItem combine(final List<I_ItemData> items) {
		final MDateTime now = new MDateTime();
		final String title = U_TaskTool.combineTitles(items);
		final String[] tags = U_TaskTool.combineTags(items);
		final SimpleList<String> content = new SimpleList<>(items.size());

		for(final I_ItemData item : items)
			content.add(ConvertObjToEdit.convert((NoteItem)item));

		final String newText = U_TaskTool.combineContent(content);

		return new NoteItem(null, title, newText, now, now, 0, false, tags);
	}

	@Override
	public String convertForEdit(final NoteItem item) {
		// Adds a second newline after ConvertObjToEdit's, so the edit text ends in two newlines;
		// edit compares the edited file against this exact string.
		return ConvertObjToEdit.convert(item) + "\n";
	}

	@Override
	public void diff(final NoteItem page1, final NoteItem page2, final boolean gui) {
		final String output1 = ConvertObjToEdit.convert(page1);
		final String output2 = ConvertObjToEdit.convert(page2);

		try {
			// Both versions go to separate temp files that are deleted after the command call; any
			// exception skips the deletes and ends the program.
			final File tmpFile1 = File.createTempFile(this.getFilePrefix(), ".txt");
			U_TextFile.set(tmpFile1, output1);
			final File tmpFile2 = File.createTempFile(this.getFilePrefix(), ".txt");
			U_TextFile.set(tmpFile2, output2);

			if(gui)
				SysCmd.exec(true, true, TaskTool.CMD_GUI, new String[] { tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath(), " >/dev/null 2>/dev/null" });
			else SysCmd.exec(true, true, TaskTool.CMD_RAW, new String[] { tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath() });

			tmpFile1.delete();
			tmpFile2.delete();
		}
		catch(final Exception e) {
			Err.exit(e);
		}
	}

	@Override
	public Group2<EDIT_RESULT, NoteItem> edit(final NoteItem s, final boolean gui) {
		final String wiki = this.convertForEdit(s);

		try {
			final File tmpFile = File.createTempFile(this.getFilePrefix(), ".txt");
			final String result;
			// The finally block removes the temp file even if the editor or the read-back fails.
			try {
				U_TextFile.set(tmpFile, wiki);
				Lib_External.editFile(this.dsm, tmpFile.getAbsolutePath(), gui);
				result = U_TextFile.read(tmpFile);
			}
			finally {
				tmpFile.delete();
			}

			// Text returned unchanged yields SAME with the original item, without any conversion.
			if(wiki.equals(result))
				return new Group2<>(EDIT_RESULT.SAME, s);

			// The old title is the fallback, and created, changed, hits and trash are copied from
			// the original.
			NoteItem sEdited = ConvertEditToObj.convert(s.getID(), result, s.getTitle(), s.getCreated(), s.getChanged(), s.getHits(), s.getTrash());
			// Example: an edit that leaves only "  \n" trims to length 0 and gives DELETED; the
			// original item is then returned, so the caller never receives null.
			final boolean hasContent = result.trim().length() > 0 && sEdited != null;
			final EDIT_RESULT state = hasContent ? EDIT_RESULT.CHANGED : EDIT_RESULT.DELETED;
			if(sEdited == null) sEdited = s;
			return new Group2<>(state, sEdited);
		}
		catch(final TagTerminalException e) {
			throw e;
		}
		catch(final Exception e) {
			throw new TagTerminalException(e);
		}
	}

	@Override
	public void export(final MDir dir, final NoteItem item) {
		final String wiki = ConvertObjToEdit.convert(item) + "\n";
		U_TaskTool.exportToTxtFile(dir, item, wiki);
	}

	public A_Task getBoard(final IdMap idMap, final String[] args, final boolean or) {
		return null;
	}

	/**
	 * Shared by temp files in diff, edit and newItem, and passed to U_TaskTool.rename.
	 */
	public String getFilePrefix() {
		return "xnote_";
	}

	public Object getVersion() {
		return "Xemy-Notes " + Main.VERSION.toStringFull();
	}

	/**
	 * The file is converted as newItem converts the edited text, with the file name as fallback
	 * title.
	 */
	@Override
	public NoteItem importItem(final File file) {
		try {
			// The file name is the fallback title, and the current time is used as both created
			// and changed.
			return this.iConvertNew(U_TextFile.read(file), file.getName(), new MDateTime());
		}
		catch(final IOException e) {
			throw new TagTerminalException(e);
		}
	}

	@Override
	public NoteItem newItem(final boolean gui) {
		final String wiki = TaskTool.TEMPLATE;

		try {
			final File tmpFile = File.createTempFile(this.getFilePrefix(), ".txt");
			final String result;
			try {
				U_TextFile.set(tmpFile, wiki);
				Lib_External.editFile(this.dsm, tmpFile.getAbsolutePath(), gui);
				result = U_TextFile.read(tmpFile);
			}
			finally {
				tmpFile.delete();
			}

			final MDateTime now = new MDateTime();
			// The current time's string form becomes the title if the first line is blank.
			return this.iConvertNew(result, now.toString(), now);
		}
		catch(final TagTerminalException e) {
			throw e;
		}
		catch(final Exception e) {
			throw new TagTerminalException(e);
		}
	}

	@Override
	public Group2<EDIT_RESULT, I_ItemData> rename(final NoteItem s, final boolean gui) {
		return U_TaskTool.rename(s, gui, this.getFilePrefix(), this.dsm);
	}

	@Override
	public void show(final NoteItem item, final String showViewer) {
		final String output = ConvertObjToShow.convert(item);
		new ItemShow(this).show(showViewer, output);
	}

	/**
	 * Shared by newItem and importItem: builds a note with no ID, created and changed both set to
	 * now, zero hits and not in trash.
	 */
	private NoteItem iConvertNew(final String text, final String alternateTitle, final MDateTime now) {
		// TEMPLATE is empty, so any text that is blank after trimming is rejected.
		if(text.trim().length() <= TaskTool.TEMPLATE.trim().length())
			throw new TagTerminalException("Blank page discarded.");
		return ConvertEditToObj.convert(null, text, alternateTitle, now, now, 0, false);
	}
}
