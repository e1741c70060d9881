package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Test;

/** J1: the main window opens as main() opens it and fills its lists from the app-data folder. */
public class CaddyMainViewTest {

	@Test
	public void mainOpensWindowWithListsFilled() {
		final List<String> rows = new ArrayList<String>();
		final Display display = Display.getDefault();
		display.timerExec(3000, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					collectRows(shell, rows);
					shell.close();
				}
			}
		});
		CaddyMainView.main(null);
		assertTrue(rows.toString(), rows.contains("CCS CADDY-XML 03.00.50"));
		assertTrue(rows.toString(), rows.contains("std-toc-1.xml"));
	}

	static void collectRows(Control control, List<String> rows) {
		if (control instanceof Table) {
			for (TableItem item : ((Table) control).getItems()) {
				rows.add(item.getText());
			}
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				collectRows(child, rows);
			}
		}
	}
}
