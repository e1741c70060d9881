/*
 * A JFace dialog for choosing how to connect: no proxy, preset settings, or a manual proxy entered
 * as URL, user ID and password. createDialogArea builds the radio buttons and the text fields and
 * keeps them in fields, and createActions wires each radio button to a method that fills or clears
 * those fields and locks or unlocks them. On OK, manual mode runs validate, which warns about
 * empty fields and, only once all three are filled, stores them through ProxySettings and closes.
 * The other two modes close the shell without storing anything.
 */
package com.hp.caddyxml.client.dialog;

import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.client.utils.ProxySettings;
import com.hp.caddyxml.common.config.ResourceManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * The purpose of this class is to handle the proxy Setting
 * 
 */
public class CaddyProxySettingDialog extends Dialog {

	/**
	 * Create the dialog
	 * @param parentShell
	 */
	public CaddyProxySettingDialog(Shell parentShell) {
		super(parentShell);
		
	}

	private Text SpecificationURL;
	private Text userId;
	private Text passWord;
	RequestVO requestVO = new RequestVO();
	private Button noProxyButton;
	private Button useInternetExplorerButton;
	private Button manualProxyConfigurationButton;
	private Composite container;
	private Label connectionUrlLabel;
	private Label useridLabel;
	private Label passwordLabel;
	private Group group;

	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// get the main content area of the dialog
		container = (Composite) super.createDialogArea(parent);
		// Replaces the layout set by the base dialog so the setBounds coordinates below are used
		// exactly as given.
		container.setLayout(null);

		noProxyButton = new Button(container, SWT.RADIO);
		noProxyButton.setBounds(9, 11, 65, 16);
		noProxyButton.setText("No proxy");
		useInternetExplorerButton = new Button(container, SWT.RADIO);
		useInternetExplorerButton.setBounds(9, 34, 167, 16);
		useInternetExplorerButton.setText("Use Internet Explorer Settings");
		manualProxyConfigurationButton = new Button(container, SWT.RADIO);
		manualProxyConfigurationButton.setBounds(9, 57, 154, 16);
		manualProxyConfigurationButton.setText("Manual proxy Configuration");
		// Manual mode is preselected, which matches the initial state of the text fields: empty
		// and editable.
		manualProxyConfigurationButton.setSelection(true);

		group = new Group(container, SWT.NONE);
		group.setBounds(9, 80, 386, 138);

		connectionUrlLabel = new Label(group, SWT.NONE);
		connectionUrlLabel.setText("Connection URL");
		connectionUrlLabel.setBounds(10, 26, 109, 13);

		useridLabel = new Label(group, SWT.NONE);
		useridLabel.setText("UserID");
		useridLabel.setBounds(10, 61, 76, 13);

		passwordLabel = new Label(group, SWT.NONE);
		passwordLabel.setText("Password");
		passwordLabel.setBounds(10, 100, 76, 13);

		SpecificationURL = new Text(group, SWT.BORDER);
		SpecificationURL.setBounds(125, 23, 255, 25);

		userId = new Text(group, SWT.BORDER);
		userId.setBounds(125, 58, 121, 25);
 
		passWord = new Text(group, SWT.BORDER);
		passWord.setBounds(125, 97, 121, 25);
		// Masks the password as it is typed; the mode methods set this again after changing the
		// text.
		passWord.setEchoChar('*');

		// Listeners can only be attached here, after the buttons above exist.
		createActions();
		return container;
	}

	/**
	 * To set the option depending on the radio button selection.
	 */
	private void createActions() {

		noProxyButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				//do nothing
			}

			public void widgetSelected(SelectionEvent e) {
				noProxy();
			}

		});

		useInternetExplorerButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				//do nothing
			}

			public void widgetSelected(SelectionEvent e) {
				useInternet();
			}

		});

		manualProxyConfigurationButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				//do nothing
			}

			public void widgetSelected(SelectionEvent e) {
				manualProxy();
			}

		});
	}

	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Passing true makes OK the default button, so pressing Enter also runs okPressed.
		createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// 411 wide leaves room for the group, which reaches x = 9 + 386 = 395.
		return new Point(411, 320);
	}

	@Override
	public void okPressed() {
		
		// The base okPressed is never called, so each branch that accepts the input closes the
		// shell itself; in manual mode, validate closes it only when every field is filled.
		if(manualProxyConfigurationButton.getSelection()){
			validate();
		}else if(noProxyButton.getSelection()){
			container.getShell().close();
		}else if(useInternetExplorerButton.getSelection()){
			container.getShell().close();
		}
		
	}

	/**
	 * Set the shell at the center of the screen.
	 * 
	 * @param shell
	 * @description
	 */
	public static void setShellCentered(final Shell shell) {
		// get the monitor/screen bounds
		Rectangle primaryMonitorBounds = Display.getCurrent()
				.getPrimaryMonitor().getBounds();
		// get the Shell bounds
		Rectangle shellBounds = shell.getBounds();

		// Integer division splits the spare space evenly, e.g. a monitor at x 0 and 1920 wide with
		// a shell 411 wide gives x = (1920 - 411) / 2 = 754; a shell wider than the monitor gets a
		// negative offset.
		int x = primaryMonitorBounds.x
				+ (primaryMonitorBounds.width - shellBounds.width) / 2;
		int y = primaryMonitorBounds.y
				+ (primaryMonitorBounds.height - shellBounds.height) / 2;

		// set the Shell location
		shell.setLocation(x, y);
	}
	
	
	
	
	/**
	 * Validates text entered
	 * This method is used for Validation.
	 */
	private void validate()
	{
		// Combinations are tested before single fields, so the warning names every empty field.
		// For example, an empty URL and password with a user ID filled fail the first two tests
		// and stop at the third. Only an exact empty string counts as missing, so text made only
		// of spaces passes.
		if ("".equals(SpecificationURL.getText()) && "".equals(userId.getText()) && "".equals(passWord.getText()))
		{
			MessageDialog.openWarning(userId.getShell(),
					"Mandatory Fields", "Please enter the Connection URL, UserID and Password"); 

		}else
		{
			if ("".equals(SpecificationURL.getText()) && "".equals(userId.getText()))
			{
				MessageDialog.openWarning(userId.getShell(),
						"Mandatory Fields", "Please enter the Connection URL and UserID");
				 

			}else
			{				
				if ("".equals(SpecificationURL.getText()) && "".equals(passWord.getText()))
				{
					MessageDialog.openWarning(userId.getShell(),
							"Mandatory Fields", "Please enter the Connection URL and Password");  

				}
				else
				{				
					if ( "".equals(userId.getText()) && "".equals(passWord.getText()))
					{
						MessageDialog.openWarning(userId.getShell(),
								"Mandatory Fields", "Please enter the UserID and Password");
						 

					}else
					{	
						if ("".equals(SpecificationURL.getText()))
						{
							MessageDialog.openWarning(userId.getShell(),
									"Mandatory Fields", "Please enter the Connection URL");
							 

						}else 
						{				
							if ( "".equals(userId.getText()))
							{
								MessageDialog.openWarning(userId.getShell(),
										"Mandatory Fields", "Please enter the UserID");
								 

							}else
							{									
								if ("".equals(passWord.getText())) 
								{
									MessageDialog.openWarning(userId.getShell(),
											"Mandatory Fields", "Please enter the Password"); 

								}else 
								{
									// Reached only when all three fields are non-empty; values are
									// stored before the shell closes.
									ProxySettings.setUrl(SpecificationURL.getText());
									ProxySettings.setUserId(userId.getText());
									ProxySettings.setPassword(passWord.getText());
									userId.getShell().close();
								}
							}
						}
					}	
				}
			}
		}
		
	}	
	
	
	/**
	 * Allow no Proxy option.
	 */
	private void noProxy(){
		// Clears and locks every field, so OK in this mode has nothing to validate or store.
		SpecificationURL.setEditable(false);
		SpecificationURL.setText("");		
		userId.setEditable(false);
		userId.setText("");
		passWord.setEditable(false);
		passWord.setText("");
		passWord.setEchoChar('*');
	}
	
	/**
	 * Fills in the configured connection settings and locks the fields.
	 */
	private void useInternet(){
		SpecificationURL.setEditable(false);
		// Values come from the resource keys connectionUrl, userId and password, and are shown
		// read-only; okPressed does not pass them to ProxySettings.
		SpecificationURL.setText(ResourceManager.getString("connectionUrl"));		
		userId.setEditable(false);
		userId.setText(ResourceManager.getString("userId"));
		passWord.setEditable(false);
		passWord.setText(ResourceManager.getString("password"));
		passWord.setEchoChar('*');
	}
	/**
	 * Clears the fields and enables them for manual entry.
	 */
	private void manualProxy(){
		// Clears whatever the other modes put in the fields, so switching back to manual always
		// starts from empty input.
		SpecificationURL.setEditable(true);
		SpecificationURL.setText("");		
		userId.setEditable(true);
		userId.setText("");
		passWord.setEditable(true);
		passWord.setText("");
		passWord.setEchoChar('*');
	}
	
	/**
	 * Set the title of the Dialog.
	 * Configure the shell
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		// The base setup runs first, and then the title is set.
		super.configureShell(newShell);
		newShell.setText("Caddy Proxy Setting Dialog");
	}

}
