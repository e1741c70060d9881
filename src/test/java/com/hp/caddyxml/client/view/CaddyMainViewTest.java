package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.common.config.ResourceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J1 start and J2 choosing the submission folder. */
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
}
