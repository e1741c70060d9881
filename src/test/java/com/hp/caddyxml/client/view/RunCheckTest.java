/*
 * Runs the full check through the main window on a fresh dossier per test. Tests change caddy.xml
 * or the dossier's files to plant faults, then compare the driver's rows ("code element"), its
 * result labels and its messages. Some tests change shared app-data files or move app-data folders
 * away. They restore them in finally blocks, so a failed assertion does not affect later tests.
 * Other tests cover the menu route, the warnings for missing TOC or CCS folders, and how the CCS
 * descriptor decides which rule files run.
 */
package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.RegQuery;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J3: Run Check from the main window, the checks in the background, the result window. */
public class RunCheckTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MainViewDriver driver;
	private File dossier;

	@Before
	public void chooseDossier() throws Exception {
		driver = new MainViewDriver();
		dossier = MainViewDriver.dossier(folder.getRoot());
	}

	@After
	public void close() {
		driver.close();
	}

	/**
	 * Selects the dossier and ticks all four options, so each check area runs. It returns the
	 * result rows, such as "10023 utils".
	 */
	private List<String> check() throws Exception {
		driver.chooseSubmission(dossier);
		for (String option : new String[] {"TOC format", "File structure", "MD5", "Official util files"}) {
			driver.tick(option);
		}
		return driver.runCheck();
	}

	@Test
	public void validDossierHasNoIssuesAndWritesResults() throws Exception {
		// The old result file is deleted first, so finding it afterwards proves this run wrote it.
		File result = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("checkresultxml"));
		result.delete();

		// A valid dossier must give an empty row list.
		assertEquals("[]", check().toString());
		assertTrue(driver.resultLabels.toString(), driver.resultLabels.contains("Submission is Valid"));
		assertTrue(new String(Files.readAllBytes(result.toPath()), "UTF-8").contains("<result-code>passed</result-code>"));
		// Besides the check result, the run must also write the enriched caddy.xml to the app-data
		// folder.
		assertTrue(new File(RegQuery.getAppDataFolder() + ResourceManager.getString("enrichedcaddyxml")).isFile());
	}

	@Test
	public void faultsOfEveryAreaAreListed() throws Exception {
		File caddy = new File(dossier, "caddy.xml");
		// Each edit below plants one fault. The rows listed after the check must all appear, while
		// others may appear as well.
		MainViewDriver.replace(caddy, "xlink:href=\"../01.00/additional-files/readme.txt", "xlink:href=\"n.txt");
		MainViewDriver.replace(caddy, "checksum=\"840b2e27b1fbe65ffdfe65a56dc8a1e5\"", "checksum=\"00000000000000000000000000000000\"");
		MainViewDriver.replace(caddy, "<toc-entry number=\"2\" title=\"Summaries\"/>", "");
		// Appending a comment changes the schema file's bytes, so its checksum under "utils" no
		// longer matches.
		MainViewDriver.replace(new File(dossier, "utils/caddy.xsd"), "</xs:schema>", "</xs:schema><!-- changed -->");
		MainViewDriver.replace(caddy, "<toc-entry number=\"1.1\" title=\"Application form\"/>",
				"<toc-entry number=\"1.1\" title=\"Application form\"><toc-entry number=\"1.1.1\" title=\"Form\"/></toc-entry>");
		MainViewDriver.replace(caddy, "standard/documents/ida000001/ida000001.pdf", "standard/form.pdf");
		// The file is moved to match its changed link, so the link still resolves.
		new File(dossier, "standard/documents/ida000001/ida000001.pdf").renameTo(new File(dossier, "standard/form.pdf"));
		// The file is present in the dossier but listed nowhere in caddy.xml.
		Files.write(new File(dossier, "additional-files/unlisted.txt").toPath(), new byte[] {1});
		MainViewDriver.replace(caddy, "</document-list>", "<document id=\"ida000002\" title=\"Notes\" confidential=\"false\" xlink:href=\"../01.00/standard/documents/ida000002.txt\"/>"
				+ "<document id=\"idc2\" title=\"Secret\" confidential=\"true\" xlink:href=\"../01.00/confidential/documents/sub/idc2/idc2.pdf\"/></document-list>");
		Files.write(new File(dossier, "standard/documents/ida000002.txt").toPath(), new byte[] {1});
		new File(dossier, "confidential/documents/sub/idc2").mkdirs();
		Files.write(new File(dossier, "confidential/documents/sub/idc2/idc2.pdf").toPath(), new byte[] {1});
		MainViewDriver.replace(caddy, "</toc>", "<note/></toc>");
		File notes = new File(dossier, "notes.txt");
		Files.write(notes.toPath(), new byte[] {2});
		// notes.txt is listed with its true MD5, so it counts as referenced and its checksum
		// passes. The unreferenced-files message must therefore name only unlisted.txt.
		MainViewDriver.replace(caddy, "</additional-files-list>", "<additional-file id=\"af2\" title=\"Notes\" checksum=\""
				+ MainViewDriver.md5(notes) + "\" xlink:href=\"../01.00/notes.txt\"/></additional-files-list>");

		List<String> rows = check();

		for (String row : new String[] {"10001 af1", "10007 af1", "10023 ida000001a", "10032 2", "10023 utils", "10033 1.1",
				"10003 ida000001", "10010 ida000001", "10012 files", "10009 ida000002", "10009 idc2"}) {
			assertTrue(rows.toString(), rows.contains(row));
		}
		assertTrue(driver.resultLabels.toString(), driver.resultLabels.contains("Submission is Invalid"));
		// Each message is recorded with a leading ": ", so the text of code 10037 is matched in
		// that form.
		assertTrue(driver.messages.toString(), driver.messages.contains(": " + ResourceManager.getString("10037")));
		// Messages run parallel to the rows, so a row's index also finds its message.
		String unreferenced = driver.messages.get(rows.indexOf("10012 files"));
		assertTrue(unreferenced, unreferenced.contains("unlisted.txt") && !unreferenced.contains("notes.txt"));
	}

	@Test
	public void unreadableCaddyXmlIsInvalid() throws Exception {
		driver.chooseSubmission(dossier);
		// The file is cut short after the dossier is chosen, so the check itself must read broken
		// XML and report 12000 on caddy-xml.
		Files.write(new File(dossier, "caddy.xml").toPath(), "<caddy-xml".getBytes("UTF-8"));
		List<String> rows = driver.runCheck();
		assertTrue(rows.toString(), rows.contains("12000 caddy-xml"));
		assertTrue(driver.resultLabels.toString(), driver.resultLabels.contains("Submission is Invalid"));
	}

	@Test
	public void runCheckMenuItemRunsTheCheck() throws Exception {
		driver.chooseSubmission(dossier);
		// The first item of the first menu must start a check; the test passes if a result window
		// appears and can be closed.
		driver.view.getShell().getMenuBar().getItem(0).getMenu().getItem(0).notifyListeners(SWT.Selection, new Event());
		driver.resultWindow().close();
	}

	@Test
	public void tocFormatNeedsAStandardToc() throws Exception {
		// With the TOC folder away, ticking TOC format must warn and leave the option off. The
		// later run then does not show the TOC start message, even though the folder is back.
		tickWhileAway("toc_directory", "TOC format", "MessageNoTOCAvailable");
		driver.chooseSubmission(dossier);
		driver.runCheck();
		assertTrue(!driver.view.processingMonitorLabel.getText().contains(ResourceManager.getString("tocMsgStrt")));

		driver.press("Refresh Lists");
		// Selects the first row of the table whose first entry starts with "CCS", so a CCS is
		// chosen while no TOC is.
		for (Control control : MainViewDriver.controls(driver.view.getShell())) {
			if (control instanceof Table && ((Table) control).getItem(0).getText().startsWith("CCS")) {
				((Table) control).select(0);
			}
		}
		driver.tick("TOC format");
		// Armed before the run, so the message about choosing a TOC is closed and recorded.
		driver.closeDialogs();
		driver.view.runCheck();
		assertTrue(driver.dialogs.toString(), driver.dialogs.contains(ResourceManager.getString("MessageSelectTOC")));
	}

	@Test
	public void fileStructureTickedWithoutCcsStaysOff() throws Exception {
		// The row "10007 af1" comes from the CCS rule file F001.sch for this link, as the last
		// test shows. Its absence here shows that the File structure rules did not run.
		MainViewDriver.replace(new File(dossier, "caddy.xml"), "xlink:href=\"../01.00/additional-files", "xlink:href=\"01.00/additional-files");
		tickWhileAway("ccs_directory", "File structure", "MessageNoCCSAvailable");
		driver.press("Refresh Lists");
		driver.chooseSubmission(dossier);
		List<String> rows = driver.runCheck();
		assertTrue(rows.toString(), !rows.contains("10007 af1"));
	}

	/** Ticks the option while the app-data folder of the key is moved away and checks the warning of the message key. */
	private void tickWhileAway(String folderKey, String option, String messageKey) {
		// The folder is moved into the temp folder and moved back in finally, even when the
		// assertion fails.
		File appDataFolder = new File(RegQuery.getAppDataFolder() + ResourceManager.getString(folderKey));
		File away = new File(folder.getRoot(), folderKey);
		appDataFolder.renameTo(away);
		try {
			// Refreshing makes the main window notice that the folder is missing before the option
			// is ticked; closeDialogs is armed so the warning is recorded.
			driver.press("Refresh Lists");
			driver.closeDialogs();
			driver.tick(option);
			assertTrue(driver.dialogs.toString(), driver.dialogs.contains(ResourceManager.getString(messageKey)));
		} finally {
			away.renameTo(appDataFolder);
		}
	}

	@Test
	public void md5PreconditionLetsItsRuleFileRunWhenNoChecksumFails() throws Exception {
		// the link without "../" names a file outside the dossier folder, whose MD5 check is omitted
		MainViewDriver.replace(new File(dossier, "caddy.xml"), "xlink:href=\"../01.00/additional-files", "xlink:href=\"01.00/additional-files");
		// The descriptor of the installed CCS, which is shared by all tests, so it is changed and
		// restored inside this test.
		File ccs = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("ccs_directory"), "ccs-03.00.50/ccs-descriptor.xml");
		// Adds an md5-check precondition to the F001.sch rule file. Since no checksum is checked
		// for the outside link, none fails, and F001.sch runs and reports 10007.
		String md5Precondition = "<rule-file>F001.sch</rule-file><preconditions><precondition name=\"md5-check\">yes</precondition></preconditions>";
		MainViewDriver.replace(ccs, "<rule-file>F001.sch</rule-file>", md5Precondition);
		try {
			List<String> rows = check();
			assertTrue(rows.toString(), rows.contains("10007 af1"));
		} finally {
			MainViewDriver.replace(ccs, md5Precondition, "<rule-file>F001.sch</rule-file>");
		}
	}

	@Test
	public void aLaterCheckRunsOnlyTheRuleFilesOfItsCcs() throws Exception {
		MainViewDriver.replace(new File(dossier, "caddy.xml"), "xlink:href=\"../01.00/additional-files", "xlink:href=\"01.00/additional-files");
		// The first check runs F001.sch and reports 10007. The second check runs with the
		// descriptor naming none.sch and still reports 10001 but not 10007, which shows that each
		// check reads the descriptor again.
		assertTrue(check().contains("10007 af1"));
		File ccs = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("ccs_directory"), "ccs-03.00.50/ccs-descriptor.xml");
		MainViewDriver.replace(ccs, "<rule-file>F001.sch</rule-file>", "<rule-file>none.sch</rule-file>");
		try {
			List<String> rows = check();
			assertTrue(rows.toString(), rows.contains("10001 af1") && !rows.contains("10007 af1"));
		} finally {
			MainViewDriver.replace(ccs, "<rule-file>none.sch</rule-file>", "<rule-file>F001.sch</rule-file>");
		}
	}
}
