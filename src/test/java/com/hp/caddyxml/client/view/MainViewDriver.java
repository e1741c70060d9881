package com.hp.caddyxml.client.view;

import com.hp.caddyxml.client.utils.ResourceHelper;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/** Drives the main window as a user does, on dossiers made from the test resources. */
public class MainViewDriver {

	/** The texts of the dialogs that were closed while waiting. */
	public final List<String> dialogs = new ArrayList<String>();

	/** The labels of the last result window. */
	public final List<String> resultLabels = new ArrayList<String>();

	/** The message column of the last result window's rows, in the order of runCheck's rows. */
	public final List<String> messages = new ArrayList<String>();

	public final CaddyMainView view;

	/** The dialog closers this driver set, cancelled when it closes. */
	private final List<Runnable> closers = new ArrayList<Runnable>();

	public MainViewDriver() {
		view = new CaddyMainView();
		view.setBlockOnOpen(false);
		view.open();
	}

	/** Copies the valid dossier of the test resources into parent/01.00. */
	public static File dossier(File parent) throws Exception {
		ResourceHelper.main(null);
		File dir = new File(parent, "01.00");
		FileUtils.copyDirectory(new File("src/test/resources/dossier"), dir);
		return dir;
	}

	/** Replaces text in a file. */
	public static void replace(File file, String text, String by) throws Exception {
		String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		if (!content.contains(text)) {
			throw new IllegalArgumentException(text);
		}
		Files.write(file.toPath(), content.replace(text, by).getBytes(StandardCharsets.UTF_8));
	}

	/** Types the submission folder and leaves the field, closing a warning that opens. */
	public void chooseSubmission(final File dir) {
		closeDialogs();
		view.submissionDirectoryText.setText(dir.getPath());
		view.submissionDirectoryText.notifyListeners(SWT.FocusOut, new Event());
	}

	/** Ticks the check box of the given label. */
	public void tick(String label) {
		button(label).setSelection(true);
		press(label);
	}

	/** Presses the button of the given label. */
	public void press(String label) {
		button(label).notifyListeners(SWT.Selection, new Event());
	}

	private Button button(String label) {
		for (Control control : controls(view.getShell())) {
			if (control instanceof Button && label.equals(((Button) control).getText())) {
				return (Button) control;
			}
		}
		throw new IllegalArgumentException(label);
	}

	/** Runs the check as the Run Check button does and returns the result window. */
	public Shell startCheck() throws Exception {
		view.runCheck();
		return resultWindow();
	}

	/** Waits for the result window of a check and returns it. */
	public Shell resultWindow() {
		Display display = Display.getDefault();
		long end = System.currentTimeMillis() + 120000;
		while (System.currentTimeMillis() < end) {
			for (Shell shell : display.getShells()) {
				if (shell.getText().endsWith(" - Check Result")) {
					return shell;
				}
			}
			display.timerExec(100, () -> { });
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		throw new AssertionError("no result window");
	}

	/** Runs the check and returns the result window's rows as "code element", closing it. */
	public List<String> runCheck() throws Exception {
		Shell shell = startCheck();
		List<String> rows = new ArrayList<String>();
		resultLabels.clear();
		messages.clear();
		for (Control control : controls(shell)) {
			if (control instanceof Table) {
				for (TableItem item : ((Table) control).getItems()) {
					rows.add(item.getText(2) + " " + item.getText(1));
					messages.add(item.getText(3));
				}
			}
			if (control instanceof org.eclipse.swt.widgets.Label) {
				resultLabels.add(((org.eclipse.swt.widgets.Label) control).getText());
			}
		}
		shell.close();
		return rows;
	}

	/** The rows of the main window's tables. */
	public List<String> rows() {
		List<String> rows = new ArrayList<String>();
		for (Control control : controls(view.getShell())) {
			if (control instanceof Table) {
				for (TableItem item : ((Table) control).getItems()) {
					rows.add(item.getText());
				}
			}
		}
		return rows;
	}

	/** The texts of the main window's text fields. */
	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (Control control : controls(view.getShell())) {
			if (control instanceof Text) {
				texts.add(((Text) control).getText());
			}
		}
		return texts;
	}

	public void close() {
		for (Runnable closer : closers) {
			Display.getDefault().timerExec(-1, closer);
		}
		view.close();
	}

	/** Closes the next modal dialog that opens, keeping its text. */
	public void closeDialogs() {
		closers.add(closeDialogs(dialogs));
	}

	/** Closes the modal dialogs open half a second from now, keeping their texts. */
	public static Runnable closeDialogs(final List<String> texts) {
		final Display display = Display.getDefault();
		Runnable closer = new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if ((shell.getStyle() & SWT.APPLICATION_MODAL) != 0) {
						for (Control control : controls(shell)) {
							if (control instanceof org.eclipse.swt.widgets.Label) {
								texts.add(((org.eclipse.swt.widgets.Label) control).getText());
							}
						}
						shell.close();
					}
				}
			}
		};
		display.timerExec(500, closer);
		return closer;
	}

	/** The MD5 of a file, as caddy.xml and the ECPA index write it. */
	public static String md5(File file) throws Exception {
		return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))));
	}

	static List<Control> controls(Control control) {
		List<Control> all = new ArrayList<Control>();
		all.add(control);
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				all.addAll(controls(child));
			}
		}
		return all;
	}
}
