// Stand-in for a library class.
package de.mn77.tagterminal;

import de.mn77.base.data.group.Group2;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.A_DataStoreManager;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.store.I_Store_Items;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TagTerminal {

	private final A_DataStoreManager dsm;
	private final I_Store_Items items;
	private final I_TaskTool tool;
	private final PrintStream out;
	private final List<String> words = new ArrayList<>();
	private final List<String> flags = new ArrayList<>();


	private TagTerminal(final A_DataStoreManager dsm, final PrintStream out) {
		this.dsm = dsm;
		this.items = dsm.store().items2();
		this.tool = dsm.tool();
		this.out = out;
	}

	public static void run(final A_DataStoreManager dsm, final InputStream in, final PrintStream out) throws IOException {
		final TagTerminal terminal = new TagTerminal(dsm, out);
		final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		while(true) {
			out.print("> ");
			out.flush();
			final String line = reader.readLine();
			if(line == null || line.trim().equals("exit"))
				return;
			try {
				terminal.iExec(line.trim());
			}
			catch(final TagTerminalException | IllegalArgumentException e) {
				out.println("Error: " + e.getMessage());
			}
		}
	}

	private void iExec(final String line) {
		this.words.clear();
		this.flags.clear();
		for(final String word : line.split("\\s+"))
			(word.startsWith("-") ? this.flags : this.words).add(word);
		final boolean gui = this.flags.contains("-g");

		switch(this.iWord(0)) {
			case "list" -> this.iPrint(this.items.searchAll());
			case "search" -> this.iPrint(this.items.search(this.words.subList(1, this.words.size()).toArray(new String[0]), this.flags.contains("-o"), this.flags.contains("-t")));
			case "sort" -> {
				final ITEM_META_TYPE field = ITEM_META_TYPE.valueOf(this.iWord(1).toUpperCase());
				final int amount = this.words.size() > 2 ? Integer.parseInt(this.iWord(2)) : Integer.MAX_VALUE;
				final List<ItemMetaData> sorted = this.items.requestMetaData(field, !this.flags.contains("-d"), amount);
				for(final ItemMetaData meta : sorted)
					this.out.println(meta.getID() + "  " + meta.getTitle());
			}
			case "show" -> this.tool.show(this.iItem(1), this.dsm.config().getViewer());
			case "info" -> this.out.println(this.iItem(1).toDescribe());
			case "new" -> this.iAdd(this.tool.newItem(gui));
			case "clone" -> this.iAdd(this.tool.clone(this.iItem(1)));
			case "combine" -> {
				final List<I_ItemData> parts = new ArrayList<>(List.of(this.iItem(1)));
				for(int i = 2; i < this.words.size(); i++)
					parts.add(this.iItem(i));
				this.iAdd(this.tool.combine(parts));
			}
			case "import" -> this.iAdd(this.tool.importItem(new File(this.iWord(1))));
			case "edit" -> this.iSave(this.tool.edit(this.iItem(1), gui));
			case "rename" -> this.iSave(this.tool.rename(this.iItem(1), gui));
			case "diff" -> this.tool.diff(this.iItem(1), this.iItem(2), gui);
			case "export" -> {
				final MDir dir = new MDir(this.iWord(1));
				final List<I_ItemData> export = this.words.size() > 2 ? new ArrayList<>() : this.items.getAllItems();
				for(int i = 2; i < this.words.size(); i++)
					export.add(this.iItem(i));
				for(final I_ItemData item : export)
					this.tool.export(dir, item);
			}
			case "trash" -> {
				if(this.words.size() == 1)
					this.iPrint(this.items.trash());
				else this.items.moveToTrash(this.iID(1));
			}
			case "untrash" -> {
				final ItemID id = this.iID(1);
				if(this.items.isInTrash(id))
					this.items.unTrash(id);
				else this.out.println("Not in trash.");
			}
			case "delete" -> this.dsm.store().delete(this.iID(1));
			case "clear" -> this.dsm.store().deleteAll();
			case "count" -> this.out.println(this.items.getSize(false) + " notes, " + this.items.getSize(true) + " in trash");
			case "version" -> this.out.println(this.tool.getVersion());
			case "" -> {}
			default -> this.out.println("Unknown command: " + this.iWord(0));
		}
	}

	private void iAdd(final I_ItemData item) {
		this.out.println("New ID: " + this.items.add(item));
	}

	private void iSave(final Group2<EDIT_RESULT, ? extends I_ItemData> result) {
		final I_ItemData item = result.o2;
		if(result.o1 == EDIT_RESULT.SAME)
			this.out.println("Nothing changed.");
		else if(result.o1 == EDIT_RESULT.CHANGED) {
			this.items.update(item);
			this.out.println("Saved.");
		}
		else {
			this.items.moveToTrash(item.getID());
			this.out.println("Moved to trash.");
		}
	}

	private ItemID iID(final int index) {
		final ItemID id = new ItemID(this.dsm.store().storeID, Integer.parseInt(this.iWord(index)));
		if(!this.items.isIdValid(id))
			throw new TagTerminalException("Invalid ID: " + id);
		return id;
	}

	private I_ItemData iItem(final int index) {
		return this.items.getItem(this.iID(index), true);
	}

	private void iPrint(final List<SearchResultItem> result) {
		for(final SearchResultItem item : result)
			this.out.println(item.id + "  " + item.title);
	}

	private String iWord(final int index) {
		if(index >= this.words.size())
			throw new TagTerminalException("Missing argument.");
		return this.words.get(index);
	}
}
