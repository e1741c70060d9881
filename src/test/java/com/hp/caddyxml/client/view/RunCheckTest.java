package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.RegQuery;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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

	private List<String> check() throws Exception {
		driver.chooseSubmission(dossier);
		for (String option : new String[] {"TOC format", "File structure", "MD5", "Official util files"}) {
			driver.tick(option);
		}
		return driver.runCheck();
	}

	@Test
	public void validDossierHasNoIssuesAndWritesResults() throws Exception {
		File result = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("checkresultxml"));
		result.delete();

		assertEquals("[]", check().toString());
		assertTrue(driver.resultLabels.toString(), driver.resultLabels.contains("Submission is Valid"));
		assertTrue(new String(Files.readAllBytes(result.toPath()), "UTF-8").contains("<result-code>passed</result-code>"));
		assertTrue(new File(RegQuery.getAppDataFolder() + ResourceManager.getString("enrichedcaddyxml")).isFile());
	}

	@Test
	public void faultsOfEveryAreaAreListed() throws Exception {
		File caddy = new File(dossier, "caddy.xml");
		MainViewDriver.replace(caddy, "xlink:href=\"../01.00/additional-files/readme.txt", "xlink:href=\"n.txt");
		MainViewDriver.replace(caddy, "checksum=\"840b2e27b1fbe65ffdfe65a56dc8a1e5\"", "checksum=\"00000000000000000000000000000000\"");
		MainViewDriver.replace(caddy, "<toc-entry number=\"2\" title=\"Summaries\"/>", "");
		MainViewDriver.replace(new File(dossier, "utils/caddy.xsd"), "</xs:schema>", "</xs:schema><!-- changed -->");
		MainViewDriver.replace(caddy, "<toc-entry number=\"1.1\" title=\"Application form\"/>",
				"<toc-entry number=\"1.1\" title=\"Application form\"><toc-entry number=\"1.1.1\" title=\"Form\"/></toc-entry>");
		MainViewDriver.replace(caddy, "standard/documents/ida000001/ida000001.pdf", "standard/form.pdf");
		new File(dossier, "standard/documents/ida000001/ida000001.pdf").renameTo(new File(dossier, "standard/form.pdf"));
		Files.write(new File(dossier, "additional-files/unlisted.txt").toPath(), new byte[] {1});

		List<String> rows = check();

		for (String row : new String[] {"10001 af1", "10007 af1", "10023 ida000001a", "10032 2", "10023 utils", "10033 1.1",
				"10003 ida000001", "10010 ida000001", "10012 files"}) {
			assertTrue(rows.toString(), rows.contains(row));
		}
		assertTrue(driver.resultLabels.toString(), driver.resultLabels.contains("Submission is Invalid"));
	}

	@Test
	public void aLaterCheckRunsOnlyTheRuleFilesOfItsCcs() throws Exception {
		MainViewDriver.replace(new File(dossier, "caddy.xml"), "xlink:href=\"../01.00/additional-files", "xlink:href=\"01.00/additional-files");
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
