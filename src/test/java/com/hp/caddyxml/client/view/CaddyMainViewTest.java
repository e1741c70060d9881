package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.RegQuery;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J1 start, J2 choosing the submission folder, J5 refresh lists, J9 close. */
public class CaddyMainViewTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mainOpensWindowWithListsFilled() {
		final List<String> rows = new ArrayList<String>();
		final Display display = Display.getDefault();
		display.timerExec(3000, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					for (Control control : MainViewDriver.controls(shell)) {
						if (control instanceof Table) {
							for (TableItem item : ((Table) control).getItems()) {
								rows.add(item.getText());
							}
						}
					}
					shell.close();
				}
			}
		});
		CaddyMainView.main(null);
		assertTrue(rows.toString(), rows.contains("CCS CADDY-XML 03.00.50"));
		assertTrue(rows.toString(), rows.contains("std-toc-1.xml"));
	}

	@Test
	public void choosingSubmissionFolderFillsDateAndSelectsCcsAndToc() throws Exception {
		MainViewDriver driver = new MainViewDriver();
		try {
			driver.chooseSubmission(MainViewDriver.dossier(folder.getRoot()));
			assertTrue(driver.texts().toString(), driver.texts().contains("2010-06-30"));
			assertEquals("CCS CADDY-XML 03.00.50", driver.view.getCCSTableSelection());
			assertEquals("std-toc-1.xml", driver.view.getTOCTableSelection());

			File empty = folder.newFolder("02.00");
			driver.chooseSubmission(empty);
			assertTrue(driver.dialogs.toString(), driver.dialogs.contains(ResourceManager.getString("invalidSubmissionDirectory")));
			assertTrue(driver.texts().toString(), !driver.texts().contains("2010-06-30"));
		} finally {
			driver.close();
		}
	}

	@Test
	public void ccsIsSelectedOnlyWithinItsValidity() throws Exception {
		File dossier = MainViewDriver.dossier(folder.getRoot());
		File ccs = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("ccs_directory"), "ccs-03.00.50/ccs-descriptor.xml");
		MainViewDriver driver = new MainViewDriver();
		try {
			assertEquals("CCS CADDY-XML 03.00.50", selectedCcs(driver, dossier, "2000-01-01"));
			MainViewDriver.replace(ccs, "<valid-to>2099-12-31</valid-to>", "<valid-to>2010-01-30</valid-to>");
			assertEquals(null, selectedCcs(driver, dossier, "2010-02-01"));
		} finally {
			Files.write(ccs.toPath(), new String(Files.readAllBytes(ccs.toPath()), "UTF-8").replace("2010-01-30", "2099-12-31").getBytes("UTF-8"));
			driver.close();
		}
	}

	/** Chooses the dossier with the given submission date, refreshes the lists for that date and chooses it again. */
	private static String selectedCcs(MainViewDriver driver, File dossier, String date) throws Exception {
		File caddy = new File(dossier, "caddy.xml");
		Files.write(caddy.toPath(), new String(Files.readAllBytes(caddy.toPath()), "UTF-8").replaceAll("masterDate=\"[0-9-]*\"", "masterDate=\"" + date + "\"").getBytes("UTF-8"));
		driver.chooseSubmission(dossier);
		driver.press("Refresh Lists");
		driver.chooseSubmission(dossier);
		return driver.view.getCCSTableSelection();
	}

	@Test
	public void refreshListsRereadsTheAppDataFolders() throws Exception {
		MainViewDriver driver = new MainViewDriver();
		String appData = RegQuery.getAppDataFolder();
		File ccs = new File(appData + ResourceManager.getString("ccs_directory") + "/refreshed");
		File toc = new File(appData + ResourceManager.getString("toc_directory") + "/refreshed-toc.xml");
		try {
			ccs.mkdirs();
			Files.write(new File(ccs, "ccs-descriptor.xml").toPath(), "<ccs-descriptor><name>Refreshed CCS</name></ccs-descriptor>".getBytes("UTF-8"));
			Files.write(toc.toPath(), "<caddy-xml-toc id=\"T2\"/>".getBytes("UTF-8"));
			driver.press("Refresh Lists");
			assertTrue(driver.rows().toString(), driver.rows().containsAll(Arrays.asList("Refreshed CCS", "refreshed-toc.xml")));
			toc.delete();
			driver.press("Refresh Lists");
			assertTrue(driver.rows().toString(), !driver.rows().contains("refreshed-toc.xml"));
		} finally {
			FileUtils.deleteDirectory(ccs);
			toc.delete();
			driver.close();
		}
	}

	@Test
	public void closeButtonEndsTheProgram() {
		MainViewDriver driver = new MainViewDriver();
		driver.press("Close");
		assertTrue(driver.view.getShell() == null || driver.view.getShell().isDisposed());
	}
}
