package com.hp.caddyxml.client.dialog;

import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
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
 */
public class CaddyCompareDialog {

	/**
	 * Constructor
	 * @param shell    -  shell object
	 * @param element1 - first element for the comparision
	 * @param element2 - second element for the comparison
	 */
	public CaddyCompareDialog (final Shell shell, final Element element1, final Element element2)
	{
		shell.setImage(new Image(shell.getDisplay(), ApplicationInfo.getCurrentPath() + ResourceManager.getString("windowlogo")));
		shell.setText("Caddy Compare Window");
		shell.setSize(700, 400);
		shell.addListener(SWT.Resize, new Listener() {
		      public void handleEvent(final Event e) {
		        shell.setMaximized(false);
		      }
		    });
		setShellCentered(shell);
        Composite composite = new Composite(shell, SWT.NONE);
		composite.setBounds(0, 2, 800, 300);
        Label caption1 = Toolkit.createLabel(composite);
        caption1.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
        			ResourceManager.getString(UIConstants.FONT_SIZE), 
        			ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        
        Label caption2 = Toolkit.createLabel(composite);
        caption2.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
        		ResourceManager.getString(UIConstants.FONT_SIZE), 
        		ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));

        caption1.setText("Element from Caddy file#1");
        caption2.setText("Element from Caddy file#2");
        
        caption1.setBounds(10, 20, 380, 20);
        
        caption2.setBounds(400, 20, 380, 20);
        
        Text elementText1 = new Text(composite,
				SWT.MULTI | SWT.WRAP);
        elementText1.setBounds(10,  60, 380, 150);
        
        elementText1.setText(getXmlText(element1));
        
        elementText1.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
  			  ResourceManager.getString(UIConstants.FONT_SIZE),
  			ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
  			
  			   
        Text elementText2 = new Text(composite,
				SWT.MULTI | SWT.WRAP);
        elementText2.setBounds(400,  60, 380, 150);
        
        
        
        elementText2.setText(getXmlText(element2));
        
        
         
        elementText2.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
        			  ResourceManager.getString(UIConstants.FONT_SIZE),
        			ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        			
        			   
		
        shell.pack();
        shell.open();
        while(!shell.isDisposed()) {
            if(!shell.getDisplay().readAndDispatch())
                shell.getDisplay().sleep();
        }
		
		
	}
	 
	
	/**
	 * Set the shell at the center of the screen.
	 * @param shell
	 */
	 public static void setShellCentered(final Shell shell) {
	       Rectangle primaryMonitorBounds = Display.getCurrent().getPrimaryMonitor().getBounds();
	       Rectangle shellBounds = shell.getBounds();
	           
	       int x = primaryMonitorBounds.x + (primaryMonitorBounds.width - shellBounds.width) / 2;
	       int y = primaryMonitorBounds.y + (primaryMonitorBounds.height - shellBounds.height) / 2;
	        
	       shell.setLocation (x, y);       	      
	 } 

	 /**
	  * Returns the node element string to show in the text box.
	  * @param element
	  * @return the element as text, or an empty string for null
	  */
	 private String getXmlText(Element element)
		{
		   String str="";
	       if(element!=null){
		   str +="<" +element.getNodeName()+" ";
		   NamedNodeMap nnm = element.getAttributes();
		   if(nnm!=null){
			   for(int i=0;i<nnm.getLength();i++){
				   str+=nnm.item(i).getNodeName()+" = "+nnm.item(i).getNodeValue()+" ";
			   }
		   }
		   str+=" >";	
	       }
	       return str;
		}
	 
}
