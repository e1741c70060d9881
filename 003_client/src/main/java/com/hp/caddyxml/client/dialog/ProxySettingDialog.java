package com.hp.caddyxml.client.dialog;

import com.hp.caddyxml.client.config.ResourceManager;
import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.client.utils.ProxySettings;
import com.hp.caddyxml.client.utils.Validator;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.Proxydetails;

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

public class ProxySettingDialog 
{
	/** The logger of this class */
	private static final Logger logger = Logger.getLogger(ProxySettingDialog.class);
	private Text SpecificationURL;
	private Text userId;
	private Text passWord;
	private Text proxyPort;
	Button noProxyButton=null;
	Button useInternetExplorerButton=null;
	Button manualProxyConfigurationButton=null;
	/** The length of the port to be used over proxy */
	public static final int PROXY_PORT_LENGTH = 4;
	/**
	 * Regular expression for the proxy port value to be used over proxy.
	 */
	private static String PROXY_PORT_REG_EXP = null;
	public static int PROXY_PORT_LENGTH_MAX = 4;
	
	public ProxySettingDialog(final Shell shell) {
		
		try {
			
			Image img = new Image(shell.getDisplay(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("windowlogo"));
			if(img!=null) shell.setImage(img);
		}catch (Exception exp) {
			logger.error(exp);
		}		
		
		   shell.setText(ResourceManager.getString("proxyDialogTitle"));		
		   shell.setSize(600,250);
		   setShellCentered(shell);
		   
		   /* The dialog is never kept maximized */
		   shell.addListener(SWT.Resize, new Listener() {
				public void handleEvent(Event e) {
					shell.setMaximized(false);
					
				}
		   });	
		   
		    Composite composite = new Composite(shell, SWT.NONE);
		    
		    composite.setBounds(0, 0, 600, 228);
			noProxyButton= new Button (composite, SWT.RADIO);
			noProxyButton.setText(ResourceManager.getString("noProxy"));
			noProxyButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
			noProxyButton.setBounds(10, 15, 115, 16);
			noProxyButton.addSelectionListener(new SelectionListener(){

				public void widgetSelected(SelectionEvent e) {
					noProxy();
					
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					
				}
				
			});
			
			useInternetExplorerButton= new Button (composite, SWT.RADIO);
			useInternetExplorerButton.setText(ResourceManager.getString("useInternet"));
			useInternetExplorerButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
			useInternetExplorerButton.setBounds(130, 15, 217, 16);
			useInternetExplorerButton.addSelectionListener(new SelectionListener(){

				public void widgetSelected(SelectionEvent e) {
					useInternet();
					
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					
				}
				
			});
			
			manualProxyConfigurationButton = new Button (composite, SWT.RADIO);
			manualProxyConfigurationButton.setText(ResourceManager.getString("useManual"));
			manualProxyConfigurationButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
			manualProxyConfigurationButton.setBounds(352, 15, 254, 16);
			manualProxyConfigurationButton.addSelectionListener(new SelectionListener(){

				public void widgetSelected(SelectionEvent e) {
					manualProxy();
					
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					
				}
				
			});
			Group group = new Group(composite, SWT.NONE);
			group.setBounds(10, 39, 550, 144);
			
			Label connectionUrlLabel = new Label(group, SWT.NONE);
			connectionUrlLabel.setText(ResourceManager.getString("connectionUrl"));
			connectionUrlLabel.setBounds(60, 20, 109, 19);
			connectionUrlLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
			
			Label proxyPortLabel = new Label(group, SWT.NONE);
			proxyPortLabel.setText(ResourceManager.getString("proxyPort"));
			proxyPortLabel.setBounds(60, 50, 109, 19);
			proxyPortLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
			
			Label useridLabel = new Label(group, SWT.NONE);
			useridLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
			useridLabel.setText(ResourceManager.getString("userId"));
			useridLabel.setBounds(60, 80, 109, 19);
			
			SpecificationURL = new Text(group, SWT.BORDER);
			SpecificationURL.setBounds(175, 15, 255, 25);
			SpecificationURL.setToolTipText(ResourceManager.getString("connectionUrl"));
			SpecificationURL.setTextLimit(120);
			SpecificationURL.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
			
			proxyPort = new Text(group, SWT.BORDER);
			proxyPort.setBounds(175, 45, 121, 25);
			proxyPort.setToolTipText(ResourceManager.getString("proxyPort"));
			proxyPort.setTextLimit(PROXY_PORT_LENGTH);
			proxyPort.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
			
			userId = new Text(group, SWT.BORDER);
			userId.setBounds(175, 75, 121, 25);
			userId.setToolTipText(ResourceManager.getString("userId"));
			
			Label passwordLabel = new Label(group, SWT.NONE);
			passwordLabel.setText("Password");
			passwordLabel.setBounds(60, 110, 109, 19);
			passwordLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
			
			passWord = new Text(group, SWT.BORDER);
			passWord.setBounds(175, 105, 121, 25);
			passWord.setToolTipText(ResourceManager.getString("password"));
			passWord.setEchoChar('*');
			passWord.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
					ResourceManager.getString(UIConstants.FONT_SIZE),
					ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));

			disableTextFields();
			Button okButton = new Button(composite, SWT.NONE);
			okButton.setText(ResourceManager.getString("proxyOkButton"));
			okButton.setBounds(165, 190, 114, 31);
			okButton.addSelectionListener(new SelectionListener(){

				public void widgetSelected(SelectionEvent e) {
					
						if(manualProxyConfigurationButton.getSelection())
						{	if (!validate(SpecificationURL.getParent())) {
								return;
							}
							
							setValue(true, false, false);
							
						}
						else
						{
							if(useInternetExplorerButton.getSelection())
								setValue(false, true, false);
							else
								setValue(false, false, true);
							    
						}
						shell.close();
				 
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					
				}							
			});
			
			Button cancelButton = new Button(composite, SWT.NONE);
			cancelButton.setText(ResourceManager.getString("cancelButton"));
			cancelButton.setBounds(290, 190, 114, 31);
			cancelButton.addSelectionListener(new SelectionListener(){

				public void widgetSelected(SelectionEvent e) {
					shell.close();
				 
				}

				public void widgetDefaultSelected(SelectionEvent e) {
					
				}							
			});			
			setLastSelectedValue();
			shell.pack();
			
			
			
			shell.open();
			while (!shell.isDisposed()) {
				if (!shell.getDisplay().readAndDispatch()) {
					shell.getDisplay().sleep();
				}
			}
	
	}

		protected void setLastSelectedValue() {
			
			CADDYRq obj=ProxySettings.getProxyReqDocument().getCaddyRq();			
							
			if(obj.getProxydetail().getIsNoproxy())
			{
				noProxyButton.setSelection(true);
				clearTextFields();
				disableTextFields();
				
			}
			else if(obj.getProxydetail().getIsIeproxy())
			{
				useInternetExplorerButton.setSelection(true);
				useInternet();				
			}
			else if(obj.getProxydetail().getIsManualproxy())
			{
				manualProxyConfigurationButton.setSelection(true);
				enableTextFields();
				clearTextFields();
				
				SpecificationURL.setText(obj.getProxydetail().getProxyHost()!=null ? obj.getProxydetail().getProxyHost() : "" );
				proxyPort.setText(obj.getProxydetail().getProxyPort()!=null ? obj.getProxydetail().getProxyPort() : "");
				userId.setText(obj.getProxydetail().getUserId()!=null ? obj.getProxydetail().getUserId() : "");
				passWord.setText(obj.getProxydetail().getPassword()!=null ? obj.getProxydetail().getPassword() : "");
				
			}
			
		}

		public static void setShellCentered(Shell shellInstance) {		
			Rectangle primMonitor = Display.getCurrent().getPrimaryMonitor().getBounds();			
			Rectangle shellSize = shellInstance.getBounds();			
			
			int xPos = primMonitor.x + (primMonitor.width-shellSize.width)/2;
			 int yPos = primMonitor.y + (primMonitor.height-shellSize.height)/2;
							
			shellInstance.setLocation(xPos,yPos);			
		}
		
		 private boolean validate(Composite composite) {
			/* The array containing the control items in the parent composite */
			Control[] ctrlArray = composite.getChildren();

			if (ctrlArray != null) {
				/* Validating the fields one by one depending on their introduced data */
				for (int index = 0; index < ctrlArray.length; index++) {
					try {
						/* It is a Text control */
						if (ctrlArray[index].getClass().getName().equals("org.eclipse.swt.widgets.Text")) {
							/* Getting the content of the field */
							String content = ((Text) ctrlArray[index]).getText();
							if (content == null || (content.trim().equals("") && (((Text) ctrlArray[index]).getToolTipText().equals("Connection URL") || ((Text) ctrlArray[index]).getToolTipText().equals("Proxy Port")))) {
								MessageDialog.openWarning(userId.getShell(), "Warning", "Please Enter " + ((Text) ctrlArray[index]).getToolTipText());

								return false;
							}

							if (((Text) ctrlArray[index]).getToolTipText().equals("Proxy Port")) {
								if (!Validator.matchRegexp(content, getPROXYPORT_REG_EXP())) {
									MessageDialog.openWarning(userId.getShell(), ResourceManager.getString("proxyWarning"),
											ResourceManager.getString("CADDY.GUI.ERR1035"));
									return false;
								}

							}
						}
					}

					catch (Exception exception) {
						logger.error(exception);
						/* Something wrong happened */
					}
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
		private void useInternet()    {
			String value = RegQuery.getWebProxy();
			if(value!=null)    {
				try {
					clearTextFields();
					disableTextFields();
					String[] url=value.split(":");
					SpecificationURL.setText(url[0]!=null ? url[0] : "");
					proxyPort.setText(url.length>1 && url[1]!=null ? url[1] : "");
				} catch (Exception e) {
					logger.error(e.getMessage());
				}
			}
	

		}

		/**
		 * Executed when the manual proxy option is selected
		 */
		private void manualProxy() {
			 Proxydetails obj=ProxySettings.getProxyReqDocument().getCaddyRq().getProxydetail();						
			 
			 obj.getIsManualproxy();
			
			clearTextFields();
			enableTextFields();
			

			passWord.setEchoChar('*');

		}

		/**
		 * Method to retrieve the proxy port regular expression
		 */
		public static String getPROXYPORT_REG_EXP() {
			if (PROXY_PORT_REG_EXP == null)
				PROXY_PORT_REG_EXP = ResourceManager.getString("ProxyPort.Key.RegExpr");
			return PROXY_PORT_REG_EXP;
		}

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
		
		private void setValue(boolean manual,boolean ie,boolean noproxy)
		{
			Proxydetails obj=ProxySettings.getProxyReqDocument().getCaddyRq().getProxydetail();
			
			obj.setIsManualproxy(manual);
			obj.setIsNoproxy(noproxy);
			obj.setIsIeproxy(ie);
			obj.setProxyHost(SpecificationURL.getText());		
			obj.setProxyPort(proxyPort.getText());
			obj.setUserId(userId.getText());
			obj.setPassword(passWord.getText());
			
			if(manual)
			{
				ProxySettings.setUrl(SpecificationURL.getText());
				ProxySettings.setPort(proxyPort.getText());
				ProxySettings.setUserId(userId.getText());
				ProxySettings.setPassword(passWord.getText());
			}
				
		}
	
	
}
