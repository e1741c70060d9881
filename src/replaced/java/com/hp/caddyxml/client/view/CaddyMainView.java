/*
 * Builds and runs the main SWT/JFace window that checks a submission directory. Widgets are placed
 * at fixed bounds inside six groups. Two single-selection tables are filled from folders under the
 * application data folder: configuration sets (CCS) go into ccsMap and standard TOCs go into
 * tocMap, and each table row's text is its map key. Choosing a submission directory parses its
 * caddy.xml into the shared ccsParser, fills the date, and preselects a CCS row and a TOC row. Run
 * Check validates the form, saves the contact fields to a file, builds a CaddyRqDocument from the
 * fields and the cleanMask flags, and hands its text to ActionService. Progress and completion
 * come back through updateProcessStatus and startResultWindow, which move the work onto the UI
 * thread when called from elsewhere.
 */
package com.hp.caddyxml.client.view;

import com.hp.caddyxml.bo.ActionService;
import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.dialog.ProxySettingDialog;
import com.hp.caddyxml.client.dto.ConfigFileDTO;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.client.utils.CaddyCCSParser;
import com.hp.caddyxml.client.utils.CaddyUtils;
import com.hp.caddyxml.client.utils.ProxySettings;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.hp.caddyxml.req.reqvo.Proxydetails;
import com.hp.caddyxml.swt.SWTResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import net.cwroethel.swt.popupcalendar.PopupCalendar;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * This is the class for creating the UI
 * 
 */
public class CaddyMainView extends ApplicationWindow implements IThreadListener
{
	private static final Logger logger = Logger.getLogger(CaddyMainView.class);

	/**
	 * Set by main to the running instance, so other code can reach the window statically.
	 */
	public static CaddyMainView window;
	
	/**
	 * Maps each CCS name shown in confSetTable to the string sent as the request's CCS;
	 * preSelectCCS opens that string as a file path. setDataForCCS replaces the whole map, and row
	 * order follows this map's key iteration order.
	 */
	public HashMap<String, String> ccsMap = new HashMap<String, String>();

	/**
	 * Maps each TOC name shown in standardTocTable to its ConfigFileDTO. Table row 0 is always the
	 * "<No Standard TOC>" placeholder, so key number k in iteration order sits at row k+1.
	 */
	public HashMap<String, ConfigFileDTO> tocMap = new HashMap<String, ConfigFileDTO>();

	/**
	 *	XSD directory field 
	 */
	private Text xsdDirectoryText;
	/**
	 *	Date of submission field  
	 */
	public static Text dateOfSubmissionText;

	private Group checkGroup;

	private Group confSetLabelGroup;

	private Group contactGroup;

	private Group directoryGroup;

	private Group processGroup;
	
	private Group stantardDocGroup;
	
	/**
	 * The root composite
	 */
	private Composite container;

	private Label optionalChecksLabel;

	private Label submissionDirectoryLabel;
	/**
	 * The label for UI file browser  
	 */
	private Label confidentialDirectoryLabel;

	private Label statusLabel;
	
	private Label standardDocLabel;

	private Label nameLabel;

	private Label configurationSetLabel;

	private Label contactInformatonLabel;

	private Label companyLabel;

	private Label dateOfSubmissionLabel;

	private Label submissionDataLabel;

	private Label telephoneLabel;

	private Label xsdDirectoryLabel;

	private Label emailIdLabel;

	private Text confidentialDirectoryText;
	/**
	 *	Submission directory field  
	 */
	private Text submissionDirectoryText;
	/**
	 *	Company Field 
	 */
	public Text companyText;
	/**
	 *	Name field 
	 */
	public Text nameText;
	/**
	 *	Telephone number field 
	 */
	public Text telephoneText;
	/**
	 *	Email field 
	 */
	public Text emailText;
	/**
	 *	Process monitor text box 
	 */
	public Text processingMonitorLabel;

	/**
	 *	Calendar button
	 */
	private Button calendarButton;
	
	private Button closeButton;

	private Button openconfidentialXMLButton;

	private Button openXSDDirectoryButton;

	private Button proxySettingsButton;

	private Button refreshListsButton;

	public Button runCheckButton;

	public Button submissionXMLButton;

	private Button updateFromEcpaButton;

	private Button fileStructureChecksButton;

	private Button md5CheckstimeConsumingButton;

	private Button officialUtilFilesButton;

	private Button pdfaCheckstimeConsumingButton;

	private Button tocFormatChecksButton;

	private Table standardTocTable;

	private Table confSetTable;

	/**
	 * The last row added to confSetTable; when no CCS was found it holds the "ccsNotAvailable"
	 * placeholder text. The CCS-based check boxes read its text to decide whether they may be
	 * ticked.
	 */
	private TableItem ccsItem;

	/**
	 * The last row added to standardTocTable. It is never null after setDataForTOC, because the
	 * placeholder row is always added first.
	 */
	private TableItem tocItem;

	private Image openFileImage;

	private Image calendarImage;

	private Image refreshImage;

	private Image closeImage;

	private Image updateImage;

	private Image proxyImage;

	private Image runImage;

	/**
	 * Replaces the run icon on runCheckButton while a check is running; startResultWindow puts
	 * runImage back.
	 */
	private Image stopImage;

	/**
	 * Shown on closeButton while it is disabled during a run; startResultWindow restores
	 * closeImage.
	 */
	private Image disableCloseImage;

	/**
	 * Selection state of the optional check buttons
	 */
	boolean[] cleanMask=new boolean[5];

	/**
	 * Pop up calendar object
	 */
	private PopupCalendar popupCal;

	/**
	 * The list to store the issues for result window after run Check is finished
	 */
	private ArrayList<IssueDTO> issueList;
	/**
	 *	The variable to store the current folder path 
	 */ 
	File file1 = new File("");
	/**
	 * Absolute path of the working directory, found by resolving an empty-path File.
	 */
	String currentPath = file1.getAbsolutePath();
	
	/**
	 * Set by setDataForCCS: false when no CCS was found. While false, the structure, MD5 and PDF/A
	 * check boxes refuse to stay ticked.
	 */
	private boolean isCCSAvailable =true;

	/**
	 * Set by setDataForTOC and again by parseCaddyAndSetDetails. While false, the TOC format check
	 * box refuses to stay ticked.
	 */
	private boolean isTOCAvailable =true;
	
	/**
	 * Shared parser. parseCaddyAndSetDetails fills it from caddy.xml, and setDataForCCS and
	 * preSelectCCS then read its Caddy XML version, so it must be parsed before a CCS preselection
	 * means anything.
	 */
	CaddyCCSParser ccsParser = new CaddyCCSParser();

	/**
	 * Creates the main window
	 */
	public CaddyMainView() 
	{
		// A null parent shell makes this a top-level window.
		super(null);
		// JFace applies these add calls only if they run before the shell is created; that is why
		// they sit in the constructor and not in createContents.
		addToolBar(SWT.FLAT | SWT.WRAP);
		addMenuBar();
		addStatusLine();
	}
	/**
	 * Centers the shell window on the primary monitor
	 * @param shell
	 */
	public static void setShellCentered(Shell shell)
	{
		// Centers using the bounds the shell has at this moment. Example: a 1920x1080 monitor at
		// 0,0 and a 990x810 shell give x = (1920-990)/2 = 465 and y = (1080-810)/2 = 135.
		Rectangle screenBounds = Display.getCurrent().getPrimaryMonitor().getBounds();
		Rectangle shellBounds = shell.getBounds();
		int x = screenBounds.x + (screenBounds.width - shellBounds.width) / 2;
		int y = screenBounds.y + (screenBounds.height - shellBounds.height) / 2;
		shell.setLocation(x, y);
	}
	/**
	 * Creates the contents of the main window
	 */
	protected Control createContents(Composite parent) 
	{
		// The call order matters. The container comes first because createImages asks it for the
		// display. Groups come before the widgets parented on them. Images come before buttons,
		// which test each image for null. Texts come before tables, because setDataForCCS reads
		// the date text. Buttons come before the popup calendar, which needs calendarButton's
		// shell. The calendar comes before createActions, which adds a listener to it. Contact
		// info is loaded last, into texts that now exist.
		container = new Composite(parent, SWT.NONE);
		createBarMenu(parent.getShell());
		createGroups();
		createImages();
		createLabels();
		createTexts();
		createTables();
		createButtons();
		createCheckButtons();
		createPopUpCalendar();
		createActions();
		this.populateContactInfo();
		return container;
	}
	/**
	 *	Creates the calendar widget 
	 */
	private void createPopUpCalendar()
	{
		// Anchored to the calendar button's shell; calendarButton's listener opens it, and its own
		// listener writes the chosen date into dateOfSubmissionText.
		popupCal = new PopupCalendar(calendarButton.getShell(), 3);
	}
	/**
	 *Creates the toolbar 
	 */
	protected ToolBarManager createToolBarManager(int style) 
	{
		// Returns an empty toolbar manager; no items are added to it here.
		ToolBarManager toolBarManager = new ToolBarManager(style);
		return toolBarManager;
	}

	protected StatusLineManager createStatusLineManager() 
	{
		StatusLineManager statusLineManager = new StatusLineManager();
		// The status line starts with no image and an empty message.
		statusLineManager.setMessage(null, ""); 
		return statusLineManager;
	}
	/**
	 *	Creates the check buttons
	 */
	private void createCheckButtons() {
		// Check boxes map to cleanMask slots in this order: TOC format 0, file structure 1, MD5 2,
		// official util files 3, PDF/A 4. runCheck copies those slots into the request.
		tocFormatChecksButton = new Button(checkGroup, SWT.CHECK);
		tocFormatChecksButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		tocFormatChecksButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_TOC_FORMAT));
		tocFormatChecksButton.setBounds(10, 48, 381, 16);
		
		fileStructureChecksButton = new Button(checkGroup, SWT.CHECK);
		fileStructureChecksButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		fileStructureChecksButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_FILE_STRUCTURE));
		fileStructureChecksButton.setBounds(10, 75, 369, 16);
		
		md5CheckstimeConsumingButton = new Button(checkGroup, SWT.CHECK);
		md5CheckstimeConsumingButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		md5CheckstimeConsumingButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_MD5));
		md5CheckstimeConsumingButton.setBounds(10, 105, 369, 16);
		
		pdfaCheckstimeConsumingButton = new Button(checkGroup, SWT.CHECK);
		pdfaCheckstimeConsumingButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		pdfaCheckstimeConsumingButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_PDF_A));
		pdfaCheckstimeConsumingButton.setBounds(10, 132, 369, 16);
		
		officialUtilFilesButton = new Button(checkGroup, SWT.CHECK);
		officialUtilFilesButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		officialUtilFilesButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_OFFICIAL_UTIL_FILES));
		officialUtilFilesButton.setBounds(10, 162, 369, 16);
	}
	/**
	 *	Creates tables
	 */
	private void createTables() {
		// SWT.SINGLE allows at most one selected row. getCCSTableSelection reads only the first
		// selected row, and preSelectCCS selects by index.
		confSetTable = new Table(confSetLabelGroup, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		confSetTable.setLinesVisible(false);
		confSetTable.setHeaderVisible(false);
		confSetTable.setBounds(10, 29, 422, 95);
		confSetTable.setToolTipText(ResourceManager.getString("ccstooltip"));
		confSetTable.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		
		// Same single-selection layout as the CCS table. Row 0 is reserved for the placeholder
		// that setDataForTOC adds.
		standardTocTable = new Table(stantardDocGroup, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		standardTocTable.setLinesVisible(false);
		standardTocTable.setHeaderVisible(false);
		standardTocTable.setBounds(10, 30, 422, 91);
		standardTocTable.setToolTipText("Select a standard toc for the xml check");
		standardTocTable.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));

		// Both tables are filled at build time. The date text is still empty here, so the first
		// CCS list is built with an empty date.
		this.setDataForCCS();
		this.setDataForTOC();
	}
	/**
	 *	 Creates the buttons
	 */
	private void createButtons() {
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 15;
		gridData.widthHint = 100;
		
		submissionXMLButton = new Button(directoryGroup, SWT.NONE);
		// createImages logs and swallows load failures, which leaves the image field null; each
		// button therefore sets an icon only when its image loaded.
		if(openFileImage != null){
			submissionXMLButton.setImage(openFileImage);
		}
		submissionXMLButton.setBounds(385, 60, 19, 19);
		submissionXMLButton.setToolTipText(ResourceManager.getString("ToolTipOpenSubmissionButton"));
		
		openconfidentialXMLButton = new Button(directoryGroup, SWT.NONE);
		openconfidentialXMLButton.setBounds(385, 130, 19, 19);
		if(openFileImage != null){
			openconfidentialXMLButton.setImage(openFileImage);
		}
		openconfidentialXMLButton.setToolTipText(ResourceManager.getString("ToolTipOpenConfidentialButton"));
		
		openXSDDirectoryButton = new Button(directoryGroup, SWT.NONE);
		if(openFileImage != null){
			openXSDDirectoryButton.setImage(openFileImage);
		}
		openXSDDirectoryButton.setBounds(385, 95, 19, 19);
		openXSDDirectoryButton.setToolTipText(ResourceManager.getString("ToolTipOpenXSDButton"));
		
		refreshListsButton = new Button(container, SWT.NONE);
		gridData = new GridData(130, -1);
		refreshListsButton.setLayoutData(gridData);
		if(refreshImage != null){
			// Gives the button its own Image built from the loaded image's pixel data on the
			// default display.
			refreshListsButton.setImage(new Image(Display.getDefault(), refreshImage.getImageData()));
		}
		refreshListsButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		refreshListsButton.setText(ResourceManager.getString(UIConstants.BUTTON_REFRESH_LISTS));
		refreshListsButton.setBounds(486, 285, 150, 29);
		refreshListsButton.setToolTipText(ResourceManager.getString("ToolTipRefreshListsButton"));
		
		updateFromEcpaButton = new Button(container, SWT.NONE);
		gridData = new GridData(130, -1);
		updateFromEcpaButton.setLayoutData(gridData);
		if(updateImage != null){
			updateFromEcpaButton.setImage(new Image(Display.getDefault(), updateImage.getImageData()));
		}
		updateFromEcpaButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		updateFromEcpaButton.setText(ResourceManager.getString(UIConstants.BUTTON_UPDATE_FROM_ECPA));
		updateFromEcpaButton.setBounds(642, 285, 147, 29);
		updateFromEcpaButton.setToolTipText(ResourceManager.getString("ToolTipUpdateFromECPAButton"));
		
		proxySettingsButton = new Button(container, SWT.NONE);
		gridData = new GridData(130, -1);
		proxySettingsButton.setLayoutData(gridData);
		if(proxyImage != null){
			proxySettingsButton.setImage(new Image(Display.getDefault(), proxyImage.getImageData()));
		}
		proxySettingsButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		proxySettingsButton.setText(ResourceManager.getString(UIConstants.BUTTON_PROXY_SETTINGS));
		proxySettingsButton.setBounds(795, 285, 133, 29);
		proxySettingsButton.setToolTipText(ResourceManager.getString("ToolTipSetUpProxyButton"));
		
		runCheckButton = new Button(container, SWT.NONE);
		gridData = new GridData(130, -1);
		runCheckButton.setLayoutData(gridData);
		if(runImage != null){
			runCheckButton.setImage(new Image(Display.getDefault(), runImage.getImageData()));
		}
		runCheckButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		runCheckButton.setText(ResourceManager.getString(UIConstants.BUTTON_RUN_CHECK));
		// The label doubles as state: the selection listener compares it with the stop-check text
		// to decide between starting and interrupting a check.
		runCheckButton.setBounds(110, 445, 153, 29);
		runCheckButton.setToolTipText(ResourceManager.getString("ToolTipRunXMLTestButton"));
		
		calendarButton = new Button(directoryGroup, SWT.NONE);
		if(calendarImage != null){
			calendarButton.setImage(calendarImage);
		}
		calendarButton.setBounds(385, 165, 19, 19);
		calendarButton.setToolTipText("Pick a Date");
		
		closeButton = new Button(container, SWT.NONE);
		gridData = new GridData(130, -1);
		closeButton.setLayoutData(gridData);
		if(closeImage != null){
			closeButton.setImage(new Image(Display.getDefault(), closeImage.getImageData()));
		}
		closeButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		closeButton.setText(ResourceManager.getString(UIConstants.BUTTON_CLOSE));
		closeButton.setBounds(270, 445, 153, 29);
		closeButton.setToolTipText(ResourceManager.getString("ToolTipCloseButton"));
	}
	/**
	 *	Creates the text boxes
	 */
	private void createTexts() {
		submissionDirectoryText = new Text(directoryGroup, SWT.BORDER);
		submissionDirectoryText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		submissionDirectoryText.setBounds(160, 57, 214, 25);
		
		confidentialDirectoryText = new Text(directoryGroup, SWT.BORDER);
		confidentialDirectoryText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		confidentialDirectoryText.setBounds(160, 127, 214, 25);
		
		dateOfSubmissionText = new Text(directoryGroup, SWT.BORDER);
		dateOfSubmissionText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		dateOfSubmissionText.setBounds(160, 165, 214, 23);
		// Read-only, so the date changes only through the popup calendar, the caddy.xml master
		// date, or clearFormFileds.
		dateOfSubmissionText.setEditable(false);
		
		xsdDirectoryText = new Text(directoryGroup, SWT.BORDER);
		xsdDirectoryText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		xsdDirectoryText.setBounds(161, 91, 213, 25);
		
		companyText = new Text(contactGroup, SWT.BORDER);
		companyText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		companyText.setBounds(220, 47, 212, 21);
		
		nameText = new Text(contactGroup, SWT.BORDER);
		nameText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		nameText.setBounds(220, 74, 212, 21);
		
		telephoneText = new Text(contactGroup, SWT.BORDER);
		telephoneText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		telephoneText.setBounds(220, 101, 212, 21);
		
		emailText = new Text(contactGroup, SWT.BORDER);
		emailText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		emailText.setBounds(220, 128, 212, 21);
	}
	/**
	 * Creates the images
	 */
	private void createImages() {
		// Each icon loads in its own try block, so one missing file leaves only that field null
		// and the window still builds. Paths are the application path plus a resource-configured
		// suffix.
		try {
			openFileImage = new Image(container.getDisplay(), 
					ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_openfile"));
		} catch (Exception e) {
			logger.error(e);
		}
		
		try {
			calendarImage = new Image(container.getDisplay(), 
					ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_calender"));
		} catch (Exception e) {
			logger.error(e);
		}
		
		try {
			refreshImage = new Image(Display.getCurrent(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_refresh"));
		} catch (Exception e) {
			logger.error(e);
		}
		
		try {
			updateImage = new Image(Display.getCurrent(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_update"));
		} catch (Exception e) {
			logger.error(e);
		}
		
		try {
			// A failure here is dropped without logging, unlike the other icons.
			proxyImage = new Image(Display.getCurrent(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_proxy"));
		} catch (Exception e) {
			
		}
		
		try {
			runImage = new Image(Display.getCurrent(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_runcheck"));
		} catch (Exception e) {
			logger.error(e);
		}
		
		try {
			stopImage = new Image(Display.getCurrent(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_stopcheck"));
		} catch (Exception e) {
			logger.error(e);
		}
		
		try {
			closeImage = new Image(Display.getCurrent(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_close"));
		} catch (Exception e) {
			logger.error(e);
		}
		
		try {
			disableCloseImage = new Image(Display.getCurrent(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("icon_disableclose"));
		} catch (Exception e) {
			logger.error(e);
		}
	}
	/**
	 *	Creates the labels
	 */
	private void createLabels() {
		// Labels and fields inside directoryGroup share y positions, so each label lines up with
		// its text box and browse button.
		submissionDirectoryLabel = Toolkit.createLabel(directoryGroup);
		submissionDirectoryLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		submissionDirectoryLabel.setText(ResourceManager.getString(UIConstants.LABEL_SUBMISSION_DIRECTORY));
		submissionDirectoryLabel.setBounds(10, 60, 144, 21);
		
		confidentialDirectoryLabel = Toolkit.createLabel(directoryGroup);
		confidentialDirectoryLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		confidentialDirectoryLabel.setText(ResourceManager.getString(UIConstants.LABEL_CONFIDENTIAL_DIRECTORY));
		confidentialDirectoryLabel.setBounds(10, 130, 144, 21);
		
		submissionDataLabel = Toolkit.createLabel(directoryGroup);
		submissionDataLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		submissionDataLabel.setText(ResourceManager.getString(UIConstants.LABEL_SUBMISSION_DATA));
		submissionDataLabel.setBounds(10, 18, 364, 21);

		xsdDirectoryLabel = Toolkit.createLabel(directoryGroup);
		xsdDirectoryLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		xsdDirectoryLabel.setText(ResourceManager.getString(UIConstants.LABEL_XSD_DIRECTORY));
		xsdDirectoryLabel.setBounds(10, 94, 144, 23);
		
		dateOfSubmissionLabel = Toolkit.createLabel(directoryGroup);
		dateOfSubmissionLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		dateOfSubmissionLabel.setText(ResourceManager.getString(UIConstants.LABEL_DATE_OF_SUBMISSION));
		dateOfSubmissionLabel.setBounds(10, 164, 144, 22);

		configurationSetLabel = Toolkit.createLabel(confSetLabelGroup);
		configurationSetLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		configurationSetLabel.setText(ResourceManager.getString(UIConstants.LABEL_CONFIGURATION_SET));
		configurationSetLabel.setBounds(10, 10, 422, 19);
		
		standardDocLabel = Toolkit.createLabel(stantardDocGroup);
		standardDocLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		standardDocLabel.setText(ResourceManager.getString(UIConstants.LABEL_STANDARD_DOC));
		standardDocLabel.setBounds(10, 10, 422, 18);
		
		// Despite its name this is a multi-line, scrollable Text. runCheck and the download action
		// register it with ApplicationInfo, and updateProcessStatus appends lines to it.
		processingMonitorLabel = new Text(processGroup, SWT.MULTI | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		processingMonitorLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		processingMonitorLabel.setBounds(10, 15, 857, 140);
		
		statusLabel = Toolkit.createLabel(processGroup);
		statusLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		statusLabel.setText("");
		statusLabel.setBounds(104, 36, 563, 48);
		
		optionalChecksLabel = Toolkit.createLabel(checkGroup);
		optionalChecksLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		optionalChecksLabel.setText(ResourceManager.getString(UIConstants.LABEL_OPTIONAL_CHECKS));
		optionalChecksLabel.setBounds(10, 18, 369, 24);

		contactInformatonLabel = Toolkit.createLabel(contactGroup);
		contactInformatonLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		contactInformatonLabel.setText(ResourceManager.getString(UIConstants.LABEL_CONTACT_INFORMATION));
		contactInformatonLabel.setBounds(14, 16, 418, 21);
		
		companyLabel = Toolkit.createLabel(contactGroup);
		companyLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		companyLabel.setText(ResourceManager.getString(UIConstants.LABEL_COMPANY));
		companyLabel.setBounds(14, 50, 200, 21);

		nameLabel = Toolkit.createLabel(contactGroup);
		nameLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		nameLabel.setText(ResourceManager.getString(UIConstants.LABEL_NAME));
		nameLabel.setBounds(14, 77, 200, 21);

		telephoneLabel = Toolkit.createLabel(contactGroup);
		telephoneLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		telephoneLabel.setText(ResourceManager.getString(UIConstants.LABEL_TELEPHONE_NUMBER));
		telephoneLabel.setBounds(14, 104, 200, 18);

		emailIdLabel = Toolkit.createLabel(contactGroup);
		emailIdLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		emailIdLabel.setText(ResourceManager.getString(UIConstants.LABEL_EMAIL));
		emailIdLabel.setBounds(14, 128, 200, 18);
	}

	/**
	 * Creates the various groups of of this Tool
	 */
	private void createGroups() {
		// The container has no layout, so these bounds are absolute. Directory, check and process
		// groups form the left column; CCS, TOC and contact groups form the right column.
		directoryGroup = new Group(container, SWT.NONE);
		directoryGroup.setBounds(50, 8, 412, 217);
		
		contactGroup = new Group(container, SWT.NONE);
		contactGroup.setBounds(486, 315, 442, 160);
		
		stantardDocGroup = new Group(container, SWT.NONE);
		stantardDocGroup.setBounds(486, 148, 442, 131);
		
		confSetLabelGroup = new Group(container, SWT.NONE);
		confSetLabelGroup.setBounds(486, 8, 442, 134);
		
		processGroup = new Group(container, SWT.NONE);
		processGroup.setBounds(50, 481, 878, 170);
		
		checkGroup = new Group(container, SWT.NONE);
		checkGroup.setBounds(50, 233, 412, 201);
	}
	/**
	 * Creates the actions(events) of this tool. In context of GUI this would be clicking on the button or any other GUI event
	 */
	private void createActions() {
		submissionDirectoryText.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
				if(e.keyCode == SWT.CR){
					if(submissionDirectoryText.getText() != null){
						if(!"".equals(submissionDirectoryText.getText().trim())){
						}
					}
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}
		});
		
		// Leaving the field runs the full directory check (validation, caddy.xml parsing,
		// preselection), so a path typed by hand takes effect when focus moves away.
		submissionDirectoryText.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				checkSubmissionDirectory();
			}
			
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		
		closeButton.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent arg0) 
			{
				// Closing the shell ends the blocking open() in main.
				container.getParent().getShell().close();
			}
		});

		runCheckButton.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent arg0) 
			{
				// While a check runs, the same button sets the interrupt flag in ApplicationInfo
				// instead of starting a second run. startResultWindow clears the flag and switches
				// the button back to run.
				if(runCheckButton.getText().equalsIgnoreCase(ResourceManager.getString(UIConstants.BUTTON_STOP_CHECK))){
					try {
						ApplicationInfo.setInterrupted(true);
					} catch (Exception e) {
						logger.error(e);
					}
				}else{
					try 
					{
						runCheck();
					} 
					catch (Exception exp) 
					{
						exp.printStackTrace();
					}
				}
			}
		});

		openconfidentialXMLButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {                
				DirectoryDialog dlg = new DirectoryDialog(openconfidentialXMLButton.getShell());

				// Set the message
				dlg.setMessage("Select a directory");

				// Open the directory dialog
				String dir = dlg.open();
				// The dialog returns null on cancel, which leaves the field unchanged.
				if (dir != null) {
					confidentialDirectoryText.setText(dir);
				}
			}
		});
		
		submissionXMLButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {                
				DirectoryDialog dlg = new DirectoryDialog(submissionXMLButton.getShell());

				// Set the text
				dlg.setText("Caddy Submission Directory Dialog");
				dlg.setMessage("Select a directory");

				// Open the directory dialog
				String dir = dlg.open();
				// Runs the directory check at once, because picking from the dialog does not
				// reliably move focus out of the text field.
				if (dir!=null && !"".equals(dir.trim())) {
					submissionDirectoryText.setText(dir);
					checkSubmissionDirectory();
				}
			}
		});
		
		openXSDDirectoryButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {                
				DirectoryDialog dlg = new DirectoryDialog(openXSDDirectoryButton.getShell());

				// Set the text
				dlg.setText("Caddy XSD Directory Dialog");
				dlg.setMessage("Select a directory");

				// Open the directory dialog
				String dir = dlg.open();
				if (dir != null) {
					xsdDirectoryText.setText(dir);
				}
			}
		});
		
		calendarButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				Control comp = (Control) event.getSource();
				// Opens the popup to the right of whichever control fired the event, which is
				// calendarButton.
				popupCal.open(comp, SWT.RIGHT);
			}
		});
		this.popupCal.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// A null date means nothing was picked. Otherwise the date is formatted with the
				// pattern stored under the "calDateFormat" resource key.
				if (popupCal.getDate() != null) {
					dateOfSubmissionText.setText(new SimpleDateFormat(ResourceManager.getString("calDateFormat")).format(popupCal.getDate().getTime()));
				}
			}
		});
		// Paints the date chooser ahead of time and gives initial focus to the calendar button.
		this.popupCal.getDateChooser().paint();
		calendarButton.setFocus();
		
		refreshListsButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent se) {
				// Rebuilds only the CCS table; the TOC table and tocMap are left as they are.
				setDataForCCS();
			}
		});
		
		updateFromEcpaButton.addListener (SWT.Selection, new Listener () {
			public void handleEvent (Event event) { 
				try {
					Proxydetails proxyDetails = ProxySettings.getProxyReqDocument().getCaddyRq().getProxydetail();
					// A download needs one of the three proxy modes to be chosen; if none is set,
					// the user gets a warning and nothing is fetched.
					if(!proxyDetails.getIsIeproxy() && !proxyDetails.getIsManualproxy() && !proxyDetails.getIsNoproxy()){
						MessageDialog.openWarning(updateFromEcpaButton.getShell(), 
								"Error in Export", 
								"Please set the proxy settings");
					}else{
						// Registers the monitor so download progress can be written to it, then
						// rebuilds the CCS table as soon as download() returns.
						ApplicationInfo.setProcessingMonitorLabel(processingMonitorLabel);
						download();
						setDataForCCS();
					}
				} catch (Exception ex) {
					logger.error(ex);
				}
			}
		});

		proxySettingsButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The proxy dialog gets its own new top-level shell.
				Shell dialog = new Shell();
				new ProxySettingDialog(dialog);
			}
		});

		this.createCheckButtonAction();
	}

	protected void download()
	{
		// Sends the serialized proxy request document, with this view as the listener for
		// callbacks.
		new ActionService().downloadConfig(this,ProxySettings.getProxyReqDocument().toString());
	}

	/**
	 * CheckBox for selecting the checks to be performed
	 */
	private void createCheckButtonAction()
	{
		tocFormatChecksButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The mask is updated from the new state first. If no TOC exists, the veto clears
				// both the check box and the mask, so the two never disagree.
				cleanMask[0]=((Button)e.widget).getSelection();
				if(tocFormatChecksButton.getSelection()){
					if(!isTOCAvailable || (tocItem == null || tocItem.getText() == null || tocItem.getText().trim().equals(""))){
						MessageDialog.openWarning(tocFormatChecksButton.getShell(), 
								ResourceManager.getString("MessageDialogWarningTitle"), 
								ResourceManager.getString("MessageNoTOCAvailable"));
						tocFormatChecksButton.setSelection(false);
						cleanMask[0]=false;
						return;
					}
				}
			}
		});

		fileStructureChecksButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				cleanMask[1]=((Button)e.widget).getSelection();
				if(fileStructureChecksButton.getSelection()){
					// A usable CCS is needed: the CCS list must not be the placeholder, and the
					// last row must have non-blank text.
					if(!isCCSAvailable || (ccsItem == null || ccsItem.getText() == null || ccsItem.getText().trim().equals(""))){
						MessageDialog.openWarning(fileStructureChecksButton.getShell(), 
								ResourceManager.getString("MessageDialogWarningTitle"), 
								ResourceManager.getString("MessageNoCCSAvailable"));
						fileStructureChecksButton.setSelection(false);
						cleanMask[1] = false;
						return;
					}
				}
			}
		});

		md5CheckstimeConsumingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				cleanMask[2]=((Button)e.widget).getSelection();
				if(md5CheckstimeConsumingButton.getSelection()){
					if(!isCCSAvailable || (ccsItem == null || ccsItem.getText() == null || ccsItem.getText().trim().equals(""))){
						MessageDialog.openWarning(md5CheckstimeConsumingButton.getShell(), 
								ResourceManager.getString("MessageDialogWarningTitle"), 
								ResourceManager.getString("MessageNoCCSAvailable"));
						md5CheckstimeConsumingButton.setSelection(false);
						cleanMask[2] = false;
						return;
					}
				}
			}
		});

		officialUtilFilesButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The official util files check has no prerequisite, so it only records its state.
				cleanMask[3]=((Button)e.widget).getSelection();
			}
		});

		pdfaCheckstimeConsumingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				cleanMask[4]=((Button)e.widget).getSelection();
				if(pdfaCheckstimeConsumingButton.getSelection()){
					if(!isCCSAvailable || (ccsItem == null || ccsItem.getText() == null || ccsItem.getText().trim().equals(""))){
						MessageDialog.openWarning(pdfaCheckstimeConsumingButton.getShell(), 
								ResourceManager.getString("MessageDialogWarningTitle"), 
								ResourceManager.getString("MessageNoCCSAvailable"));
						pdfaCheckstimeConsumingButton.setSelection(false);
						cleanMask[4] = false;
						return;
					}
				}
			}
		});
	}
	/**
	 * This method should return all the names of the Configuration Set names as a collection 
	 * @return collection of Configuration Set names
	 */
	public List getCCSDirectories(){
		// Lists entry names only from the shared CCS folder, not the local one that setDataForCCS
		// also scans. If the folder is missing or unreadable, list() returns null and an empty
		// list is returned.
		String filename="";
		List fileList=new ArrayList();
		File dir = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("ccs_directory"));
		String[] children = dir.list();
		if (children != null) {
			for (int i=0; i<children.length; i++) {
				filename= children[i];
				fileList.add(filename);
			}
			return fileList;
		}
		else{
			return fileList;
		}

	}

	/**
	 * This method should return all the names of the Standard Toc names as a collection 
	 * @return collection of Standard Toc names, without their four-character extension
	 */
	public List getTOCDirectories(){
		String filename="";
		List fileList=new ArrayList();
		File dir = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("toc_directory"));
		String[] children = dir.list();
		if (children != null) {
			for (int i=0; i<children.length; i++) {
				filename= children[i];
				// Cuts the last four characters from each name, for example "std.xml" to "std", so
				// every entry name must be at least four characters long.
				fileList.add(filename.substring(0, filename.length()-4));
			}
			return fileList;
		}
		else{
			return fileList;
		}

	}
	/**
	 * This method returns the selected CCS defined in the main GUI view
	 * @return selected CCS name, or null when nothing is selected
	 */
	public String getCCSTableSelection(){
		// Returns the text of the first selected row, or null when the table is empty or nothing
		// is selected. If the "ccsNotAvailable" placeholder is selected, its text is returned and
		// has no entry in ccsMap.
		if(confSetTable.getItems() != null && confSetTable.getItems().length > 0){
			if(confSetTable.getSelection() != null && confSetTable.getSelection().length >0){
				TableItem[] tableItem=confSetTable.getSelection();
				if(tableItem != null && tableItem.length > 0){
					return tableItem[0].getText();
				}
			}
		}
		return null;
	}

	/**
	 * This method returns the selected Standard Toc defined in the main GUI view
	 * @return selected Standard Toc name, or an empty string when none is selected
	 */
	public String getTOCTableSelection(){
		// Needs more than one row, because row 0 is always the placeholder. Returns "" when
		// nothing is selected or the placeholder is selected, and tocMap has no entry for "".
		if(standardTocTable.getItems() != null && standardTocTable.getItems().length > 1){
			if(standardTocTable.getSelection() != null && standardTocTable.getSelection().length >0){
				TableItem[] tableItem=standardTocTable.getSelection();
				if(tableItem != null && tableItem.length > 0){
					if(tableItem[0].getText() != null){
						if(!tableItem[0].getText().equals("<No Standard TOC>")){
							return tableItem[0].getText();
						}
					}
				}
			}
		}
		return "";
	}
	/**
	 * Runs the check, printing any failure
	 */
	public void processMonitorRunCheck(){
		// Used by the Run menu item. Unlike the toolbar button, it always starts a check and never
		// tests for the stop state.
		try 
		{
			runCheck();
		} 
		catch (Exception exp) 
		{
			exp.printStackTrace();
		}
	}
	/**
	 * This method runs the validations and on success runs the actual run check
	 * @throws Exception
	 */
	public void runCheck() throws Exception{
		
		// performValidation returns true when it found a problem and already showed a warning, so
		// true means abort here.
		if(performValidation()){
			return;
		}
		
		/*
		 * Store the current contact information to the contact info file
		 */
		storeDataToRegistry();
		
		/*
		 * The run check button turns into a stop button and the close button is disabled while the check runs
		 */
		if(stopImage != null){
			// Switches the UI into running state: the run button becomes a stop button and Close
			// is disabled until startResultWindow undoes it.
			runCheckButton.setImage(stopImage);
		}
		runCheckButton.setText(ResourceManager.getString(UIConstants.BUTTON_STOP_CHECK));
		if(disableCloseImage != null){
			closeButton.setImage(disableCloseImage);
		}
		closeButton.setEnabled(false);
		
		ApplicationInfo.setProcessingMonitorLabel(processingMonitorLabel);

		CaddyRqDocument reqDocument = CaddyRqDocument.Factory.newInstance();
		CADDYRq caddyRequest = reqDocument.addNewCaddyRq();
		// Adds a backslash separator, for example "C:\sub" becomes "C:\sub\". The confidential
		// folder falls back to the submission folder when left blank, and is trimmed only when it
		// was entered.
		caddyRequest.setCaddyxml(submissionDirectoryText.getText().concat("\\"));
		String confDirectory = (confidentialDirectoryText.getText() != null && !(confidentialDirectoryText.getText().trim().equals("")))
		? confidentialDirectoryText.getText().trim().concat("\\") : submissionDirectoryText.getText().concat("\\");
		caddyRequest.setConfDir(confDirectory);
		// The XSD folder is passed exactly as typed, with no separator added.
		caddyRequest.setXsdDir(xsdDirectoryText.getText());
		caddyRequest.setSubmissionDate(dateOfSubmissionText.getText());
		caddyRequest.setIsToc(cleanMask[0]);
		caddyRequest.setEmail(emailText.getText());
		caddyRequest.setIsStructure(cleanMask[1]);
		caddyRequest.setIsMd5Option(cleanMask[2]);
		caddyRequest.setIsUtil(cleanMask[3]);
		caddyRequest.setIsPdfaoption(cleanMask[4]);
		caddyRequest.setPerson(nameText.getText());
		caddyRequest.setCompany(companyText.getText());
		caddyRequest.setTelephone(telephoneText.getText());

		// Looks up the selected row's name; with no selection the lookup key is null and the CCS
		// value set is whatever ccsMap holds for it.
		caddyRequest.setCcs(ccsMap.get(getCCSTableSelection()));
		
		// With no TOC chosen the key is "", which has no tocMap entry, so an empty path is sent.
		String tocDirectory = (tocMap.get(getTOCTableSelection()) != null) 
		? tocMap.get(getTOCTableSelection()).getFilePath():"";
		caddyRequest.setStandToc(tocDirectory);
		// The check boxes stay disabled for the whole run; startResultWindow enables them again.
		CaddyUtils.enableCheckbox(checkGroup, false);
		this.processingMonitorLabel.setText("");
		// Hands the serialized request to ActionService, with this view as the listener that
		// receives progress and completion calls.
		new ActionService().checkCaddy(this, reqDocument.toString());
	}
	/**
	 * Returns the submission directory
	 */
	public String setName()
	{
		// Despite its name, returns the submission directory text; startResultWindow shows it in
		// the result window.
		String strName = null;
		strName = submissionDirectoryText.getText();
		return strName;
	}
	
	/**
	 * This method stores the contact information to the contact info file
	 */
	public void storeDataToRegistry(){
		try {
			// Stores non-blank contact fields as "key:value;" records, where the keys come from
			// resources. Each call rewrites the file completely, so a field left blank disappears
			// from it.
			File contactFile = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("contactInfoFilePath"));
			if(!contactFile.exists()){
				contactFile.createNewFile();
			}
			FileOutputStream fileWriter = new FileOutputStream(contactFile);
			if(this.companyText.getText() != null && !this.companyText.getText().trim().equals("")){
				// populateContactInfo splits on ';' and ':', so a value that contains either
				// character will not read back whole.
				fileWriter.write(new StringBuilder().append(ResourceManager.getString("contactInfoCompany")).append(":").append(this.companyText.getText()).append(";").toString().getBytes());
			}
			if(this.nameText.getText() != null && !this.nameText.getText().trim().equals("")){
				fileWriter.write(new StringBuilder().append(ResourceManager.getString("contactInfoPerson")).append(":").append(this.nameText.getText()).append(";").toString().getBytes());
			}
			if(this.telephoneText.getText() != null && !this.telephoneText.getText().trim().equals("")){
				fileWriter.write(new StringBuilder().append(ResourceManager.getString("contactInfoTelephone")).append(":").append(this.telephoneText.getText()).append(";").toString().getBytes());
			}
			if(this.emailText.getText() != null && !this.emailText.getText().trim().equals("")){
				fileWriter.write(new StringBuilder().append(ResourceManager.getString("contactInfoEmail")).append(":").append(this.emailText.getText()).append(";").toString().getBytes());
			}
			fileWriter.flush();
			// Any exception, including a failed write, is only logged; the run goes on without
			// saved contact data.
			fileWriter.close();
		} catch (Exception e) {
			logger.error(e);
		}
	}
	
	/**
	 * Rebuilds the contact fields from the file that storeDataToRegistry writes. It reads in
	 * 128-byte chunks while available() reports more, decodes each chunk with the platform
	 * charset, splits records on ';' and then on ':'. Keys are matched case-insensitively, and
	 * unknown keys are ignored. A missing file leaves the fields empty.
	 */
	public void populateContactInfo(){
		try {
			File contactFile = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("contactInfoFilePath"));
			if(!contactFile.exists()){
				return;
			}
			FileInputStream fileReader = new FileInputStream(contactFile);
			String fullData = "";
			byte[] byteDataArray = new byte[128];
			while(fileReader.available()>0){
				int bytesRead = fileReader.read(byteDataArray);
				if(bytesRead > 0){
					fullData += new String(byteDataArray, 0, bytesRead);
				}
			}
			
			StringTokenizer dataTokenizer = new StringTokenizer(fullData,";");
			while(dataTokenizer.hasMoreTokens()){
				// For example "key:123" splits into ["key","123"]. A record without a colon, or
				// with an empty value, gives a single element and is skipped.
				String dataArray[] = dataTokenizer.nextToken().split(":");
				if(dataArray != null && dataArray.length >1){
					if(dataArray[0].equalsIgnoreCase(ResourceManager.getString("contactInfoCompany"))){
						this.companyText.setText(dataArray[1]);
						continue;
					}
					if(dataArray[0].equalsIgnoreCase(ResourceManager.getString("contactInfoPerson"))){
						this.nameText.setText(dataArray[1]);
						continue;
					}
					if(dataArray[0].equalsIgnoreCase(ResourceManager.getString("contactInfoTelephone"))){
						this.telephoneText.setText(dataArray[1]);
						continue;
					}
					if(dataArray[0].equalsIgnoreCase(ResourceManager.getString("contactInfoEmail"))){
						this.emailText.setText(dataArray[1]);
						continue;
					}
				}
			}
			fileReader.close();
		} catch (Exception e) {
			logger.error(e);
		}
	}

	/**
	 * Runs the application
	 */
	public static void main(String args[])
	{
		try 
		{
			window = new CaddyMainView();
			// With blocking on, open() runs the SWT event loop and returns only after the window
			// is closed.
			window.setBlockOnOpen(true);
			window.open();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Configures the shell
	 */
	@Override
	protected void configureShell(Shell newShell) 
	{
		// JFace calls this while creating the shell: it sets the title, centers the shell, loads
		// the window icon, then sets the size. A failed icon load is logged and the shell stays
		// without an icon.
		super.configureShell(newShell);
		newShell.setText(ResourceManager.getString("mainViewTitle"));
		setShellCentered(newShell);
		Image image;
		try {
			image= new Image(newShell.getDisplay(), ApplicationInfo.getCurrentPath()+ResourceManager.getString("windowlogo"));
			if(image != null){
				newShell.setImage(image);
			}
		} catch (Exception e) {
			logger.error(e);
		}
		newShell.setSize(990, 810);
	}

	/**
	 * Returns the initial size of the window
	 */
	protected Point getInitialSize() {
		// Size that JFace requests for the window when it first lays it out.
		return new Point(990, 683);
	}

	private void createBarMenu(final Shell shell)
	{
		// Builds a bar with Run, Compare, Help and Exit entries. Run and Compare get drop-down
		// menus; Help and Exit act directly when selected.
		Menu menu = new Menu(shell, SWT.BAR);
		MenuItem runItem = new MenuItem(menu, SWT.CASCADE);
		runItem.setText(ResourceManager.getString(UIConstants.BUTTON_RUN_CHECK));
		MenuItem compareDossierItem = new MenuItem(menu, SWT.CASCADE);
		compareDossierItem.setText(ResourceManager.getString(UIConstants.M_COMPARE));		
		MenuItem helpItem = new MenuItem(menu,SWT.CASCADE);
		helpItem.setText(ResourceManager.getString(UIConstants.M_HELP));	
		helpItem.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					System.out.println("HELP "+ApplicationInfo.getCurrentPath()+"/CxCC/help/index.html");
					// Hands the HTML help file to cmd.exe /c, which opens it with the program
					// associated with the file type. A failure to launch shows an error dialog.
					Runtime.getRuntime().exec(new String[]{"cmd.exe","/c" ,ApplicationInfo.getCurrentPath()+"/CxCC/help/index.html"});
				} catch (Exception exp) {
					logger.error(exp);
					MessageDialog.openInformation(shell, "Error", "An unexpected error occured while launching the help file");
				}
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		MenuItem exitItem = new MenuItem(menu,SWT.CASCADE);
		exitItem.setText(ResourceManager.getString(UIConstants.M_MENUEXIT));
		exitItem.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Ends the JVM at once, without going through the window's close path.
				System.exit(0);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		Menu runMenu = new Menu(menu);
		runItem.setMenu(runMenu);
		MenuItem runCheckItem = new MenuItem(runMenu,SWT.NONE);
		runCheckItem.setText(ResourceManager.getString(UIConstants.M_RUNCHECK));
		runCheckItem.addSelectionListener(new SelectionAdapter() 
		{
			public void widgetSelected(SelectionEvent arg0) 
			{
				processMonitorRunCheck();
			}
		});

		Menu compareMenu = new Menu(menu);
		compareDossierItem.setMenu(compareMenu);
		MenuItem compareItem = new MenuItem(compareMenu,SWT.NONE);
		compareItem.setText(ResourceManager.getString(UIConstants.M_COMPARE));
		compareItem.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) 
			{
				// Each compare request opens a new window on its own top-level shell.
				Shell compareWindowShell = new Shell();
				new CaddyCompareWindow(compareWindowShell, SWT.BORDER);
				compareWindowShell.open();
			}
			public void widgetDefaultSelected(SelectionEvent e) 
			{
			}
		});
		shell.setMenuBar(menu);
	}
	
	public String getCompanyName(){
		String strName = null;
		strName = companyText.getText();
		return strName;
	}
	
	public String getName(){
		String strName = null;
		strName = nameText.getText();
		return strName;
	}
	
	public String getTelephoneNumber(){
		String strName = null;
		strName = telephoneText.getText();
		return strName;
	}	

	public ArrayList getIssueList(){
		return issueList;
	}

	public Text getProcessingMonitorLabel(){
		return processingMonitorLabel;
	}

	/**
	 * Scans both the shared and the local CCS folders. The scan is filtered by the current date
	 * text and the Caddy XML version from ccsParser. One row is added per key, in iteration order.
	 * An empty or null result leaves a single placeholder row and marks CCS as unavailable.
	 */
	private void setDataForCCS(){
		confSetTable.removeAll();
		File[] dir = new File[2];
		dir[0] = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("ccs_directory"));
		dir[1] = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("local_ccs_directory"));

		// At startup the date is empty and the parser has read no caddy.xml yet, so later
		// refreshes can give a different list.
		ccsMap = CaddyUtils.getAllCCS(dir,dateOfSubmissionText.getText(),ccsParser.getCaddyXMLVersion());
		if(ccsMap != null && ccsMap.size() >0){
			Iterator<String> ccsNameIterator = ccsMap.keySet().iterator();
			while (ccsNameIterator.hasNext()) {
				ccsItem = new TableItem(confSetTable,SWT.NONE);
				ccsItem.setText(ccsNameIterator.next());
			}
			isCCSAvailable = true;
		}else{
			isCCSAvailable = false;
			ccsItem = new TableItem(confSetTable,SWT.NONE);
			ccsItem.setText(ResourceManager.getString("ccsNotAvailable"));
		}
	}

	/**
	 * Always starts with the placeholder row at index 0 and then adds one row per tocMap key, so
	 * tocMap key number k sits at row k+1. An empty map leaves only the placeholder and marks TOC
	 * as unavailable.
	 */
	private void setDataForTOC(){
		standardTocTable.removeAll();
		File dir = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("toc_directory"));
		tocMap = CaddyUtils.getAllTOC(dir);
		tocItem = new TableItem(standardTocTable,SWT.NONE);
		tocItem.setText("<No Standard TOC>");
		if(tocMap != null && tocMap.size() >0){
			Iterator<String> ccsNameIterator = tocMap.keySet().iterator();
			while (ccsNameIterator.hasNext()) {
				tocItem = new TableItem(standardTocTable,SWT.NONE);
				tocItem.setText(ccsNameIterator.next());
			}
			isTOCAvailable = true;
		}else{
			isTOCAvailable = false;
		}
	}

	/**
	 * Called when a check ends. It shows any pending message and clears that message and the
	 * interrupt flag. It resets the run and close buttons, then opens a CaddyResultWindow with the
	 * result issues and the contact fields, re-enabling the check boxes before showing it.
	 */
	public void startResultWindow(){
		Runnable r = new Runnable(){
			public void run() {
				if(ApplicationInfo.getMsg4Display() != null)
					MessageDialog.openInformation(getShell(), "CaddyXml",ApplicationInfo.getMsg4Display().toString());
				ApplicationInfo.setMsg4Display(null);
				ApplicationInfo.setInterrupted(false);
				if(runImage != null){
					runCheckButton.setImage(runImage);
				}
				runCheckButton.setText(ResourceManager.getString(UIConstants.BUTTON_RUN_CHECK));
				if(closeImage != null){
					closeButton.setImage(closeImage);
				}
				closeButton.setEnabled(true);
				ArrayList<IssueDTO> issueListForResult = ApplicationInfo.getResultIssuesList();
				Shell shell = new Shell();
				CaddyResultWindow resultWindow=new CaddyResultWindow(shell, SWT.BORDER | SWT.MIN | SWT.CLOSE, issueListForResult);

				resultWindow.dossiercaddyxmlLabel.setText(setName());
				resultWindow.setTelephone(getTelephoneNumber());
				resultWindow.setUserName(getName());
				resultWindow.setCompanyName(getCompanyName());
				resultWindow.setEmailID(emailText.getText());
				// Only the exact status "invalid" is shown as invalid; any other value, including
				// null, is reported as valid.
				if ("invalid".equals(ApplicationInfo.getSubmissionStatus())) {
					resultWindow.submisssionIsValidLabel.setForeground(SWTResourceManager.getColor(219, 112, 147));
					resultWindow.submisssionIsValidLabel.setFont(SWTResourceManager.getFont("", 8, 1));
					resultWindow.submisssionIsValidLabel.setText("Submission is Invalid");
				}else{
					resultWindow.submisssionIsValidLabel.setForeground(SWTResourceManager.getColor(0, 128, 0));
					resultWindow.submisssionIsValidLabel.setFont(SWTResourceManager.getFont("", 8, 1));
					resultWindow.submisssionIsValidLabel.setText("Submission is Valid");
				}
				CaddyUtils.enableCheckbox(checkGroup, true);
				shell.open();
			}
		};
		// Widget access must happen on the UI thread: on that thread the code runs directly,
		// otherwise syncExec runs it there and blocks the caller until it finishes.
		if (Display.getCurrent() != null) {
			r.run();
		}else {
			Display.getDefault().syncExec(r);
		}
	}
	
	/**
	 * Runs the checks in order and stops at the first failure, after showing a warning and
	 * returning true. The order is: submission folder, CCS selection, confidential folder, TOC
	 * selection, CCS for the CCS-based checks, then caddy.xml against the chosen CCS. Returning
	 * false lets runCheck go on.
	 */
	private boolean performValidation(){
		
		if(!CaddyUtils.isSubmissionDirValid(submissionDirectoryText.getText(), false)){
			MessageDialog.openWarning(submissionDirectoryText.getShell(),
					"Warning","The selected submission directory is not valid");
			return true;
		}
		/*
		 * This check has been added for checking the CCS Selection
		 */
		if(this.getCCSTableSelection() == null || "".equals(this.getCCSTableSelection())){
			MessageDialog.openWarning(submissionDirectoryText.getShell(),
					"","Please select a CCS");
			return true;
		}
		
		String confDirText = (submissionDirectoryText.getText().trim());
		boolean isValidConf = false;
		if(confidentialDirectoryText.getText() != null && !"".equals(confidentialDirectoryText.getText().trim())){
			confDirText = confidentialDirectoryText.getText().trim();
		}
		try {
			// The constant is appended straight to the folder text with no separator added, so it
			// must carry its own. The submission folder is used when no confidential folder is
			// entered.
			File file = new File(confDirText+UIConstants.CONFIDENTIAL_DIR);
			isValidConf = CaddyUtils.isRootDirValid(confDirText) && file.exists();
		} catch (Exception exp) {
			// An exception leaves isValidConf false, so the warning below still shows.
			logger.debug("The confidential folder does not exist");
		}
		if(!isValidConf){
			MessageDialog.openWarning(standardTocTable.getShell(), 
					ResourceManager.getString("MessageDialogWarningTitle"), 
					ResourceManager.getString("invalidConfidentialDirectory"));
			return true;
		}
		
		if(tocFormatChecksButton.getSelection()){
			
			// Check this when there is no toc selected but the check button is selected
			if(standardTocTable.getSelection() == null || (this.getTOCTableSelection() != null && this.getTOCTableSelection().equals("<No Standard TOC>") ||
					standardTocTable.getSelectionIndex() <= 0)){
				MessageDialog.openWarning(standardTocTable.getShell(), 
						ResourceManager.getString("MessageDialogWarningTitle"), 
						ResourceManager.getString("MessageSelectTOC"));
				return true;
			}
		}

		/*
		 * The CCS based checks need a selected CCS
		 */
		if(fileStructureChecksButton.getSelection() || md5CheckstimeConsumingButton.getSelection() 
				|| pdfaCheckstimeConsumingButton.getSelection()){
			if(confSetTable.getSelection() == null || confSetTable.getSelection().length <=0){
				MessageDialog.openWarning(standardTocTable.getShell(), 
						ResourceManager.getString("MessageDialogWarningTitle"), 
						ResourceManager.getString("MessageSelectCCS"));
				return true;
			}
		}

		// Uses a fresh local parser rather than the shared ccsParser, reading caddy.xml from the
		// trimmed submission folder.
		CaddyCCSParser parser = new CaddyCCSParser();
		parser.parseCaddyAndUpdate(submissionDirectoryText.getText().trim().concat("/caddy.xml"));
		// If the placeholder row is selected, it has no map entry, so this warning shows.
		if(ccsMap.get(this.getCCSTableSelection()) == null){
			MessageDialog.openWarning(standardTocTable.getShell(), 
					ResourceManager.getString("MessageDialogWarningTitle"), 
					"There is no CCS Available for the selected Caddy XML version");
			return true;
		}
		else{
			parser.findCCSVersion(ccsMap.get(this.getCCSTableSelection()));
			if(!parser.checkCCSCaddyCompatibility()){
				MessageDialog.openWarning(standardTocTable.getShell(), 
						ResourceManager.getString("MessageDialogWarningTitle"), 
						parser.getErrMessage());
				return true;
			}
			if(!parser.checkRuleCaddyCompatibility()){
				MessageDialog.openWarning(standardTocTable.getShell(), 
						ResourceManager.getString("MessageDialogWarningTitle"), 
						parser.getErrMessage());
				return true;
			}
			// When this returns true the user is only warned; validation still passes and the run
			// goes ahead.
			if(CaddyUtils.checkIsSubmissionDateValid(ccsMap.get(this.getCCSTableSelection()), dateOfSubmissionText.getText())){
				MessageDialog.openWarning(standardTocTable.getShell(),
						ResourceManager.getString("MessageDialogWarningTitle"), 
						"The selected CCS is not compatible with the selected Caddy XML file, click Ok to continue");
			}
		}
		return false;
	}
	
	/**
	 * Appends one line to the monitor, moving to the UI thread when called from any other thread.
	 */
	public void updateProcessStatus(String status){
		final String statusFinal = status;
		Runnable r = new Runnable(){

			@Override
			public void run() {
				processingMonitorLabel.append(statusFinal+"\n");
			}
		};
		if (Display.getCurrent() != null) {
			r.run();
		}else {
			Display.getDefault().syncExec(r);
		}
	}
	
	/**
	 * Needs a non-blank folder that has an entry named like caddy.xml. If so, it parses the file
	 * into the shared ccsParser and resets the form. For a valid caddy, it locks in the master
	 * date and preselects a matching TOC. Otherwise it shows a notice and clears the folder and
	 * the form.
	 */
	protected void parseCaddyAndSetDetails(){
		if(submissionDirectoryText.getText() != null &&
				!submissionDirectoryText.getText().trim().equals("") 
				&& this.isCaddyPresent(submissionDirectoryText.getText().trim())){
			ccsParser.parseCaddyAndUpdate(submissionDirectoryText.getText()+"/caddy.xml");
			// Runs after parsing but before the results are applied, so any XSD or confidential
			// folder typed earlier is wiped and the date is empty unless the caddy supplies one.
			clearFormFileds();
			if(ccsParser.isCaddyValid()){
				if(ccsParser.getMasterDate() != null && !ccsParser.getMasterDate().trim().equals("")){
					dateOfSubmissionText.setText(ccsParser.getMasterDate());
					dateOfSubmissionText.setEditable(false);
					calendarButton.setEnabled(false);
				}
				if(ccsParser.isTocPresent()){
					isTOCAvailable = true;
					Set<String> keys =  tocMap.keySet();
					// Row 0 holds the "<No Standard TOC>" entry
					int rowCount = 1;
					int selectedRow = 0;
					boolean isSelected = false;
					// Walks tocMap keys in the same order setDataForTOC added rows, so rowCount
					// equals the row index. The first entry whose TOC id matches the caddy's
					// standard TOC name and whose valid-from date suits the submission date wins.
					// Without a match, the last non-null entry decides. For keys A then B, both
					// unmatched, with B's date valid, row 2 is selected; with B's date invalid,
					// the placeholder row 0 is selected.
					for (String key: keys) {
						if(tocMap.get(key) != null){
							ConfigFileDTO dto =tocMap.get(key);
							if(dto.getTocId() != null && dto.getTocId().equalsIgnoreCase(ccsParser.getStandardTocName())
									&& CaddyUtils.isDateValid(dateOfSubmissionText.getText(), dto.getValidFromDate())){
								isSelected = true;
								selectedRow = rowCount;
								break;
							}else{
								isSelected = CaddyUtils.isDateValid(dateOfSubmissionText.getText(), dto.getValidFromDate());
								selectedRow = rowCount;
							}
						}
						rowCount++;
					}
					if(isSelected){
						standardTocTable.setSelection(selectedRow);
						standardTocTable.setFocus();
					}else{
						standardTocTable.setSelection(0);
						standardTocTable.setFocus();
					}
				}
			}
		}else{
			MessageDialog.openInformation(submissionDirectoryText.getShell(),"Invalid Submission Directory",
					"The selected submission directory is not valid." +
					"It does not contain a caddy.xml file : "+submissionDirectoryText.getText());
			submissionDirectoryText.setText("");
			clearFormFileds();
		}
	}

	/**
	 * Builds each File from a bare entry name, so its absolute path ends with that name. The
	 * result is true if any entry name ends with "confidential", and false for a non-directory or
	 * an unreadable folder.
	 */
	protected boolean isConfidentialDirectory(String fileName){
		File file = new File(fileName);
		if(file.isDirectory()){
			String[] dirs = file.list();
			if(dirs != null){
				for(int i=0;i<dirs.length;i++){
					File tempFile = new File(dirs[i]);
					if(tempFile.getAbsolutePath().endsWith("confidential")){
						return true;
					}
				}
				return false;
			}else{
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Matches on entry names only, so any name ending in "caddy.xml" counts; it does not check
	 * that the entry is a file.
	 */
	protected boolean isCaddyPresent(String fileName){
		File file = new File(fileName);
		if(file.isDirectory()){
			String[] dirs = file.list();			
			if(dirs != null){
				for(int i=0;i<dirs.length;i++){					
					File tempFile = new File(dirs[i]);
					if(tempFile.getAbsolutePath().endsWith("caddy.xml")){
						return true;
					}
				}				
				return false;
			}else{
				return false;
			}
		}
		return false;
	}

	/**
	 * Clears the XSD, confidential and date fields and makes them and their buttons usable again;
	 * parseCaddyAndSetDetails locks the date afterwards if caddy.xml supplies one.
	 */
	protected void clearFormFileds(){
		xsdDirectoryText.setText("");
		confidentialDirectoryText.setText("");
		dateOfSubmissionText.setText("");
		xsdDirectoryText.setEditable(true);
		confidentialDirectoryText.setEditable(true);
		calendarButton.setEnabled(true);
		openconfidentialXMLButton.setEnabled(true);
		openXSDDirectoryButton.setEnabled(true);
	}
	
	/**
	 * An invalid folder clears both table selections before warning. A valid folder is parsed
	 * before preSelectCCS runs, because that method reads the Caddy XML version from the parser.
	 */
	protected void checkSubmissionDirectory(){
		if(!CaddyUtils.isSubmissionDirValid(submissionDirectoryText.getText(), false)){
			deSelectCCS();
			deSelectTOC();
			MessageDialog.openWarning(submissionDirectoryText.getShell(), 
					ResourceManager.getString("MessageDialogWarningTitle"), 
					ResourceManager.getString("invalidSubmissionDirectory"));
		}else{
			parseCaddyAndSetDetails();
			preSelectCCS();
		}
	}
	/**
	 * Walks ccsMap keys in the same order the table rows were added. It selects the first row
	 * whose file is valid for the parsed Caddy XML version, which is passed for both version
	 * arguments. Earlier non-matching rows are deselected. Entries with null values are skipped
	 * but still counted, so row indexes stay aligned.
	 */
	protected void preSelectCCS(){
		Set<String> keys =  ccsMap.keySet();
		int rowCount = 0;
		for (String key: keys) {
			if(ccsMap.get(key) != null){
				String ccsFile = ccsMap.get(key);
				File file = new File(ccsFile);
				if(CaddyUtils.isCCSFileValid(file, ccsParser.getCaddyXMLVersion(),ccsParser.getCaddyXMLVersion())){
					confSetTable.setSelection(rowCount);
					confSetTable.setFocus();
					return ;
				}else{
					confSetTable.deselect(rowCount);
				}
			}
			rowCount++;
		}
	}
	
	protected void deSelectCCS(){
		Set<String> keys =  ccsMap.keySet();
		// Deselects rows 0 to size-1, which covers every row built from ccsMap.
		for (int rowCount=0 ;rowCount<keys.size();rowCount++) {
				confSetTable.deselect(rowCount);
		}
	}
	
	protected void deSelectTOC(){
		Set<String> keys =  tocMap.keySet();
		// Starts at row 1 to skip the placeholder. Selecting row 0 afterwards replaces any
		// selection left, because the table allows only one selected row.
		for (int rowCount=1 ;rowCount<keys.size();rowCount++) {
			standardTocTable.deselect(rowCount);
		}
		standardTocTable.setSelection(0);
	}
}
