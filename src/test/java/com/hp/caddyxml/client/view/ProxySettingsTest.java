/*
 * Checks the proxy dialog end to end: before each test it stores the current values of the five
 * proxy preference keys, and after the test it puts them back or removes them. Each opening of the
 * dialog queues the test's action on a display timer before the dialog is constructed, so the
 * action runs while the dialog is open. The action finds widgets by button label or text-field
 * tooltip and clicks them by sending selection events. The first opening saves a manual proxy; the
 * second opening reads the saved values back into `shown`, and the assertions then check them.
 */
package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.client.dialog.ProxySettingDialog;
import com.hp.caddyxml.client.utils.ProxySettings;
import com.hp.caddyxml.common.RegUtil;
import com.hp.caddyxml.common.config.ResourceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** J7: the proxy dialog checks the port, saves the choice to the preferences and shows it again. */
public class ProxySettingsTest {

	/**
	 * The preference keys that the dialog may write. They are stored before each test and restored
	 * after it, so the test leaves the user's own proxy preferences as they were.
	 */
	private static final String[] KEYS = {RegUtil.PREF_KEY_PROXY_METHOD, RegUtil.PREF_KEY_URL, RegUtil.PREF_KEY_PORT,
			RegUtil.PREF_KEY_USRID, RegUtil.PREF_KEY_PWD};

	/**
	 * Holds one entry per index of KEYS; an entry is null where that key did not exist before the
	 * test.
	 */
	private final String[] saved = new String[KEYS.length];
	private final Display display = Display.getDefault();
	/**
	 * Collects the texts that closeDialogs records for the dialogs it closes. In the second
	 * opening it holds the three widget values read back instead.
	 */
	private final List<String> shown = new ArrayList<String>();

	@Before
	public void keepPreferences() {
		for (int i = 0; i < KEYS.length; i++) {
			// With null as the default, a missing key reads as null, so restorePreferences can
			// tell a missing key from one that is set.
			saved[i] = Preferences.userRoot().get(KEYS[i], null);
		}
	}

	@After
	public void restorePreferences() {
		for (int i = 0; i < KEYS.length; i++) {
			// A key that was missing before the test is removed rather than written, so no new
			// empty entry is left behind.
			if (saved[i] == null) {
				Preferences.userRoot().remove(KEYS[i]);
			} else {
				Preferences.userRoot().put(KEYS[i], saved[i]);
			}
		}
		// Reset after the preferences are restored, so ProxySettings does not carry values from
		// this test into the next one.
		ProxySettings.reset();
	}

	/** The control of the open proxy dialog with the given text or tooltip. */
	private Control control(String text) {
		// Every shell of the display is searched because the dialog has its own shell. Buttons are
		// matched by their label and text fields by their tooltip, since `&&` binds tighter than
		// `||`. If no control matches, an IllegalArgumentException naming the text is thrown, so a
		// renamed widget fails the test at once.
		for (Shell shell : display.getShells()) {
			for (Control control : MainViewDriver.controls(shell)) {
				if (control instanceof Button && text.equals(((Button) control).getText())
						|| control instanceof Text && text.equals(control.getToolTipText())) {
					return control;
				}
			}
		}
		throw new IllegalArgumentException(text);
	}

	/**
	 * Sets the selection before sending the event, because notifyListeners only sends the event.
	 * Without it, a radio button's listener would read it as unselected.
	 */
	private void click(String text) {
		((Button) control(text)).setSelection(true);
		control(text).notifyListeners(SWT.Selection, new Event());
	}

	/** Opens the dialog as the Proxy Settings button does and runs the action on it. */
	private void openDialog(Runnable action) {
		// The timer is armed before the constructor runs, so the action can run while the dialog
		// is open.
		display.timerExec(500, action);
		new ProxySettingDialog(new Shell());
	}

	@Test
	public void manualProxyIsCheckedSavedAndShownAgain() {
		// The first opening enters the non-numeric port "abc" and presses OK, which must be
		// refused with an error message. It then enters 31280 and presses OK again, which must
		// save.
		openDialog(() -> {
			click(ResourceManager.getString("useManual"));
			((Text) control("Connection URL")).setText("proxy.test");
			((Text) control("Proxy Port")).setText("abc");
			// Armed before the first OK, so the error message that OK opens is closed and its text
			// recorded in `shown`.
			MainViewDriver.closeDialogs(shown);
			click(ResourceManager.getString("proxyOkButton"));
			((Text) control("Proxy Port")).setText("31280");
			click(ResourceManager.getString("proxyOkButton"));
		});
		// The list is the failure message, so a failing run shows which dialogs were closed.
		assertTrue(shown.toString(), shown.contains(ResourceManager.getString("CADDY.GUI.ERR1035")));
		// retrieveProxyInfo reads back what the second OK saved; "ismanual" is the method stored
		// for the manual choice.
		assertEquals("ismanual", RegUtil.retrieveProxyInfo().getproxymethod());

		// Clearing both the proxy state and `shown` means the second opening must get its values
		// from the saved preferences, and `shown` then holds only the three values read.
		ProxySettings.reset();
		shown.clear();
		openDialog(() -> {
			// Each value is stored as a string: the manual radio's selection, the URL, then the
			// port.
			shown.add(String.valueOf(((Button) control(ResourceManager.getString("useManual"))).getSelection()));
			shown.add(((Text) control("Connection URL")).getText());
			shown.add(((Text) control("Proxy Port")).getText());
			// Cancel closes the dialog, so the read-back does not save anything itself.
			click(ResourceManager.getString("cancelButton"));
		});
		// The expected list is the selection "true", the URL "proxy.test" and the second port
		// "31280", not the rejected "abc".
		assertEquals("[true, proxy.test, 31280]", shown.toString());
	}
}
