// Stand-in for a library class.
package de.mn77.tagterminal.util;

import de.mn77.base.data.group.Group2;
import de.mn77.base.sys.file.MDir;
import de.mn77.base.sys.file.U_TextFile;
import de.mn77.tagterminal.data.A_DataStoreManager;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.exception.TagTerminalException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class U_TaskTool {

	public static String combineTitles(final List<I_ItemData> items) {
		return items.stream().map(I_ItemData::getTitle).collect(Collectors.joining(", "));
	}

	public static String[] combineTags(final List<I_ItemData> items) {
		final Set<String> tags = new LinkedHashSet<>();
		for(final I_ItemData item : items)
			if(item.getTags() != null)
				tags.addAll(Arrays.asList(item.getTags()));
		return tags.isEmpty() ? null : tags.toArray(new String[0]);
	}

	// Each part ends with a newline, so one more gives a blank line between.
	public static String combineContent(final List<String> parts) {
		return String.join("\n", parts);
	}

	public static void exportToTxtFile(final MDir dir, final I_ItemData item, final String text) {
		try {
			final File file = dir.file(item.getID() + ".txt");
			file.getParentFile().mkdirs();
			U_TextFile.set(file, text);
		}
		catch(final IOException e) {
			throw new TagTerminalException(e);
		}
	}

	public static Group2<EDIT_RESULT, I_ItemData> rename(final I_ItemData item, final boolean gui, final String prefix, final A_DataStoreManager dsm) {
		try {
			final File file = File.createTempFile(prefix, ".txt");
			final String title;
			try {
				U_TextFile.set(file, item.getTitle() + "\n");
				Lib_External.editFile(dsm, file.getAbsolutePath(), gui);
				title = U_TextFile.read(file).split("\n", 2)[0].trim();
			}
			finally {
				file.delete();
			}
			if(title.isEmpty() || title.equals(item.getTitle()))
				return new Group2<>(EDIT_RESULT.SAME, item);
			item.setTitle(title);
			return new Group2<>(EDIT_RESULT.CHANGED, item);
		}
		catch(final IOException e) {
			throw new TagTerminalException(e);
		}
	}
}
