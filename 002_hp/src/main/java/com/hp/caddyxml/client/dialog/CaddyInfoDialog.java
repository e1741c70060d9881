package com.hp.caddyxml.client.dialog;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.swt.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * @description This is a SWT Non Modal Dialog class implementation
 */
public class CaddyInfoDialog {
	/**
	 * Default constructor for the class
	 * @Description Constructor for the class which is Main for the class as
	 * well.
	 */
	public CaddyInfoDialog (final Shell shell){
		// set dialog icon using ECPA logo
		shell.setImage(new Image(shell.getDisplay(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("windowlogo")));
		shell.setText("Info About Caddy");
		// set the size of the shell
		shell.setSize(350, 250);

		// add a listener to prevent the window from maximizing
		shell.addListener(SWT.Resize, new Listener() {
			// override the event handler
			public void handleEvent(Event event) {
				shell.setMaximized(false);
			}
		});

		// set the shell to the center of the Screen 
		setShellCentered (shell); 
		
		Composite composite = new Composite(shell, SWT.NONE);
		composite.setBounds(0, 2, 494, 341);

		Label lblCaddyXmlConformity = new Label(composite, SWT.NONE);
		lblCaddyXmlConformity.setForeground(SWTResourceManager.getColor(0, 0, 128));
		lblCaddyXmlConformity.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		lblCaddyXmlConformity.setText("Caddy Xml Conformity Checker");
		lblCaddyXmlConformity.setBounds(10, 10, 241, 26);

		Label versionLabel = new Label(composite, SWT.NONE);
		versionLabel.setText("Application Version : v00.003");
		versionLabel.setBounds(10, 53, 249, 26);

		Label descriptionLabel = new Label(composite, SWT.NONE);
		descriptionLabel.setText("Description ");
		descriptionLabel.setBounds(12, 81, 100, 17);

		Label descriptionText = new Label(composite, SWT.WRAP);
		descriptionText.setText("This Application describes a program that checks the compliance of a CADDY-xml submission. CADDY standsfor Computer Aided Dossier and Data supply. The CADDY-xml standard is intended to support the demand for standardized data-exchange by usingthe XML format between the applicant and the regulatoryauthority. CADDY-xml is designed to support the needs of the dossier specific lifecycle. ");
		descriptionText.setBounds(141, 81, 200, 154);

		// add the image 
		final Image image = new Image(composite.getShell().getDisplay(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("windowlogo"));
		final Label imagelabel = new Label(composite, SWT.NONE);
		imagelabel.setImage(image);
		imagelabel.setBounds(347, 81, 137, 154);

		Label line = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		line.setBounds(10, 285, 470, 7);

		Label copyright = new Label(composite, SWT.NONE);
		copyright.setText("Copyright (c) 2008 Example Software");
		copyright.setBounds(10, 300, 399, 13);

		// open the shell and run the event loop until it is closed
		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
	}

	private void init() {
	}
	/**
	 * @param shell
	 * @description
	 */
	public static void setShellCentered (Shell shell){
		// get the monitor/screen bounds
		Rectangle  monitorArea = Display.getCurrent().getPrimaryMonitor().getBounds();
		
		// get the Shell bounds
		Rectangle shellBounds = shell.getBounds();
		
		// set the Shell location
		shell.setLocation(monitorArea.x + (monitorArea.width - shellBounds.width)/2,
				monitorArea.y + (monitorArea.height - shellBounds.height)/2);
	}
}
