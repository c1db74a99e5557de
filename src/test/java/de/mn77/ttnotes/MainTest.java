/*
 * Drives the whole program end to end through Main.main and checks the printed text against the
 * four sample notes listed in listShowInfoCountVersion. run puts the given editor command into a
 * temporary properties file, swaps System.in for the script and System.out for a buffer, and
 * returns everything printed, prompts included. The editor command decides what each edit yields:
 * true exits without touching the file, cp from /dev/null empties it, and writes builds a cp that
 * fills it with prepared text. Expected strings therefore contain the "> " prompt printed before
 * each command.
 */
package de.mn77.ttnotes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class MainTest {

	private String run(final String editor, final String script) throws IOException {
		final File config = File.createTempFile("ttnotes", ".properties");
		// Setting the editor key makes this command override the EDITOR variable for the run.
		Files.writeString(config.toPath(), "editor=" + editor + "\n");
		final InputStream in = System.in;
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(script.getBytes(UTF_8)));
		System.setOut(new PrintStream(buffer, true, UTF_8));
		try {
			Main.main(new String[] { config.getPath() });
		}
		finally {
			// Restoring in finally keeps a failing run from leaving later tests reading the old
			// script or printing into this buffer.
			System.setIn(in);
			System.setOut(out);
		}
		// Decoded as UTF-8 to match the PrintStream, so non-ASCII note text, as checked in
		// deleteAndClear, compares correctly.
		return buffer.toString(UTF_8);
	}

	private String writes(final String text) throws IOException {
		final File file = File.createTempFile("prepared", ".txt");
		Files.writeString(file.toPath(), text);
		// Returns a shell command, not a path: used as the editor, cp copies the prepared text
		// over the file the editor is handed, as if the user had typed it.
		return "cp " + file.getPath();
	}

	@Test
	public void listShowInfoCountVersion() throws IOException {
		// With true as the editor no edit happens, so only read commands are exercised here.
		final String out = this.run("true", "list\nshow 2\ninfo 1\ncount\nversion\n");
		assertTrue(out.contains("1  Peter Sample\n2  Anna Sample\n3  Laura Sample\n4  Tester Testi\n"));
		assertTrue(out.contains("> Foo\n bla\n> "));
		assertTrue(out.contains("Title: Peter Sample\nTrash: false\nText: TestText\n"));
		assertTrue(out.contains("4 notes, 0 in trash"));
		assertTrue(out.contains("Notes " + Main.VERSION.toStringFull()));
	}

	@Test
	public void search() throws IOException {
		final String out = this.run("true", "search -o peter anna\nsearch Peter\nsearch bla\nsearch -t bla\n");
		// Whole-output check: -o accepts either term, and lower-case peter still finds Peter
		// Sample. bla is found only in note 2's text, so -t, which limits the search to titles,
		// prints nothing. The last prompt before the end of input stays empty.
		assertEquals("> 1  Peter Sample\n2  Anna Sample\n> 1  Peter Sample\n> 2  Anna Sample\n> > ", out);
	}

	@Test
	public void newCloneCombine() throws IOException {
		// The prepared text starts with a blank line, yet note 5 lists as Hello, so the title
		// comes from the first non-blank line.
		final String out = this.run(this.writes("\nHello\nWorld\n"), "new\nshow 5\nedit 5\nclone 2\nshow 6\ncombine 1 2\nshow 7\nlist\n");
		assertTrue(out.contains("New ID: 5\n> Hello\nWorld\n> Saved."));
		assertTrue(out.contains("New ID: 6\n> Foo\n bla\n"));
		// Combining 1 and 2 gives note 7, whose text is both texts in that order separated by a
		// blank line and whose title joins both titles with a comma.
		assertTrue(out.contains("New ID: 7\n> TestText\n\nFoo\n bla\n\n"));
		assertTrue(out.contains("5  Hello\n6  Anna Sample\n7  Peter Sample, Anna Sample\n"));
		// In a separate run, a new note left empty by the editor true is refused with an error
		// rather than added.
		assertTrue(this.run("true", "new\n").contains("Error: Blank page discarded."));
	}

	@Test
	public void edit() throws IOException {
		// With true as the editor the file comes back unchanged, so nothing is saved.
		assertTrue(this.run("true", "edit 1\n").contains("Nothing changed."));
		final String out = this.run(this.writes("New title\nnew text\n"), "edit 1\nshow 1\nlist\n");
		assertTrue(out.contains("Saved.\n> New title\nnew text\n"));
		assertTrue(out.contains("1  New title\n"));
		// Emptying the note with cp from /dev/null moves it to the trash instead of saving an
		// empty note.
		assertTrue(this.run("cp /dev/null", "edit 1\n").contains("Moved to trash."));
	}

	@Test
	public void rename() throws IOException {
		final String out = this.run(this.writes("Renamed\n"), "rename 3\nlist\nshow 3\n");
		assertTrue(out.contains("3  Renamed\n"));
		assertTrue(out.contains("> Lala\nla\n"));
		// An emptied title leaves the note as it was.
		assertTrue(this.run("cp /dev/null", "rename 3\n").contains("Nothing changed."));
	}

	@Test
	public void diff() throws IOException {
		assertTrue(this.run("true", "diff 1 2\n").contains("< TestText\n---\n> Foo\n>  bla\n"));
	}

	@Test
	public void export() throws IOException {
		final Path dir = Files.createTempDirectory("export");
		// Exports note 2 into 2.txt, named by its ID, then imports that file as note 5.
		final String out = this.run("true", "export " + dir + " 2\nimport " + dir.resolve("2.txt") + "\nshow 5\n");
		// The file carries one more trailing newline than show printed for the same note.
		assertEquals("Foo\n bla\n\n", Files.readString(dir.resolve("2.txt")));
		assertTrue(out.contains("New ID: 5\n> Foo\n bla\n"));
		// Without IDs every note is exported, so the file for note 4 must exist.
		this.run("true", "export " + dir + "\n");
		assertTrue(Files.exists(dir.resolve("4.txt")));
	}

	@Test
	public void sort() throws IOException {
		// Whole-output check: sort created 2 prints the two oldest notes in ascending order, Anna
		// Sample before Peter Sample. sort title 1 -d prints only the alphabetically last title,
		// Tester Testi.
		assertEquals("> 2  Anna Sample\n1  Peter Sample\n> 4  Tester Testi\n> ", this.run("true", "sort created 2\nsort title 1 -d\n"));
	}

	@Test
	public void trash() throws IOException {
		final String out = this.run("true", "trash 1\nlist\ntrash\ncount\nsearch peter\nuntrash 1\nuntrash 1\nlist\n");
		// Trashed note 1 drops out of list and search, appears under trash and in the separate
		// trash count, and a second untrash reports that it is no longer there.
		assertTrue(out.contains("> 2  Anna Sample\n3  Laura Sample\n4  Tester Testi\n> 1  Peter Sample\n> 3 notes, 1 in trash\n> > > Not in trash.\n> 1  Peter Sample\n"));
	}

	@Test
	public void deleteAndClear() throws IOException {
		final String out = this.run("true", "delete 2\nlist\nshow 2\nshow 3\nclear\ncount\n");
		// Deleting 2 renumbers the later notes, so Laura Sample becomes 2 and Tester Testi becomes
		// 3, and clear leaves no notes.
		assertTrue(out.contains("> 1  Peter Sample\n2  Laura Sample\n3  Tester Testi\n> Lala\nla\n> Tüdelü\n"));
		assertTrue(out.contains("0 notes"));
	}

	@Test
	public void badInput() throws IOException {
		// Each bad line is reported and the loop carries on. 9 is past the four notes, x fails
		// integer parsing, and a bare show lacks its ID.
		final String out = this.run("true", "show 9\nshow x\nshow\nfoo\n");
		assertTrue(out.contains("Error: Invalid ID: 9\n"));
		assertTrue(out.contains("Error: For input string: \"x\"\n"));
		assertTrue(out.contains("Error: Missing argument.\n"));
		assertTrue(out.contains("Unknown command: foo\n"));
	}
}
