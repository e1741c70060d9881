package com.hp.caddyxml.client.dialog;

import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.swt.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

/**
 * This class is used to show the comparison window for two elements
 * @description This is a SWT Non Modal Dialog class implementation
 */
public class CaddyCompareDialog {
	/**
	 * Constructor
	 * @Description Constructor for the class which is Main for the class as
	 * well.
	 * @param shell    -  shell object
	 * @param ref - first element for the comparision
	 * @param comp - second element for the comparison
	 */
	public CaddyCompareDialog (final Shell shell,Element ref ,Element comp){
		// set dialog icon using ECPA logo
		shell.setImage(SWTResourceManager.getImage(ApplicationInfo.getCurrentPath()+ResourceManager.getString("windowlogo")));
		shell.setText("Caddy Compare Window");
		// set the size of the shell
		shell.setSize(700, 400);

		// add a listener to prevent the window from maximizing
		shell.addListener(SWT.Resize, new Listener() {
			// override the event handler
			public void handleEvent(Event event) {
				// Any resize that maximizes the shell is undone, so the window never stays
				// maximized.
				shell.setMaximized(false);
			}
		});

		// set the shell to the center of the Screen 
		setShellCentered (shell); 
		
		// composite holding the labels and text boxes
		Composite composite = new Composite(shell, SWT.NONE);
		// The composite is 800 wide, wider than the 700-wide shell. The two 380-wide columns start
		// at x=10 and x=400 and end at 780.
		composite.setBounds(0, 2, 800, 300);

		// instantiate a label for the shell
		Label referencelabel = Toolkit.createLabel(composite);
		
		// set the font for the label
		referencelabel.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE)));
		
		
		// instantiate a label for the shell
		Label comparelabel = Toolkit.createLabel(composite);
		comparelabel.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE)));
		//set the label text
		referencelabel.setText("Element from Caddy file#1");
		comparelabel.setText("Element from Caddy file#2");
		referencelabel.setBounds(10, 20, 380, 20);
		comparelabel.setBounds(400, 20, 380, 20);
		

		// text boxes showing the two elements being compared
		Text refText= new Text(composite, SWT.MULTI | SWT.WRAP);
		refText.setBounds(10, 60, 380, 150);
		// Only the opening tag with its attributes is shown. Children and text content are left
		// out.
		refText.setText(getXmlText(ref));
		
		refText.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE_HEADER))); 
		Text compText= new Text(composite, SWT.MULTI | SWT.WRAP);
		compText.setBounds(400, 60, 380, 150);
		compText.setText(getXmlText(comp));
		compText.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE_HEADER))); 
		
		// open the shell and run the event loop until it is closed
		shell.pack();
		// Centering used the 700x400 size set earlier. pack() then resizes the shell to fit its
		// children without centering it again.
		shell.open();
		// The constructor returns only after the shell is disposed. It dispatches events on the
		// shell's display until then.
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
	}
	/**
	 * Set the shell at the center of the screen.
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
	
	
	/**
	 * Builds the opening tag of the element with its attributes.
	 * Returns the node element string to show in the text box.
	 * 
	 * @param ele
	 * @return the tag text, or an empty string for a null element
	 */
	private String getXmlText(Element ele) {
		// Example: element a with attribute id=1 gives "<a id = 1  >". A null element gives "".
		String nodeText="";
		if(ele!=null){
			nodeText+="<"+ele.getNodeName()+" ";
			NamedNodeMap attr=ele.getAttributes();
			if(attr!=null){
				for(int i=0;i<attr.getLength();i++){
					nodeText+=attr.item(i).getNodeName()+" = "+attr.item(i).getNodeValue()+" ";
				}
			}
			nodeText+=" >";
		} else
			nodeText="";
		return nodeText;
	}
}
