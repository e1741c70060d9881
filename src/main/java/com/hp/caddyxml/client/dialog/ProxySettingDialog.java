/*
 * Builds a proxy settings window on a caller's SWT shell and runs that shell's event loop until it
 * closes. Three radio buttons choose no proxy, the proxy reported by RegQuery.getWebProxy, or a
 * manual host, port, user id and password. Each radio handler clears the four text fields, and
 * only the manual handler enables them; the other two modes show read-only values or empty fields.
 * At construction the last choice is restored from the shared request document in ProxySettings or
 * from the proxy method stored through RegUtil. Save checks manual input, then setValue writes the
 * choice into that shared request document and stores it through RegUtil before the shell closes.
 */
package com.hp.caddyxml.client.dialog;

import com.hp.caddyxml.client.config.ResourceManager;
import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.client.utils.ProxySettings;
import com.hp.caddyxml.client.utils.Validator;
import com.hp.caddyxml.common.RegUtil;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.dto.ProxyInfoDTO;
import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.Proxydetails;
import com.hp.caddyxml.swt.SWTResourceManager;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ProxySettingDialog {
	/** The logger of this class */
	private static final Logger logger = CaddyLogger.getLogger(ProxySettingDialog.class);

 
  /**
   * Proxy host or URL text, capped at 120 characters; its parent group is the container that
   * validate scans.
   */
  private Text SpecificationURL;
	
	private Text userId;
	private Text passWord;
	
	/**
	 * Port text, limited to PROXY_PORT_LENGTH characters and checked against the resource-defined
	 * pattern when Save is pressed in manual mode.
	 */
	private Text proxyPort;
	
	/**
	 * The three radios share compositeLogo as parent, so SWT keeps at most one of them selected.
	 */
	Button noProxyButton = null;
	Button useInternetExplorerButton = null;
	Button manualProxyConfigurationButton = null;
	/** The length of the port to be used over proxy */
	public static final int PROXY_PORT_LENGTH = 5;
	/**
	 * Regular expression for the proxy port value to be used over proxy.
	 */
	private static String PROXY_PORT_REG_EXP = null;
	public static int PROXY_PORT_LENGTH_MAX = PROXY_PORT_LENGTH;

	 
	/**
	 * Returns only after the shell is disposed, because it runs the display event loop itself.
	 * setShellCentered relies on Display.getCurrent, so construction has to happen on the
	 * display's thread.
	 */
	public ProxySettingDialog(final Shell shell) {
		
				// A missing or unreadable icon is only logged, and the dialog still opens without
				// it.
				try {
					Image iIcon = SWTResourceManager.getImage(ApplicationInfo.getCurrentPath() + ResourceManager.getString("windowlogo"));
					if (iIcon != null) {
						shell.setImage(iIcon);
					}
				} catch (Exception e) {
					logger.error(e);
				}
		 
			
			shell.setText(ResourceManager.getString("proxyDialogTitle"));

			shell.setSize(600, 250);
			// Centering uses the 600x250 size set just above; the later pack may resize the shell
			// but keeps this location.
			setShellCentered(shell);
		
			// disables maximize button
			/* The dialog is never kept maximized */
			shell.addListener(SWT.Resize, new Listener() {
				public void handleEvent(Event e) {
					// Every resize event clears the maximized state, so maximizing snaps straight
					// back.
					shell.setMaximized(false);
				}
			});

			Composite compositeLogo = new Composite(shell, SWT.NONE);
			compositeLogo.setBounds(0, 0, 600, 228);
		 
			noProxyButton = new Button(compositeLogo, SWT.RADIO);
			noProxyButton.setText(ResourceManager.getString("noProxy"));
			noProxyButton.setFont(Toolkit.getFont(
					ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager
							.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
			noProxyButton.setBounds(10, 15, 115, 16);
			noProxyButton.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent arg0) {

					noProxy();

				}

				public void widgetDefaultSelected(SelectionEvent arg0) {
				}

			});
			useInternetExplorerButton = new Button(compositeLogo, SWT.RADIO);
			useInternetExplorerButton.setText(ResourceManager
					.getString("useInternet"));
			useInternetExplorerButton.setFont(Toolkit.getFont(
					ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager
							.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
			useInternetExplorerButton.setBounds(130, 15, 217, 16);
			useInternetExplorerButton
					.addSelectionListener(new SelectionListener() {

						public void widgetSelected(SelectionEvent arg0) {

							useInternet();

						}

						public void widgetDefaultSelected(SelectionEvent arg0) {
						}

					});

			manualProxyConfigurationButton = new Button(compositeLogo,
					SWT.RADIO);
			manualProxyConfigurationButton.setText(ResourceManager
					.getString("useManual"));
			manualProxyConfigurationButton.setFont(Toolkit.getFont(
					ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager
							.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
			manualProxyConfigurationButton.setBounds(352, 15, 254, 16);
			manualProxyConfigurationButton
					.addSelectionListener(new SelectionListener() {

						public void widgetSelected(SelectionEvent arg0) {

							manualProxy();

						}

						public void widgetDefaultSelected(SelectionEvent arg0) {
						}

					});

			// creating group for layout
			Group group = new Group(compositeLogo, SWT.NONE);
			group.setBounds(10, 39, 550, 144);

		 

			// creating labels
			Label label = new Label(group, SWT.NONE);

			label.setText(ResourceManager.getString("connectionUrl"));
			label.setBounds(60, 20, 109, 19);
			label.setFont(Toolkit.getFont(ResourceManager
					.getString(UIConstants.FONT_HEADER), ResourceManager
					.getString(UIConstants.FONT_SIZE), ResourceManager
					.getString(UIConstants.FONT_BOLD_STYLE)));

			Label label_1 = new Label(group, SWT.NONE);
			label_1.setText(ResourceManager.getString("proxyPort"));
			label_1.setBounds(60, 50, 109, 19);

			label_1.setFont(Toolkit.getFont(ResourceManager
					.getString(UIConstants.FONT_HEADER), ResourceManager
					.getString(UIConstants.FONT_SIZE), ResourceManager
					.getString(UIConstants.FONT_BOLD_STYLE)));

			Label label_2 = new Label(group, SWT.NONE);
			label_2.setFont(Toolkit.getFont(ResourceManager
					.getString(UIConstants.FONT_HEADER), ResourceManager
					.getString(UIConstants.FONT_SIZE), ResourceManager
					.getString(UIConstants.FONT_BOLD_STYLE)));

			label_2.setText(ResourceManager.getString("userId"));
			label_2.setBounds(60, 80, 109, 19);
			 
			SpecificationURL = new Text(group, SWT.BORDER);
			SpecificationURL.setBounds(175, 15, 255, 25);
			SpecificationURL.setToolTipText(ResourceManager
					.getString("connectionUrl"));
			SpecificationURL.setTextLimit(120);
			SpecificationURL.setFont(Toolkit.getFont(ResourceManager
					.getString(UIConstants.FONT_HEADER), ResourceManager
					.getString(UIConstants.FONT_SIZE), ResourceManager
					.getString(UIConstants.FONT_BOLD_STYLE)));
			proxyPort = new Text(group, SWT.BORDER);
			proxyPort.setBounds(175, 45, 121, 25);
			proxyPort.setToolTipText(ResourceManager.getString("proxyPort"));
			// Five characters are enough for any port number up to 65535.
			proxyPort.setTextLimit(PROXY_PORT_LENGTH);
			proxyPort.setFont(Toolkit.getFont(ResourceManager
					.getString(UIConstants.FONT_HEADER), ResourceManager
					.getString(UIConstants.FONT_SIZE), ResourceManager
					.getString(UIConstants.FONT_BOLD_STYLE)));

			userId = new Text(group, SWT.BORDER);
			userId.setBounds(175, 75, 121, 25);
			userId.setToolTipText(ResourceManager.getString("userId"));
		 
			 

			// label
			Label label_1a = new Label(group, SWT.NONE);
			label_1a.setText("Password");
			label_1a.setBounds(60, 110, 109, 19);
			label_1a.setFont(Toolkit.getFont(ResourceManager
					.getString(UIConstants.FONT_HEADER), ResourceManager
					.getString(UIConstants.FONT_SIZE), ResourceManager
					.getString(UIConstants.FONT_BOLD_STYLE)));

			passWord = new Text(group, SWT.BORDER);
			passWord.setBounds(175, 105, 121, 25);
			passWord.setToolTipText(ResourceManager.getString("password"));
			passWord.setEchoChar('*');

			passWord.setFont(Toolkit.getFont(ResourceManager
					.getString(UIConstants.FONT_HEADER), ResourceManager
					.getString(UIConstants.FONT_SIZE), ResourceManager
					.getString(UIConstants.FONT_BOLD_STYLE)));

			// Fields start disabled; setLastSelectedValue below enables them only when manual mode
			// is restored.
			disableTextFields();

			// Creating button
			Button save = new Button(compositeLogo, SWT.NONE);
			save.setText(ResourceManager.getString("proxyOkButton"));
			save.setBounds(165, 190, 114, 31);

			// Save button action
			save.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent arg0) {
					// Only manual mode is validated. With no radio selected the final else saves
					// the no-proxy choice.
					if (manualProxyConfigurationButton.getSelection()) {

						// SpecificationURL's parent is the group holding all four text fields, so
						// validate sees each of them; a failed check leaves the dialog open.
						if (!validate(SpecificationURL.getParent()))
							return;

						setValue(true,false,false);
						
					} else if (useInternetExplorerButton.getSelection()) {
						setValue(false,true,false);
					}
					else 
					{
						setValue(false,false,true);

					}
					// Closing disposes the shell, which ends the event loop and lets the
					// constructor return.
					shell.close();
				}

				public void widgetDefaultSelected(SelectionEvent arg0) {
				}

			});

			Button cancel = new Button(compositeLogo, SWT.NONE);
			cancel.setText(ResourceManager.getString("cancelButton"));
			cancel.setBounds(290, 190, 114, 31);
			cancel.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent arg0) {
					shell.close();
				}

				public void widgetDefaultSelected(SelectionEvent arg0) {
				}

			});

			// Set last selected value to button
			setLastSelectedValue();

		 
		 
			shell.pack();
			shell.open();
			// Event loop
			while (!shell.isDisposed()) {
				if (!shell.getDisplay().readAndDispatch()) {
					shell.getDisplay().sleep();
				}
			}
		}

		 
		 
		/**
		 * Selects the radio for the last saved mode and runs its handler so the fields match it.
		 * The checks run in a fixed order: no proxy, then the web proxy, then manual, and the
		 * first match wins. A mode counts if either the shared request document's flag or the
		 * stored method string says so. If none matches, no radio is selected and the fields stay
		 * disabled.
		 */
		protected void setLastSelectedValue() {
			ProxyInfoDTO proxyDto = RegUtil.retrieveProxyInfo();

			CADDYRq cadrq = ProxySettings.getProxyReqDocument().getCaddyRq();
			
			if (cadrq.getProxydetail().getIsNoproxy() || proxyDto.getproxymethod().trim().equals("isnoproxy")) {
				noProxyButton.setSelection(true);
				noProxy();
			}
			
			else if (cadrq.getProxydetail().getIsIeproxy() || proxyDto.getproxymethod().trim().equals("isie")) {
				useInternetExplorerButton.setSelection(true);
				useInternet();
			}

			else if (cadrq.getProxydetail().getIsManualproxy() || proxyDto.getproxymethod().trim().equals("ismanual")) {
				manualProxyConfigurationButton.setSelection(true);
				manualProxy();
			}

		}

		/**
		 * Centers the given shell on the primary monitor.
		 * 
		 * @param popupshell
		 *            shell to be centered
		 */
		public static void setShellCentered(Shell popupshell) {
			// Example: a 1920x1080 primary monitor at 0,0 and a 600x250 shell give location (660,
			// 415).
			Display display = Display.getCurrent();
			Rectangle workBounds = display.getPrimaryMonitor().getBounds();
			Rectangle shellBounds = popupshell.getBounds();

			popupshell
					.setLocation(
							workBounds.x
									+ (workBounds.width - shellBounds.width) / 2,
							workBounds.y
									+ (workBounds.height - shellBounds.height)
									/ 2);
		}

		/**
		 * Returns false and shows a warning on the first text field that fails; true when all pass
		 * or the composite has no children. Only direct children of the given composite are
		 * examined.
		 */
		private boolean validate(Composite composite) {
			/* The array containing the control items in the parent composite */
			Control[] control = composite.getChildren();
			String str = null;
			if (control == null)
				return true;
			/* Validating the fields one by one depending on their introduced data */
			for (int i = 0; i < control.length; i++) {
				try {
					/* It is a Text control */
					if (!(control[i].getClass().getName()
							.equals("org.eclipse.swt.widgets.Text")))
						continue;

					/* Getting the content of the field */
					str = ((Text) control[i]).getText();
					// Because && binds tighter than ||, a null text always warns, while an empty
					// or blank text warns only for the fields whose tooltip is exactly "Connection
					// URL" or "Proxy Port". The tooltips come from ResourceManager, so these
					// checks fire only when those resources hold exactly these texts.
					if (str == null || str.trim().equals("")
							&& (((Text) control[i]).getToolTipText().equals(
									"Connection URL")
									|| ((Text) control[i]).getToolTipText().equals(
											"Proxy Port"))) {
						MessageDialog.openWarning(userId.getShell(),
								"Warning", "Please Enter "
										+ ((Text) control[i])
												.getToolTipText());
						return false;
					}

					// A non-empty port must also match the pattern from getPROXYPORT_REG_EXP; user
					// id and password are never pattern-checked.
					if (((Text) control[i]).getToolTipText().equals(
							"Proxy Port")
							&& !Validator.matchRegexp(str,
									ProxySettingDialog.getPROXYPORT_REG_EXP())) {
						MessageDialog
								.openWarning(userId.getShell(), ResourceManager
										.getString("proxyWarning"),
										ResourceManager
												.getString("CADDY.GUI.ERR1035"));
						return false;
					}

				} catch (Exception exp) {
					// A failure on one control is logged and the loop moves on, so that control
					// counts as valid.
					logger.error(exp);
					/* Something wrong happened */
				}
			}
			return true;
		}

		/**
		 * Executed when the no proxy option is selected
		 */
		private void noProxy() {
			clearTextFields();
			disableTextFields();
		}

		/**
		 * Executed when the internet explorer proxy option is selected
		 */
		private void useInternet() {
			// Fills host and port from the proxy string that RegQuery returns, leaving the fields
			// disabled. These displayed values are what setValue later copies into the request
			// document in this mode.
			String strProxyInfo = RegQuery.getWebProxy();

			if (strProxyInfo != null) {
				try {
					clearTextFields();
					disableTextFields();

					// Splits "host:port" at each colon; for "host:8080" the host is "host" and the
					// port "8080", and a string with no colon leaves the port empty.
					String[] strArray = strProxyInfo.split(":");

					SpecificationURL.setText(strArray[0] != null ? strArray[0]
							: "");

					proxyPort.setText(strArray.length > 1 && strArray[1] != null ? strArray[1]
							: "");
					 

				} catch (Exception exception) {
					logger.error(exception.getMessage());
				}
			} else {
				clearTextFields();
				disableTextFields();

			}
		}

		/**
		 * Executed when the manual proxy option is selected
		 */
		private void manualProxy() {
			// Clears and enables the fields, then refills them from the stored proxy info so
			// earlier manual values can be edited.
			clearTextFields();
			enableTextFields();
			passWord.setEchoChar('*');
			try {
				
				// If retrieval or any setText call throws, the error is logged; fields filled
				// before the failure keep their values and the rest stay empty.
				ProxyInfoDTO proxyInfo = RegUtil.retrieveProxyInfo();
				SpecificationURL.setText(proxyInfo.getConnectionUrl());
				proxyPort.setText(proxyInfo.getProxyPort());
				userId.setText(proxyInfo.getUserId());
				passWord.setText(proxyInfo.getPassword());
				 
			} catch (Exception exp) {
				logger.error("Error while retrieving the proxy info from Registry");
			}
		}

		/**
		 * Method to retrieve the proxy port regular expression
		 */
		public static String getPROXYPORT_REG_EXP() {

			// The pattern is read from resources on first use and cached in the static field for
			// all later calls.
			if (PROXY_PORT_REG_EXP == null)
				PROXY_PORT_REG_EXP = ResourceManager
						.getString("ProxyPort.Key.RegExpr");

			return PROXY_PORT_REG_EXP;
		}

		/**
		 * Resets all four fields to empty text, which setValue then saves as-is for the no-proxy
		 * mode.
		 */
		private void clearTextFields() {
			SpecificationURL.setText("");
			proxyPort.setText("");
			userId.setText("");
			passWord.setText("");
			passWord.setEchoChar('*');
		}

		private void disableTextFields() {
			SpecificationURL.setEnabled(false);
			proxyPort.setEnabled(false);
			userId.setEnabled(false);
			passWord.setEnabled(false);
		}

		private void enableTextFields() {
			SpecificationURL.setEnabled(true);
			proxyPort.setEnabled(true);
			userId.setEnabled(true);
			passWord.setEnabled(true);
		}
		/**
		 * Exactly one flag is true when called from Save. The current text of all four fields is
		 * copied into the shared Proxydetails whatever the mode, and the chosen mode is then
		 * stored through RegUtil.
		 */
		private void setValue(Boolean isManual, Boolean isIe,Boolean isNoProxy)
		{
			// ProxySettings hands out a shared request document, so these changes are what
			// setLastSelectedValue reads when the dialog is opened again.
			Proxydetails pro =  ProxySettings.getProxyReqDocument().getCaddyRq().getProxydetail();
			
			pro.setIsManualproxy(isManual);
			
			pro.setIsNoproxy(isNoProxy);
			
			pro.setIsIeproxy(isIe);
			
			pro.setProxyHost(SpecificationURL.getText());
			
			 pro.setProxyPort(proxyPort.getText());
			 
			 pro.setUserId(userId.getText());
			 
			 pro.setPassword(passWord.getText());
				
				ProxyInfoDTO obj = new  ProxyInfoDTO();
			 // Only manual mode stores the connection details, passing true to storeProxyInfo, and
			 // also pushes them into the static ProxySettings values.
			 if(isManual)
			 {	
				 
			 	obj.setproxymethod("ismanual");
				obj.setConnectionUrl(SpecificationURL.getText());
				obj.setProxyPort(proxyPort.getText());
				obj.setUserId(userId.getText());
				obj.setPassword(passWord.getText());
				RegUtil.storeProxyInfo(obj,true);
				ProxySettings.setUrl(SpecificationURL.getText());
				ProxySettings.setPort(proxyPort.getText());
				ProxySettings.setUserId(userId.getText());
				ProxySettings.setPassword(passWord.getText());
 			  
			 }
			 // Web-proxy and no-proxy modes store just the method name, with false passed to
			 // storeProxyInfo.
			 if(isIe)
			 {
				 obj.setproxymethod("isie");
				 RegUtil.storeProxyInfo(obj,false);
			 }
			 if(isNoProxy)
			 {
				 obj.setproxymethod("isnoproxy");
				 RegUtil.storeProxyInfo(obj,false);
			 }
			 
				CADDYRq cadrq = ProxySettings.getProxyReqDocument().getCaddyRq();
				 
			 				// Debug-only logging of the proxyHost system property next to the host
			 				// now held in the request document.
			 				logger.debug("after okay: SystemProperty Host: "+System.getProperties().get("proxyHost"));
							 logger.debug("After you have clicked the okay button the caddyrq host is: "+cadrq.getProxydetail().getProxyHost());

		}
		 
}
