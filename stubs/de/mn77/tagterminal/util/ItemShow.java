// Stand-in for a library class.
package de.mn77.tagterminal.util;

import de.mn77.base.sys.file.U_TextFile;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.exception.TagTerminalException;

import java.io.File;
import java.io.IOException;

public class ItemShow {

	private final I_TaskTool tool;


	public ItemShow(final I_TaskTool tool) {
		this.tool = tool;
	}

	public void show(final String viewer, final String text) {
		if(viewer.isEmpty()) {
			System.out.print(text);
			return;
		}
		try {
			final File file = File.createTempFile(this.tool.getFilePrefix(), ".txt");
			U_TextFile.set(file, text);
			Lib_External.run(viewer, file.getAbsolutePath());
			file.delete();
		}
		catch(final IOException e) {
			throw new TagTerminalException(e);
		}
	}
}
