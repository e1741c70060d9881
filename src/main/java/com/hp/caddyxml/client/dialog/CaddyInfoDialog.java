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
 * The purpose of this class is to display the information about the application.
 * @description This is a SWT Non Modal Dialog class implementation
 */
public class CaddyInfoDialog {
	
	/**
	 * Constructor
	 * @Description Constructor for the class which is Main for the class as
	 * well.
	 * @param shell window object
	 */
	public CaddyInfoDialog (final Shell shell)
	{
		// set dialog icon using ECPA logo
		shell.setImage(SWTResourceManager.getImage(ApplicationInfo.getCurrentPath() + ResourceManager.getString("windowlogo")));
		shell.setText("Info About Caddy");
		// set the size of the shell
		shell.setSize(350, 250);
		// add a listener to prevent the window from maximizing
		shell.addListener(SWT.Resize, new Listener() {
		      // override the event handler
		      public void handleEvent(final Event e) {
		        // Undoes maximizing on every resize, so the window never stays maximized.
		        shell.setMaximized(false);
		      }
		    });
		
		// set the shell to the center of the Screen 
		setShellCentered(shell);
		
		Composite composite = new Composite(shell, SWT.NONE);
		// These bounds exceed the 350x250 set by setSize. pack() below recomputes the shell size
		// from its children, so the composite decides the final size.
		composite.setBounds(0, 2, 494, 341);
		
		Label aboutCaddyLabel = new Label(composite, SWT.NONE);
		aboutCaddyLabel.setForeground(SWTResourceManager.getColor(0, 0, 128));
		aboutCaddyLabel.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		aboutCaddyLabel.setText("Caddy Xml Conformity Checker");
		aboutCaddyLabel.setBounds(10, 10, 241, 26);	
		
		Label applicationVersionLabel = new Label(composite, SWT.NONE);
		applicationVersionLabel.setText("Application Version : v00.003");		
		applicationVersionLabel.setBounds(10, 53, 249, 26);
		
		Label descriptionLabel = new Label(composite, SWT.NONE);
		descriptionLabel.setText("Description ");
		descriptionLabel.setBounds(12, 81, 100, 17);
		
		// SWT.WRAP lets the long text wrap within the 200-pixel width given by its bounds.
		Label thisDocumentDescribesLabel = new Label(composite, SWT.WRAP);
		thisDocumentDescribesLabel.setText("This Application describes a program that checks the compliance of a CADDY-xml submission."+
	" CADDY stands " +
"for Computer Aided Dossier and Data supply. "+
"The CADDY-xml standard is intended to support the demand for standardized data-exchange by using " +
"the XML format between the applicant and the regulatory "+
"authority. CADDY-xml is designed to support the needs of the dossier specific lifecycle. " 

); 
		thisDocumentDescribesLabel.setBounds(141, 81, 200, 154);
		
		// add the image 
		Image labelImage = SWTResourceManager.getImage(ApplicationInfo.getCurrentPath() + ResourceManager.getString("windowlogo"));
		// Shows the same image as the shell icon, loaded from the same path.
		Label imageLabel = new Label(composite,SWT.NONE);
		imageLabel.setImage(labelImage);
		imageLabel.setBounds(347, 81, 137, 154);
		
		Label separatorLabel = new Label(composite, SWT.SEPARATOR|SWT.HORIZONTAL);
		// The separator at y=285 sits below the text and image, which end at 81+154=235.
		separatorLabel.setBounds(10, 285, 470, 7);		
		
		Label copyright2008HewlettLabel = new Label(composite, SWT.NONE);
		copyright2008HewlettLabel.setText("Copyright (c) 2008 Example Corp");
		copyright2008HewlettLabel.setBounds(10, 300, 399, 13);

		// open the shell and run the event loop until it is closed
		shell.pack();
		// Centering used the 350x250 size, not the size pack() just produced.
		shell.open();
		// The constructor blocks until the shell is disposed.
		while(!shell.isDisposed()) {
			if(!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}  	
	}
	
	
	private void init ()
	{
		
	}


	/***
	 * Centers the shell on the primary monitor
	 * 
	 * @param shell the shell object
	 * @description
	 */
	public static void setShellCentered(final Shell shell) {
		// get the monitor/screen bounds
		Rectangle primaryMonitorBounds = Display.getCurrent()
				.getPrimaryMonitor().getBounds();
		// get the Shell bounds
		Rectangle shellBounds = shell.getBounds();

		// Example: a 1920-wide monitor at x=0 and a 350-wide shell give x = (1920-350)/2 = 785. A
		// shell larger than the monitor gets a negative offset.
		int x = primaryMonitorBounds.x
				+ (primaryMonitorBounds.width - shellBounds.width) / 2;
		int y = primaryMonitorBounds.y
				+ (primaryMonitorBounds.height - shellBounds.height) / 2;

		// set the Shell location
		shell.setLocation(x, y);
	}	
}
