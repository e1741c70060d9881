package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertEquals;

import com.hp.caddyxml.client.utils.TreeParser;
import com.hp.caddyxml.client.utils.caddyparser;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J8: two caddy.xml files compared in the compare window. */
public class CompareWindowTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void addedMissingAndChangedElementsAreMarked() throws Exception {
		File first = new File("src/test/resources/dossier/caddy.xml");
		File second = folder.newFile("caddy.xml");
		FileUtils.copyFile(first, second);
		MainViewDriver.replace(second, "title=\"Annex\"", "title=\"Annex 2\"");
		MainViewDriver.replace(second, "</document-list>", "<document id=\"ida000002\" title=\"Letter\"/></document-list>");
		MainViewDriver.replace(second, "<additional-file id=\"af1\" title=\"Readme\" checksum=\"c6566f64461986ffe46c913e76644b70\" xlink:href=\"../01.00/additional-files/readme.txt\"/>", "");

		Shell shell = new Shell();
		try {
			CaddyCompareWindow window = compare(shell, first, second);
			int same = window.getForeColor(caddyparser.ELEMENT_SAME_ATTRIBUTES_SAME_POSITION_SAME);
			int changed = window.getForeColor(caddyparser.ELEMENT_SAME_ATTRIBUTES_DIFF_POSITION_SAME);
			int missing = window.getForeColor(caddyparser.ELEMENT_MISSING);
			int blank = window.getForeColor(0);
			assertEquals(missing + " " + blank + " _", row(window.treeParser2, window.treeParser1, "id=ida000002 "));
			assertEquals(missing + " " + blank + " _", row(window.treeParser1, window.treeParser2, "id=af1 "));
			assertEquals(changed + " " + changed + " attachment", row(window.treeParser1, window.treeParser2, "id=ida000001a "));
			assertEquals(same + " " + same + " document", row(window.treeParser1, window.treeParser2, "id=ida000001 "));
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void missingElementsUnderParentsAtTheSamePlaceOfTwoVersionsAreEachMarked() throws Exception {
		File first = folder.newFile("first.xml");
		File second = folder.newFile("second.xml");
		String version = "<version><document-list><document id=\"A\"><attachment id=\"A1\"/><attachment id=\"A2\"/></document></document-list></version>";
		Files.write(first.toPath(), ("<caddy-xml>" + version + version.replace("A", "B") + "</caddy-xml>").getBytes("UTF-8"));
		Files.write(second.toPath(), ("<caddy-xml>" + version.replace("A", "X").replace("<attachment id=\"X2\"/>", "")
				+ version.replace("A", "Y").replace("<attachment id=\"Y2\"/>", "") + "</caddy-xml>").getBytes("UTF-8"));

		Shell shell = new Shell();
		try {
			CaddyCompareWindow window = compare(shell, first, second);
			int missing = window.getForeColor(caddyparser.ELEMENT_MISSING);
			int blank = window.getForeColor(0);
			assertEquals(missing + " " + blank + " _", row(window.treeParser1, window.treeParser2, "id=A2"));
			assertEquals(missing + " " + blank + " _", row(window.treeParser1, window.treeParser2, "id=B2"));
		} finally {
			shell.dispose();
		}
	}

	@Test
	public void doubleClickShowsTheElementOfBothFilesInTheDetailsDialog() throws Exception {
		File first = folder.newFile("first.xml");
		File second = folder.newFile("second.xml");
		Files.write(first.toPath(), "<caddy-xml><document id=\"\" title=\"One\"/></caddy-xml>".getBytes("UTF-8"));
		Files.write(second.toPath(), "<caddy-xml><document id=\"\" title=\"Two\"/></caddy-xml>".getBytes("UTF-8"));
		final List<String> shown = new ArrayList<String>();
		final Display display = Display.getDefault();
		Shell shell = new Shell();
		try {
			new CaddyCompareWindow(shell, SWT.BORDER);
			tree(shell).notifyListeners(SWT.MouseDoubleClick, new Event());
		} finally {
			shell.dispose();
		}
		shell = new Shell();
		try {
			CaddyCompareWindow window = compare(shell, first, second);
			for (TreeItem item : window.treeParser1.getIndex2Element().values()) {
				if (item.getText().startsWith("document")) {
					tree(shell).setSelection(item);
				}
			}
			display.timerExec(500, () -> {
				for (Shell open : display.getShells()) {
					if ("Caddy Compare Window".equals(open.getText())) {
						for (Control control : MainViewDriver.controls(open)) {
							if (control instanceof Text) {
								shown.add(((Text) control).getText());
							}
						}
						open.close();
					}
				}
			});
			tree(shell).notifyListeners(SWT.MouseDoubleClick, new Event());
			assertEquals("[<document id =  title = One  >, <document id =  title = Two  >]", shown.toString());
		} finally {
			shell.dispose();
		}
	}

	private static Tree tree(Shell shell) {
		for (Control control : MainViewDriver.controls(shell)) {
			if (control instanceof Tree) {
				return (Tree) control;
			}
		}
		return null;
	}

	/** Opens the compare window in the shell and compares the two files as the Compare button does. */
	private CaddyCompareWindow compare(Shell shell, File first, File second) {
		CaddyCompareWindow window = new CaddyCompareWindow(shell, SWT.BORDER);
		List<Text> texts = new ArrayList<Text>();
		for (Control control : MainViewDriver.controls(shell)) {
			if (control instanceof Text) {
				texts.add((Text) control);
			}
		}
		texts.get(0).setText(first.getPath());
		texts.get(1).setText(second.getPath());
		for (Control control : MainViewDriver.controls(shell)) {
			if (control instanceof Button && "Compare".equals(((Button) control).getText())) {
				control.notifyListeners(SWT.Selection, new Event());
			}
		}
		return window;
	}

	/** The colour of the item holding the text in one tree, then the colour and text of the item at its place in the other. */
	private String row(TreeParser tree, TreeParser other, String text) {
		for (TreeItem item : tree.getIndex2Element().values()) {
			if (item.getText().contains(text)) {
				TreeItem at = other.getIndex2Element().get(tree.getKey2Index().get(item.getText()));
				return colour(item) + " " + colour(at) + " " + at.getText().split(" ")[0];
			}
		}
		return text + " not shown";
	}

	private int colour(TreeItem item) {
		for (int id = SWT.COLOR_WHITE; id <= SWT.COLOR_DARK_GRAY; id++) {
			if (item.getDisplay().getSystemColor(id).equals(item.getForeground(0))) {
				return id;
			}
		}
		return -1;
	}
}
