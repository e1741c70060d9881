/*
 * Checks the three exports of the result window and its column sort. Before each test it builds a
 * dossier, changes two checksums in caddy.xml so the MD5 check reports mismatches, runs only the
 * MD5 check and keeps the result shell. Each export presses a result-window button while two
 * display timers run. One timer types the target path into the native file dialog as posted key
 * events. The other closes the next application-modal shell and records its title in `closed`. The
 * exported files are then read back and compared with the table, the check-result XML and the
 * report text.
 */
package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.RegQuery;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J4: Export CSV, XML and PDF from the result window of a check that found two MD5 faults. */
public class ResultExportTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MainViewDriver driver;
	private Shell result;

	/** The titles of the messages that export closed. */
	private final List<String> closed = new ArrayList<String>();

	@Before
	public void checkFaultyDossier() throws Exception {
		driver = new MainViewDriver();
		File dossier = MainViewDriver.dossier(folder.getRoot());
		// Both checksum attributes are replaced, so the MD5 check finds two mismatches; one of
		// them is the row the CSV test looks for.
		MainViewDriver.replace(new File(dossier, "caddy.xml"), "checksum=\"840b2e27b1fbe65ffdfe65a56dc8a1e5\"", "checksum=\"00000000000000000000000000000000\"");
		MainViewDriver.replace(new File(dossier, "caddy.xml"), "checksum=\"c6566f64461986ffe46c913e76644b70\"", "checksum=\"00000000000000000000000000000000\"");
		driver.chooseSubmission(dossier);
		// Only the MD5 option is ticked, so every issue comes from the checksum check.
		driver.tick("MD5");
		result = driver.startCheck();
	}

	@After
	public void close() {
		// The result window is closed before the driver, which owns the main window it was opened
		// from.
		result.close();
		driver.close();
	}

	@Test
	public void csvHoldsHeaderBlockAndOneRowPerIssue() throws Exception {
		List<String> lines = Files.readAllLines(export("Export CSV", "issues.csv").toPath());

		// The header block is seven lines, checked in order by prefix only, because the date and
		// user fields vary.
		String[] starts = {"Contents;CaddyXML Report", "Creation date;", "Company;", "Name;", "Telephone;", "E-mail;", "Element Type;Element Id;Err/Warn #;Err/Warn Message"};
		for (int i = 0; i < starts.length; i++) {
			assertTrue(lines.get(i), lines.get(i).startsWith(starts[i]));
		}
		// One line per table row follows the seven header lines. For example, a table of two rows
		// needs nine lines in all.
		assertEquals(starts.length + table().getItemCount(), lines.size());
		// A row has the fields element type, element id, code and message, separated by
		// semicolons.
		assertTrue(lines.toString(), lines.contains("attachment;ida000001a;10023;Annex : MD5 checksum mismatch"));
	}

	@Test
	public void xmlIsCopyOfCheckResult() throws Exception {
		File xml = export("Export XML", "result.xml");

		// The export must be a byte-for-byte copy of the check-result file in the app-data folder.
		byte[] checkResult = Files.readAllBytes(new File(RegQuery.getAppDataFolder() + ResourceManager.getString("checkresultxml")).toPath());
		assertArrayEquals(checkResult, Files.readAllBytes(xml.toPath()));
		// Decoded as UTF-8 to confirm that the copied result holds the checksum code also seen in
		// the CSV row.
		assertTrue(new String(checkResult, StandardCharsets.UTF_8).contains("<code>10023</code>"));
	}

	@Test
	public void pdfReportHoldsSummaryAndIssueCodes() throws Exception {
		// Text shows in page content as PDF string literals, so the codes and phrases are searched
		// for with their parentheses.
		String text = pdfText(export("Export PDF", "report.pdf"));

		assertTrue(text, text.contains("(Submission contains errors)"));
		assertTrue(text, text.contains("(10023)"));
	}

	@Test
	public void elementTypeHeaderTurnsTheOrder() {
		// Before sorting, the first row's element type is "attachment". After one selection event
		// on the first column header, the first row must be "additional-file".
		assertEquals("attachment", table().getItem(0).getText(0));
		table().getColumn(0).notifyListeners(SWT.Selection, new Event());
		assertEquals("additional-file", table().getItem(0).getText(0));
	}

	@Test
	public void csvThatCannotBeWrittenShowsTheError() {
		// A file under /proc cannot be created on Linux, so the CSV export fails.
		export("Export CSV", new File("/proc/cxcc.csv"));
		// Exactly one modal shell, titled "Error", must have been closed.
		assertEquals("[Error]", closed.toString());
	}

	private File export(String label, String name) {
		return export(label, new File(folder.getRoot(), name));
	}

	/** Presses the result window's button, types the file into its file dialog and closes (cancels) the next message that opens. */
	private File export(String label, final File file) {
		// Both timers run on this display's thread, between the events of the open file dialog.
		final Display display = Display.getDefault();
		// A one-element array, so the anonymous poller can read the flag this method sets after
		// the buttons return.
		final boolean[] done = {false};
		// After 1500 ms, Ctrl+A selects whatever the dialog's name field holds, so the typed path
		// replaces it. The path is then typed one character at a time and confirmed with Enter.
		display.timerExec(1500, () -> {
			// The Ctrl key is sent as a key code with no character, so the 'a' posted between its
			// press and release becomes Ctrl+A.
			post(display, SWT.KeyDown, SWT.CTRL, '\0');
			key(display, 0, 'a');
			post(display, SWT.KeyUp, SWT.CTRL, '\0');
			for (char c : file.getPath().toCharArray()) {
				key(display, 0, c);
			}
			key(display, SWT.CR, '\r');
		});
		// After 2000 ms, it closes the first application-modal shell found and returns, so each
		// export closes only one message. If there is none, it checks again every 200 ms until
		// `done` is set.
		display.timerExec(2000, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if ((shell.getStyle() & SWT.APPLICATION_MODAL) != 0) {
						closed.add(shell.getText());
						shell.close();
						return;
					}
				}
				if (!done[0]) {
					display.timerExec(200, this);
				}
			}
		});
		// Every button whose label equals `label` gets a selection event; a label with no match
		// exports nothing.
		for (Control control : MainViewDriver.controls(result)) {
			if (control instanceof Button && label.equals(((Button) control).getText())) {
				control.notifyListeners(SWT.Selection, new Event());
			}
		}
		// Setting the flag stops the poller from re-arming itself, so it cannot close a shell in a
		// later test.
		done[0] = true;
		return file;
	}

	/**
	 * A full keystroke is a press followed by a release of the same key.
	 */
	private static void key(Display display, int keyCode, char character) {
		post(display, SWT.KeyDown, keyCode, character);
		post(display, SWT.KeyUp, keyCode, character);
	}

	/**
	 * Display.post places the event in the platform's input queue, so it reaches the native file
	 * dialog like real typing.
	 */
	private static void post(Display display, int type, int keyCode, char character) {
		Event event = new Event();
		event.type = type;
		event.keyCode = keyCode;
		event.character = character;
		display.post(event);
	}

	/**
	 * Returns the first table among the result window's controls, or null if there is none.
	 */
	private Table table() {
		for (Control control : MainViewDriver.controls(result)) {
			if (control instanceof Table) {
				return (Table) control;
			}
		}
		return null;
	}

	/** The text of the PDF's streams: FOP writes its page contents Flate-compressed, with the text as (...) strings. */
	private static String pdfText(File pdf) throws Exception {
		byte[] bytes = Files.readAllBytes(pdf.toPath());
		// ISO-8859-1 maps each byte to exactly one char, so an index found in `raw` is also the
		// byte offset in `bytes`.
		String raw = new String(bytes, StandardCharsets.ISO_8859_1);
		StringBuilder text = new StringBuilder();
		// Tries the data after every "stream\n", skipping its 7 characters. Matches inside
		// "endstream" are tried too, and any data that does not inflate ends in the catch.
		for (int start = raw.indexOf("stream\n"); start >= 0; start = raw.indexOf("stream\n", start + 1)) {
			Inflater inflater = new Inflater();
			inflater.setInput(bytes, start + 7, bytes.length - start - 7);
			// Only one inflate call into a 1 MiB buffer is made per stream, so text beyond 1 MiB
			// of one stream is not read.
			byte[] buf = new byte[1 << 20];
			try {
				// inflate returns the number of bytes it wrote, which bounds the string.
				text.append(new String(buf, 0, inflater.inflate(buf), StandardCharsets.ISO_8859_1));
			} catch (DataFormatException e) {
				// not compressed
			}
		}
		return text.toString();
	}
}
