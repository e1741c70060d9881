/*
 * Builds and runs the main window of a submission check tool. The user picks a submission
 * directory, optional XSD and confidential directories, a submission date, one CCS entry and one
 * standard TOC entry from lists read out of application-data folders, a set of optional checks,
 * and contact details. createContents builds the widgets in a fixed order and only then wires the
 * listeners, because later steps read widgets made by earlier ones. Run Check goes through
 * performValidation, stores the contact details in the registry, packs everything into a CADDYRq
 * request document and hands its string form to ActionService.checkCaddy with this window as the
 * listener. Progress lines and the final result come back through updateProcessStatus and
 * startResultWindow, which run their work on the UI thread. State shared between these paths lives
 * in ccsMap, tocMap, cleanMask, the availability flags and the static Dateipfad and
 * dateOfSubmissionText.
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
import com.hp.caddyxml.client.utils.ResourceHelper;
import com.hp.caddyxml.common.RegUtil;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.dto.ProxyInfoDTO;
import com.hp.caddyxml.dto.UserDtlsDTO;
import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.hp.caddyxml.req.reqvo.Proxydetails;
import com.hp.caddyxml.swt.SWTResourceManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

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
 * Main View of the Caddy XML Check Tool
 *
 * This is the class for creating the UI
 *
 */
public class CaddyMainView extends ApplicationWindow implements IThreadListener {
    // -----------------------------------------------------------------------
    // Instance Variable Declaration Section
    // -----------------------------------------------------------------------
    private static Logger logger = CaddyLogger.getLogger(CaddyMainView.class);

    // CCS file paths keyed by their table entry

    public HashMap<String, String> ccsMap = new HashMap<String, String>();

    /**
     * Maps the text of each standard TOC row to its ConfigFileDTO; setDataForTOC replaces the
     * whole map, runCheck sends getFilePath of the selected entry, and parseCaddyAndSetDetails
     * matches getTocId against the TOC named in caddy.xml.
     */
    public HashMap<String, ConfigFileDTO> tocMap = new HashMap<String, ConfigFileDTO>();

    /**
     * Static handle to the running window, assigned in main before open() is called.
     */
    public static CaddyMainView window;

    /**
     *	XSD directory field
     */
    private Text xsdDirectoryText;

    /**
     *	Date of submission field
     */
    public static Text dateOfSubmissionText;

    /**
     * Parent of the five optional check boxes; CaddyUtils.enableCheckbox switches them off for the
     * length of a run and startResultWindow switches them back on.
     */
    private Group checkGroup;

    /**
     * Holds the CCS heading label and confSetTable.
     */
    private Group confSetLabelGroup;

    private Group contactGroup;

    private Group directoryGroup;

    private Group processGroup;

    private Group standardDocGroup;

    /**
     * The root composite
     */
    private Composite container;

    private Label optionalChecksLabel;

    /**
     * The label for UI file browser
     */
    private Label confidentialDirectoryLabel;

    private Label standardDocLabel;

    private Label submissionDirectoryLabel;

    private Label statusLabel;

    private Label nameLabel;

    private Label configurationSetLabel;

    private Label contactInformatonLabel;

    private Label companyLabel;

    private Label dateOfSubmissionLabel;

    private Label submissionDataLabel;

    private Label telephoneLabel;

    private Label xsdDirectoryLabel;

    private Label emailIdLabel;

    /**
     *	Submission directory field
     */
    public Text submissionDirectoryText;

    private Text confidentialDirectoryText;

    /**
     *	Process monitor text box
     */
    public Text processingMonitorLabel;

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

    public Button runCheckButton;

    public Button submissionXMLButton;

    private Button openXSDDirectoryButton;

    private Button openconfidentialXMLButton;

    /**
     *	Calendar button
     */
    private Button calendarButton;

    private Button tocFormatChecksButton;

    private Button fileStructureChecksButton;

    private Button md5CheckstimeConsumingButton;

    private Button officialUtilFilesButton;

    private Button pdfaCheckstimeConsumingButton;

    private Button closeButton;

    private Button refreshListsButton;

    private Button updateFromEcpaButton;

    private Button proxySettingsButton;

    /**
     * One row per ccsMap key, in the map's key iteration order; preSelectCCS and deSelectCCS count
     * rows in that same order, so the two must stay in step.
     */
    private Table confSetTable;

    /**
     * Row 0 is the "<No Standard TOC>" entry and rows from index 1 hold the tocMap keys in
     * iteration order; parseCaddyAndSetDetails and getTOCTableSelection depend on that layout.
     */
    private Table standardTocTable;

    /**
     * Last row added by setDataForTOC; when no TOC files are found it is the "<No Standard TOC>"
     * row, and the TOC check box listener tests it together with isTOCAvailable before accepting a
     * tick.
     */
    private TableItem tocItem;

    /**
     * Last row added by setDataForCCS; with no CCS files it is the "ccsNotAvailable" placeholder,
     * whose text is not a ccsMap key.
     */
    private TableItem ccsItem;

    /**
     * Set straight on the three directory buttons; the larger buttons receive fresh images built
     * from the image data instead.
     */
    private Image openFileImage;

    private Image calendarImage;

    private Image refreshImage;

    private Image updateImage;

    private Image proxyImage;

    private Image runImage;

    /**
     * Shown on the run button while a check runs, in place of runImage.
     */
    private Image stopImage;

    private Image closeImage;

    /**
     * Shown on the close button while it is disabled during a run.
     */
    private Image disableCloseImage;

    /**
     * Static copy of the submission directory text, taken at the start of each runCheck and read
     * through getDateipfad.
     */
    private static String Dateipfad = "";

    /**
     * Selection state of the optional check buttons
     */
    boolean[] cleanMask = {false,
            false,
            false,
            false,
            false};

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
    File currentDir = new File("");

    /**
     * An empty-named File resolves against the JVM working directory, so this holds the path the
     * program was started from.
     */
    String currentPath = currentDir.getAbsolutePath();

    /**
     * Set by setDataForCCS; while false, the structure, MD5 and PDF/A check boxes refuse to stay
     * ticked.
     */
    private boolean isCCSAvailable = true;

    /**
     * Set by setDataForTOC and set again to true in parseCaddyAndSetDetails when caddy.xml names a
     * TOC; while false the TOC format box refuses to stay ticked.
     */
    private boolean isTOCAvailable = true;

    /**
     * Raised when Stop is pressed so startResultWindow skips the result window for that run;
     * startResultWindow lowers it again.
     */
    private boolean isInterrupted = false;

    /**
     * Parser filled from the selected caddy.xml by parseCaddyAndSetDetails; setDataForCCS,
     * preSelectCCS and runCheck read the XML version and XSD location it holds, so its content
     * belongs to the last directory parsed.
     */
    CaddyCCSParser ccsParser = new CaddyCCSParser();

    // -----------------------------------------------------------------------
    // Constructor Section
    // -----------------------------------------------------------------------

    /**
     * Constructor.
     * Creates the main window
     */
    public CaddyMainView() {
        // No parent shell, so the window is a top-level shell.
        super(null);

        logger.debug("CaddyMainView()");

        // JFace requires the tool bar, menu bar and status line to be requested before the shell
        // is created, hence the constructor.
        addToolBar(SWT.FLAT | SWT.WRAP);
        addMenuBar();
        addStatusLine();
    }

    /**
     * Centers the shell window on the primary monitor
     */
    public static void setShellCentered(Shell toSet) {
        Rectangle primaryScreenRect = Display.getCurrent().getPrimaryMonitor().getBounds();
        Rectangle appRect = toSet.getBounds();

        // Places the shell in the middle of the primary monitor using its current bounds; for a
        // 1920-wide monitor at x=0 and a 990-wide shell, left = 0 + (1920 - 990) / 2 = 465.
        int left = primaryScreenRect.x
                + ((primaryScreenRect.width - appRect.width) / 2);
        int top = primaryScreenRect.y
                + ((primaryScreenRect.height - appRect.height) / 2);
        toSet.setLocation(left, top);
    }

    // -----------------------------------------------------------------------
    // Behavior Section
    // -----------------------------------------------------------------------

    /**
     * Create contents of the window.
     * Creates the contents of the main window
     * 
     * @param parent
     */
    @Override
    protected Control createContents(Composite parent) {
        logger.debug("createContents()");

        try {
            // A failure here is only logged, so the window is still built even if resources could
            // not be prepared.
            ResourceHelper.main(null);
        }
        catch (Exception e) {
            logger.error("Error using ResourceHelper: " + e.toString());
        }

        // Every child below is placed with absolute setBounds coordinates inside this composite.
        container = new Composite(parent, SWT.NONE);

        createBarMenu(parent.getShell());

        // The order matters: groups before the widgets they parent, images before the buttons that
        // show them, texts before tables because setDataForCCS reads the submission date text,
        // buttons before the calendar that attaches to calendarButton, and listeners after every
        // widget exists.
        createGroups();

        createImages();

        createLabels();

        createTexts();

        createTables();

        createButtons();

        createCheckButtons();

        createPopUpCalendar();

        createActions();

        // Done last so that registry values land in text fields that already exist.
        populateContactInfo();

        return container;
    }

    /**
     *	Creates the calendar widget
     */
    private void createPopUpCalendar() {
        // The popup is attached to the calendar button's shell; calendarButton must already exist,
        // so createButtons has to run first.
        popupCal = new PopupCalendar(calendarButton.getShell(), 3);
    }

    /**
     * Create the toolbar manager.
     *Creates the toolbar
     * 
     * @param style
     * @return ToolBarManager
     */
    @Override
    protected ToolBarManager createToolBarManager(int style) {
        return new ToolBarManager(style);
    }

    /**
     * Create the status line manager.
     * 
     * @return StatusLineManager
     */
    @Override
    protected StatusLineManager createStatusLineManager() {
        StatusLineManager manager = new StatusLineManager();
        // Starts with no image and an empty message.
        manager.setMessage(null, "");

        return manager;
    }

    /**
     *	Creates the check buttons
     */
    private void createCheckButtons() {
        // ToC Format
        tocFormatChecksButton = new Button(this.checkGroup, SWT.CHECK);
        // Check boxes sit 28 pixels apart from y=48 down to y=160; their cleanMask slots are 0 TOC
        // format, 1 file structure, 2 MD5, 4 PDF/A and 3 official util files, so the slot order
        // differs from the on-screen order for the last two.
        tocFormatChecksButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        tocFormatChecksButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_TOC_FORMAT));
        tocFormatChecksButton.setBounds(10, 48, 381, 16);

        // File Structure Check
        fileStructureChecksButton = new Button(this.checkGroup, SWT.CHECK);
        fileStructureChecksButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        fileStructureChecksButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_FILE_STRUCTURE));
        fileStructureChecksButton.setBounds(10, 76, 369, 16);

        // MD5 Check
        md5CheckstimeConsumingButton = new Button(this.checkGroup, SWT.CHECK);
        md5CheckstimeConsumingButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        md5CheckstimeConsumingButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_MD5));
        md5CheckstimeConsumingButton.setBounds(10, 104, 369, 16);

        // PDF/A Check
        pdfaCheckstimeConsumingButton = new Button(this.checkGroup, SWT.CHECK);
        pdfaCheckstimeConsumingButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        pdfaCheckstimeConsumingButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_PDF_A));
        pdfaCheckstimeConsumingButton.setBounds(10, 132, 369, 16);

        // Official Util Files Check
        officialUtilFilesButton = new Button(this.checkGroup, SWT.CHECK);
        officialUtilFilesButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        officialUtilFilesButton.setText(ResourceManager.getString(UIConstants.BUTTON_CHECK_OFFICIAL_UTIL_FILES));
        officialUtilFilesButton.setBounds(10, 160, 369, 16);
    }

    /**
     *	Creates tables
     */
    private void createTables() {
        logger.debug("createTables()");
        // Configuration-Set Table
        confSetTable = new Table(confSetLabelGroup, SWT.SINGLE | SWT.BORDER
                | SWT.H_SCROLL
                | SWT.V_SCROLL);
        // Single-selection table, so getSelection returns at most one row.
        confSetTable.setLinesVisible(false);
        confSetTable.setHeaderVisible(false);
        confSetTable.setBounds(10, 29, 422, 95);
        // Tooltip text comes from the resource key ccstooltip.
        confSetTable.setToolTipText(ResourceManager.getString("ccstooltip"));
        confSetTable.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));

        // Standard TOC Dropdown Table.
        standardTocTable = new Table(standardDocGroup, SWT.SINGLE | SWT.BORDER
                | SWT.H_SCROLL
                | SWT.V_SCROLL);
        standardTocTable.setLinesVisible(false);
        standardTocTable.setHeaderVisible(false);
        standardTocTable.setBounds(10, 30, 422, 91);
        standardTocTable.setToolTipText("Select a standard toc for the xml check");
        standardTocTable.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        // Both lists are filled as soon as the tables exist; setDataForCCS passes the current
        // submission date text, which is empty at this point.
        setDataForCCS();
        setDataForTOC();
    }

    /**
     *	 Creates the buttons
     */
    private void createButtons() {

        // Submission Directory Button
        GridData buttonLayoutData = new GridData(GridData.FILL_BOTH);
        buttonLayoutData.heightHint = 15;
        buttonLayoutData.widthHint = 100;

        this.submissionXMLButton = new Button(this.directoryGroup, SWT.NONE);
        // If createImages could not load the icon the field stays null and the button is left
        // without an image.
        if (openFileImage != null)
            this.submissionXMLButton.setImage(openFileImage);
        submissionXMLButton.setBounds(385, 59, 19, 19);
        submissionXMLButton.setToolTipText(ResourceManager.getString("ToolTipOpenSubmissionButton"));

        // XSD Directory Button
        this.openXSDDirectoryButton = new Button(this.directoryGroup, SWT.NONE);
        if (openFileImage != null)
            this.openXSDDirectoryButton.setImage(openFileImage);
        openXSDDirectoryButton.setBounds(385, 95, 19, 19);
        openXSDDirectoryButton.setToolTipText(ResourceManager.getString("ToolTipOpenXSDButton"));

        // Confidential Directory Button
        this.openconfidentialXMLButton = new Button(this.directoryGroup, SWT.NONE);
        openconfidentialXMLButton.setBounds(385, 131, 19, 19);
        if (openFileImage != null)
            this.openconfidentialXMLButton.setImage(openFileImage);
        openconfidentialXMLButton.setToolTipText(ResourceManager.getString("ToolTipOpenConfidentialButton"));

        // Calendar Button
        this.calendarButton = new Button(this.directoryGroup, SWT.NONE);
        if (calendarImage != null)
            this.calendarButton.setImage(calendarImage);
        calendarButton.setBounds(385, 165, 19, 19);
        calendarButton.setToolTipText("Pick a Date");

        // Refresh Lists Button
        this.refreshListsButton = new Button(this.container, SWT.NONE);
        buttonLayoutData = new GridData(130, SWT.DEFAULT);
        this.refreshListsButton.setLayoutData(buttonLayoutData);
        // A separate Image is built from the data of the loaded one, so the button's image is its
        // own resource, apart from the field.
        if (refreshImage != null)
            this.refreshListsButton.setImage(new Image(Display.getDefault(), refreshImage.getImageData()));
        this.refreshListsButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.refreshListsButton.setText(ResourceManager.getString(UIConstants.BUTTON_REFRESH_LISTS));
        // Refresh, update and proxy buttons sit in a row under the TOC group at y=285.
        refreshListsButton.setBounds(486, 285, 150, 29);
        refreshListsButton.setToolTipText(ResourceManager.getString("ToolTipRefreshListsButton"));

        // Update from ECPA Button
        this.updateFromEcpaButton = new Button(this.container, SWT.NONE);
        buttonLayoutData = new GridData(130, SWT.DEFAULT);
        this.updateFromEcpaButton.setLayoutData(buttonLayoutData);
        if (updateImage != null)
            this.updateFromEcpaButton.setImage(new Image(Display.getDefault(), updateImage.getImageData()));
        this.updateFromEcpaButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.updateFromEcpaButton.setText(ResourceManager.getString(UIConstants.BUTTON_UPDATE_FROM_ECPA));
        updateFromEcpaButton.setBounds(642, 285, 147, 29);
        updateFromEcpaButton.setToolTipText(ResourceManager.getString("ToolTipUpdateFromECPAButton"));

        // Proxy Settings Button
        this.proxySettingsButton = new Button(this.container, SWT.NONE);
        buttonLayoutData = new GridData(130, SWT.DEFAULT);
        this.proxySettingsButton.setLayoutData(buttonLayoutData);
        if (proxyImage != null)
            this.proxySettingsButton.setImage(new Image(Display.getDefault(), proxyImage.getImageData()));
        this.proxySettingsButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.proxySettingsButton.setText(ResourceManager.getString(UIConstants.BUTTON_PROXY_SETTINGS));
        proxySettingsButton.setBounds(795, 285, 133, 29);
        proxySettingsButton.setToolTipText(ResourceManager.getString("ToolTipSetUpProxyButton"));

        // Run Check Button
        this.runCheckButton = new Button(this.container, SWT.NONE);
        buttonLayoutData = new GridData(130, SWT.DEFAULT);
        this.runCheckButton.setLayoutData(buttonLayoutData);
        if (runImage != null)
            this.runCheckButton.setImage(new Image(Display.getDefault(), runImage.getImageData()));
        this.runCheckButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.runCheckButton.setText(ResourceManager.getString(UIConstants.BUTTON_RUN_CHECK));
        // Run and close sit side by side below the checks group; runCheck and startResultWindow
        // swap their images and the close button's enabled state.
        runCheckButton.setBounds(110, 445, 153, 29);
        runCheckButton.setToolTipText(ResourceManager.getString("ToolTipRunXMLTestButton"));

        // Close Button
        this.closeButton = new Button(this.container, SWT.NONE);
        buttonLayoutData = new GridData(130, SWT.DEFAULT);
        this.closeButton.setLayoutData(buttonLayoutData);
        if (closeImage != null)
            this.closeButton.setImage(new Image(Display.getDefault(), closeImage.getImageData()));
        this.closeButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.closeButton.setText(ResourceManager.getString(UIConstants.BUTTON_CLOSE));
        closeButton.setBounds(270, 445, 153, 29);
        closeButton.setToolTipText(ResourceManager.getString("ToolTipCloseButton"));
    }

    /**
     *	Creates the text boxes
     */
    private void createTexts() {
        // submissionDirectoryText
        this.submissionDirectoryText = new Text(directoryGroup, SWT.BORDER);
        submissionDirectoryText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        // Directory fields share x=160 and follow the label rows at 36-pixel steps.
        submissionDirectoryText.setBounds(160, 57, 214, 25);

        // xsdDirectoryText
        this.xsdDirectoryText = new Text(directoryGroup, SWT.BORDER);
        xsdDirectoryText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        xsdDirectoryText.setBounds(160, 93, 214, 25);

        // confidentialDirectoryText
        this.confidentialDirectoryText = new Text(directoryGroup, SWT.BORDER);
        confidentialDirectoryText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        confidentialDirectoryText.setBounds(160, 129, 214, 25);

        // dateOfSubmissionText
        this.dateOfSubmissionText = new Text(directoryGroup, SWT.BORDER);
        dateOfSubmissionText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        dateOfSubmissionText.setBounds(160, 165, 214, 23);
        // The date cannot be typed; it is filled from the popup calendar or from the master date
        // in caddy.xml and emptied by clearFormFileds. The field is static, so it is shared by
        // every instance of the window.
        dateOfSubmissionText.setEditable(false);

        // company Text
        this.companyText = new Text(contactGroup, SWT.BORDER);
        this.companyText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        // Contact fields are filled from the registry by populateContactInfo and written back by
        // storeDataToRegistry before each run.
        companyText.setBounds(220, 47, 212, 21);

        // name Text
        this.nameText = new Text(contactGroup, SWT.BORDER);
        this.nameText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        nameText.setBounds(220, 74, 212, 21);

        // telephone Text
        this.telephoneText = new Text(contactGroup, SWT.BORDER);
        this.telephoneText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        telephoneText.setBounds(220, 101, 212, 21);

        // e-mail Text
        this.emailText = new Text(contactGroup, SWT.BORDER);
        this.emailText.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        emailText.setBounds(220, 128, 212, 21);
    }

    /**
     * Creates the images
     */
    private void createImages() {
        try {
            // Every icon is loaded in its own try block from the application path plus a resource
            // key, so a missing file leaves just that one field null; the code that uses the
            // fields checks for null first.
            openFileImage = new Image(container.getDisplay(),
                ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_openfile"));
        }
        catch (Exception e) {
            logger.error(e);
        }
        try {
            calendarImage = new Image(container.getDisplay(),
                ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_calender"));
        }
        catch (Exception e) {
            logger.error(e);
        }
        try {

            // Display.getCurrent is the display of the calling UI thread, the same one container
            // belongs to when createContents runs.
            refreshImage = new Image(Display.getCurrent(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_refresh"));
        }
        catch (Exception e) {
            logger.error(e);
        }
        try {
            updateImage = new Image(Display.getCurrent(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_update"));
        }
        catch (Exception e) {
            logger.error(e);
        }
        try {
            proxyImage = new Image(Display.getCurrent(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_proxy"));
        }
        catch (Exception e) {

        }
        try {
            runImage = new Image(Display.getCurrent(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_runcheck"));
        }
        catch (Exception e) {
            logger.error(e);
        }
        try {
            stopImage = new Image(Display.getCurrent(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_stopcheck"));
        }
        catch (Exception e) {
            logger.error(e);
        }
        try {
            closeImage = new Image(Display.getCurrent(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_close"));
        }
        catch (Exception e) {
            logger.error(e);
        }
        try {
            disableCloseImage = new Image(Display.getCurrent(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_disableclose"));
        }
        catch (Exception e) {
            logger.error(e);
        }

    }

    /**
     *	Creates the labels
     */
    private void createLabels() {
        // Submission Data Label
        this.submissionDataLabel = Toolkit.createLabel(this.directoryGroup);
        // Section headings use the FONT_BOLD_STYLE_HEADER style, while field labels use
        // FONT_BOLD_STYLE.
        this.submissionDataLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        this.submissionDataLabel.setText(ResourceManager.getString(UIConstants.LABEL_SUBMISSION_DATA));
        submissionDataLabel.setBounds(10, 18, 364, 21);

        // Submission Directory Label
        this.submissionDirectoryLabel = Toolkit.createLabel(this.directoryGroup);
        this.submissionDirectoryLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.submissionDirectoryLabel.setText(ResourceManager.getString(UIConstants.LABEL_SUBMISSION_DIRECTORY));
        submissionDirectoryLabel.setBounds(10, 60, 144, 21);

        // XSD Directory Label
        this.xsdDirectoryLabel = Toolkit.createLabel(this.directoryGroup);
        this.xsdDirectoryLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.xsdDirectoryLabel.setText(ResourceManager.getString(UIConstants.LABEL_XSD_DIRECTORY));
        xsdDirectoryLabel.setBounds(10, 96, 144, 23);

        // Confidential Directory Label
        this.confidentialDirectoryLabel = Toolkit.createLabel(this.directoryGroup);
        this.confidentialDirectoryLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.confidentialDirectoryLabel.setText(ResourceManager.getString(UIConstants.LABEL_CONFIDENTIAL_DIRECTORY));
        confidentialDirectoryLabel.setBounds(10, 132, 144, 21);

        // Date of Submission Label
        this.dateOfSubmissionLabel = Toolkit.createLabel(this.directoryGroup);
        this.dateOfSubmissionLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.dateOfSubmissionLabel.setText(ResourceManager.getString(UIConstants.LABEL_DATE_OF_SUBMISSION));
        dateOfSubmissionLabel.setBounds(10, 168, 144, 22);

        // Configuration Set Label
        this.configurationSetLabel = Toolkit.createLabel(this.confSetLabelGroup);
        this.configurationSetLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        this.configurationSetLabel.setText(ResourceManager.getString(UIConstants.LABEL_CONFIGURATION_SET));
        this.configurationSetLabel.setBounds(10, 10, 422, 19);

        // Standard Doc Label
        this.standardDocLabel = Toolkit.createLabel(this.standardDocGroup);
        this.standardDocLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        this.standardDocLabel.setText(ResourceManager.getString(UIConstants.LABEL_STANDARD_DOC));
        this.standardDocLabel.setBounds(10, 10, 422, 18);

        // Processing Monitor Label
        this.processingMonitorLabel = new Text(this.processGroup, SWT.MULTI | SWT.BORDER
                | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
        this.processingMonitorLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        processingMonitorLabel.setBounds(10, 15, 857, 140);
        processingMonitorLabel.setEditable(false);

        // Status Label
        this.statusLabel = Toolkit.createLabel(this.processGroup);
        this.statusLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        // Starts empty.
        this.statusLabel.setText("");
        statusLabel.setBounds(104, 36, 563, 48);

        // Optional Checks Label
        this.optionalChecksLabel = Toolkit.createLabel(this.checkGroup);
        this.optionalChecksLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        this.optionalChecksLabel.setText(ResourceManager.getString(UIConstants.LABEL_OPTIONAL_CHECKS));
        this.optionalChecksLabel.setBounds(10, 18, 369, 24);

        // Contact Label
        this.contactInformatonLabel = Toolkit.createLabel(this.contactGroup);
        this.contactInformatonLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
        this.contactInformatonLabel.setText(ResourceManager.getString(UIConstants.LABEL_CONTACT_INFORMATION));
        this.contactInformatonLabel.setBounds(14, 16, 418, 21);

        // Company Label
        this.companyLabel = Toolkit.createLabel(this.contactGroup);
        this.companyLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.companyLabel.setText(ResourceManager.getString(UIConstants.LABEL_COMPANY));
        this.companyLabel.setBounds(14, 50, 200, 21);

        // Name Label
        this.nameLabel = Toolkit.createLabel(this.contactGroup);
        this.nameLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.nameLabel.setText(ResourceManager.getString(UIConstants.LABEL_NAME));
        this.nameLabel.setBounds(14, 77, 200, 21);

        // Telephone label
        this.telephoneLabel = Toolkit.createLabel(this.contactGroup);
        this.telephoneLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.telephoneLabel.setText(ResourceManager.getString(UIConstants.LABEL_TELEPHONE_NUMBER));
        this.telephoneLabel.setBounds(14, 104, 200, 18);

        // Email label
        this.emailIdLabel = Toolkit.createLabel(this.contactGroup);
        this.emailIdLabel.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
            ResourceManager.getString(UIConstants.FONT_SIZE),
            ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
        this.emailIdLabel.setText(ResourceManager.getString(UIConstants.LABEL_EMAIL));
        this.emailIdLabel.setBounds(14, 128, 200, 18);
    }

    /**
     * Creates the various groups of of this Tool
     */
    private void createGroups() {
        // Submission Data Group
        this.directoryGroup = new Group(this.container, SWT.NONE);
        // Left column at x=50 holds the directory, checks and process groups; right column at
        // x=486 holds the CCS, TOC and contact groups.
        this.directoryGroup.setBounds(50, 8, 412, 217);

        // Contact Group
        this.contactGroup = new Group(this.container, SWT.NONE);
        contactGroup.setBounds(486, 315, 442, 160);

        // Standard Doc Group

        this.standardDocGroup = new Group(this.container, SWT.NONE);
        standardDocGroup.setBounds(486, 148, 442, 131);

        // Configuration Set Group

        this.confSetLabelGroup = new Group(this.container, SWT.NONE);
        confSetLabelGroup.setBounds(486, 8, 442, 134);

        // Process Group
        this.processGroup = new Group(this.container, SWT.NONE);
        processGroup.setBounds(50, 481, 878, 170);

        // XML Checks Group
        this.checkGroup = new Group(this.container, SWT.NONE);
        checkGroup.setBounds(50, 233, 412, 201);
    }

    /**
     * Creates the actions(events) of this tool. In context of GUI this would be clicking on the button or any other GUI event
     */
    private void createActions() {
        logger.debug("createActions()");

        this.submissionDirectoryText.addKeyListener(new KeyListener() {

            public void keyPressed(KeyEvent event) {
                if ((event.keyCode == SWT.CR) && (submissionDirectoryText.getText() != null)
                        && (!"".equals(submissionDirectoryText.getText().trim())))

                {
                }
            }

            public void keyReleased(KeyEvent event) {

            }
        });

        submissionDirectoryText.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent event) {

            }

            // Leaving a non-blank submission field runs checkSubmissionDirectory, which may show a
            // warning, clear dependent fields and reselect the CCS and TOC rows.
            public void focusLost(FocusEvent event) {
                if ((submissionDirectoryText.getText() != null)
                        && (!submissionDirectoryText.getText().trim().equals("")))
                    checkSubmissionDirectory();
            }

        });
        this.closeButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Closes the window's shell; the button is disabled while a check runs.
                container.getParent().getShell().close();
            }
        });
        this.runCheckButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // One button serves both as Run and as Stop, chosen by its current text: runCheck
                // sets the stop label and startResultWindow restores the run label. Stop raises
                // the shared interrupted flag in ApplicationInfo and the local isInterrupted flag.
                if (runCheckButton.getText().equalsIgnoreCase(ResourceManager.getString(UIConstants.BUTTON_STOP_CHECK))) {
                    try {
                        ApplicationInfo.setInterrupted(true);
                        isInterrupted = true;
                    }
                    catch (Exception ex) {
                        logger.error(ex);
                    }
                }
                else {
                    try {
                        // A failure in runCheck is printed to standard error and not shown to the
                        // user.
                        runCheck();
                    }
                    catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
        this.openconfidentialXMLButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {

                // The chosen folder is not checked here; performValidation checks it when a run
                // starts.
                DirectoryDialog dd = new DirectoryDialog(openconfidentialXMLButton.getShell());
                // Set the message
                dd.setMessage("Select a directory");
                // Open the directory dialog
                String dir = dd.open();

                if (dir != null) {
                    confidentialDirectoryText.setText(dir);

                }
            }
        });
        this.submissionXMLButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                DirectoryDialog dialog = new DirectoryDialog(submissionXMLButton.getShell());

                // Set the text
                dialog.setText("Caddy Submission Directory Dialog");

                dialog.setMessage("Select a directory");
                // Open the directory dialog
                String path = dialog.open();
                // A chosen, non-blank path is checked at once, which parses caddy.xml and
                // preselects matching CCS and TOC rows.
                if (path != null
                        && !"".equals(path.trim())) {
                    submissionDirectoryText.setText(path);
                    checkSubmissionDirectory();
                }

            }
        });

        this.openXSDDirectoryButton.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {

                DirectoryDialog dialog = new DirectoryDialog(openXSDDirectoryButton.getShell());

                // Set the text
                dialog.setText("Caddy XSD Directory Dialog");

                dialog.setMessage("Select a directory");
                // Open the directory dialog
                String path = dialog.open();
                // Left unchecked; when this field is blank, runCheck builds an XSD path from the
                // submission directory.
                if (path != null)
                    xsdDirectoryText.setText(path);
            }
        });

        this.calendarButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // The popup opens to the right of the button that was clicked.
                Control control = (Control) e.getSource();
                popupCal.open(control, SWT.RIGHT);
            }
        });

        popupCal.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // The date format comes from the resource key calDateFormat; performValidation
                // later compares this text with the selected CCS, and setDataForCCS uses it when
                // the lists are refreshed.
                if (popupCal.getDate() != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat(ResourceManager.getString("calDateFormat"));
                    dateOfSubmissionText.setText(sdf.format(popupCal.getDate()
                            .getTime()));
                }

            }
        });
        // Draws the date chooser once up front and moves focus to the calendar button.
        popupCal.getDateChooser().paint();
        this.calendarButton.setFocus();
        this.refreshListsButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Rebuilds both lists from disk, which also replaces ccsMap, tocMap and the
                // availability flags and drops any current row selection.
                setDataForCCS();
                setDataForTOC();

            }
        });

        this.updateFromEcpaButton.addListener(SWT.Selection, new Listener() {
            public void handleEvent(Event e) {
                try {

                    // The proxy request details are read here only for the debug log.
                    final Proxydetails proxydetails = ProxySettings.getProxyReqDocument().getCaddyRq().getProxydetail();
                    logger.debug("getter: ie: " + proxydetails.getIsIeproxy());
                    logger.debug("getter: manual: " + proxydetails.getIsManualproxy());
                    logger.debug("getter: NO!: " + proxydetails.getIsNoproxy());

                    boolean proxySet = false;

                    // Download goes ahead only when the registry proxy method, after trimming, is
                    // "isie", "ismanual" or "isnoproxy"; for example " ismanual " passes, while an
                    // empty value shows the warning.
                    ProxyInfoDTO proxyData = RegUtil.retrieveProxyInfo();
                    if (proxyData.getproxymethod().trim().equals("isie") || (proxyData.getproxymethod().trim().equals("ismanual")
                            || proxyData.getproxymethod().trim().equals("isnoproxy"))) {
                        proxySet = true;
                    }

                    if (proxySet) {
                        // The monitor is registered first so the download can report into it;
                        // afterwards only the CCS list is reloaded, not the TOC list.
                        ApplicationInfo.setProcessingMonitorLabel(processingMonitorLabel);
                        download();
                        setDataForCCS();
                    }
                    else {
                        MessageDialog.openWarning(updateFromEcpaButton.getShell(), "Error in Export", "Please set the proxy settings");
                    }

                }
                catch (Exception ej) {
                    // Any exception here, including one from a null proxy method, ends up only in
                    // the log.
                    logger.error(ej);
                }

            }
        });

        this.proxySettingsButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The dialog is built on a new parentless shell and no reference to it is kept.
                Shell sh = new Shell();
                new ProxySettingDialog(sh);
            }
        });

        // Check box listeners are attached after all other widget listeners.
        createCheckButtonAction();

    }

    /**
     * Sends the current proxy request document, in string form, to ActionService with this window
     * as listener.
     */
    protected void download() {
        ActionService as = new ActionService();
        as.downloadConfig(this, ProxySettings.getProxyReqDocument()
                .toString());

    }

    /**
     * CheckBox for selecting the checks to be performed
     */
    private void createCheckButtonAction() {
        // Every listener copies the new state into its cleanMask slot first; when a box is ticked
        // but the list it needs is missing or its last row is blank, it warns, unticks the box and
        // resets the slot so mask and box agree.
        tocFormatChecksButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                cleanMask[0] = ((Button) event.widget).getSelection();
                // The TOC format check needs isTOCAvailable and a non-blank last TOC row.
                if (tocFormatChecksButton.getSelection())
                    if (!isTOCAvailable || (tocItem == null
                            || tocItem.getText() == null
                            || tocItem.getText().trim().equals(""))) {
                        MessageDialog.openWarning(tocFormatChecksButton.getShell(),
                            ResourceManager.getString("MessageDialogWarningTitle"),
                            ResourceManager.getString("MessageNoTOCAvailable"));
                        tocFormatChecksButton.setSelection(false);
                        cleanMask[0] = false;
                        return;
                    }
            }
        });

        fileStructureChecksButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                cleanMask[1] = ((Button) event.widget).getSelection();
                // File structure, MD5 and PDF/A checks all depend on a CCS being available.
                if (fileStructureChecksButton.getSelection())
                    if (!isCCSAvailable || (ccsItem == null
                            || ccsItem.getText() == null
                            || ccsItem.getText().trim().equals(""))) {
                        MessageDialog.openWarning(fileStructureChecksButton.getShell(),
                            ResourceManager.getString("MessageDialogWarningTitle"),
                            ResourceManager.getString("MessageNoCCSAvailable"));
                        fileStructureChecksButton.setSelection(false);
                        cleanMask[1] = false;
                        return;
                    }
            }
        });

        md5CheckstimeConsumingButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                cleanMask[2] = ((Button) event.widget).getSelection();
                if (md5CheckstimeConsumingButton.getSelection())
                    if (!isCCSAvailable || (ccsItem == null
                            || ccsItem.getText() == null
                            || ccsItem.getText().trim().equals(""))) {
                        MessageDialog.openWarning(md5CheckstimeConsumingButton.getShell(),
                            ResourceManager.getString("MessageDialogWarningTitle"),
                            ResourceManager.getString("MessageNoCCSAvailable"));
                        md5CheckstimeConsumingButton.setSelection(false);
                        cleanMask[2] = false;
                        return;
                    }
            }
        });
        officialUtilFilesButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                // The official util files check has no precondition.
                cleanMask[3] = ((Button) event.widget).getSelection();
            }
        });
        pdfaCheckstimeConsumingButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                cleanMask[4] = ((Button) event.widget).getSelection();
                if (pdfaCheckstimeConsumingButton.getSelection())
                    if (!isCCSAvailable || (ccsItem == null
                            || ccsItem.getText() == null
                            || ccsItem.getText().trim().equals(""))) {
                        MessageDialog.openWarning(pdfaCheckstimeConsumingButton.getShell(),
                            ResourceManager.getString("MessageDialogWarningTitle"),
                            ResourceManager.getString("MessageNoCCSAvailable"));
                        pdfaCheckstimeConsumingButton.setSelection(false);
                        cleanMask[4] = false;
                        return;
                    }
            }
        });
    }

    /**
     * This method should return all the names of the Configuration Set names as a collection
     * @return collection of Configuration Set names
     */
    public List getCCSDirectories() {

        // Lists the raw entry names, files and folders alike, under the application-data folder
        // plus the ccs_directory resource path.
        String dPath = RegQuery.getAppDataFolder() + ResourceManager.getString("ccs_directory");

        // List the directories in given path
        File directory = new File(dPath);
        String ccs = "";

        // To hold the list of CCS's
        List ccsDocs = new ArrayList();

        // To get the list of files
        String files[] = directory.list();
        // File.list returns null when the path is not a readable directory, which yields an empty
        // list.
        if (files != null)
            for (int i = 0; i < files.length; i++) {
                ccsDocs.add(files[i]);
            }

        return ccsDocs;
    }

    /**
     * This method should return all the names of the Standard Toc names as a collection
     * @return collection of Standard Toc names, without their four-character extension
     */
    public List getTOCDirectories() {
        String dPath = RegQuery.getAppDataFolder() + ResourceManager.getString("toc_directory");

        // List the directories in given path
        File directory = new File(dPath);
        String toc = "";

        // To hold the list of TOC's
        List tocDocs = new ArrayList();

        // To get the list of files
        String files[] = directory.list();
        if (files != null)
            for (int i = 0; i < files.length; i++) {
                toc = files[i];
                // Drops the last four characters, so "abc.xml" becomes "abc"; every entry name
                // must have at least four characters or substring throws.
                toc = toc.substring(0, toc.length() - 4);
                tocDocs.add(toc);
            }

        return tocDocs;
    }

    /**
     * This method returns the selected CCS defined in the main GUI view
     * @return selected CCS name, or null when nothing is selected
     */
    public String getCCSTableSelection() {
        // Returns the text of the selected row, or null when the table is empty or nothing is
        // selected; if the "ccsNotAvailable" placeholder is selected its text is returned and has
        // no ccsMap entry.
        if ((confSetTable.getItems() != null)
                && (confSetTable.getItems().length > 0)) {
            if ((confSetTable.getSelection() != null)
                    && (confSetTable.getSelection().length > 0)) {
                TableItem[] selectedItem = confSetTable.getSelection();
                if ((selectedItem != null) && (selectedItem.length > 0))
                    return selectedItem[0].getText();
                else
                    return null;
            }
        }
        else
            return null;

        return null;
    }

    /**
     * This method returns the selected Standard Toc defined in the main GUI view
     * @return selected Standard Toc name, or an empty string when none is selected
     */
    public String getTOCTableSelection() {
        logger.debug("getTOCTableSelection - Start");
        // Needs more than one row, meaning at least one real TOC after the "<No Standard TOC>"
        // row. For rows ["<No Standard TOC>", "T1"], selecting row 1 gives "T1" and selecting row
        // 0 gives "", so the placeholder text is not returned.
        if ((standardTocTable.getItems() != null)
                && (standardTocTable.getItems().length > 1)) {
            if ((standardTocTable.getSelection() != null)
                    && (standardTocTable.getSelection().length > 0)) {
                TableItem[] selectedItem = standardTocTable.getSelection();
                if ((selectedItem != null) && (selectedItem.length > 0)
                        && (selectedItem[0].getText() != null)) {
                    if (!selectedItem[0].getText()
                            .equals("<No Standard TOC>"))
                        return selectedItem[0].getText();
                }

                else
                    return "";
            }
        }
        else
            return "";

        return "";
    }

    /**
     * Runs the check, printing any failure
     */
    public void processMonitorRunCheck() {
        try {
            // Entry point used by the Run Check menu item; failures are printed rather than shown.
            runCheck();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method runs the validations and on success runs the actual run check
     * @throws Exception
     */
    public void runCheck() throws Exception {

        // Captured before validation, so Dateipfad changes even when validation then stops the
        // run.
        Dateipfad = submissionDirectoryText.getText();

        // Stop if the validation fails
        if (performValidation())
            return;

        // Contact details reach the registry only once validation has passed.
        storeDataToRegistry();
        /*
         * The run check button turns into a stop button and the close button is disabled while the check runs
         */
        if (this.stopImage != null)
            this.runCheckButton.setImage(this.stopImage);
        this.runCheckButton.setText(ResourceManager.getString(UIConstants.BUTTON_STOP_CHECK));

        if (this.disableCloseImage != null)
            this.closeButton.setImage(this.disableCloseImage);
        // The close button stays disabled until startResultWindow enables it again.
        this.closeButton.setEnabled(false);
        // Registered with ApplicationInfo so the running check can reach the monitor.
        ApplicationInfo.setProcessingMonitorLabel(processingMonitorLabel);
        CaddyRqDocument caddyRqDocument = CaddyRqDocument.Factory.newInstance();
        CADDYRq caddyRq = caddyRqDocument.addNewCaddyRq();

        // A trailing separator is added, so "C:\sub" becomes "C:\sub\" on Windows.
        caddyRq.setCaddyxml(submissionDirectoryText.getText() + File.separator);

        // A blank confidential field falls back to the untrimmed submission directory; otherwise
        // the trimmed confidential path is used, and both get a trailing separator.
        caddyRq.setConfDir(confidentialDirectoryText.getText() == null
                || confidentialDirectoryText.getText().trim().equals("") ? submissionDirectoryText.getText() + File.separator
                : confidentialDirectoryText.getText().trim() + File.separator);

        // A blank XSD field becomes the trimmed submission directory plus "/" plus the XSD
        // location the field parser read from caddy.xml; a filled field is passed as typed, with
        // no separator added.
        caddyRq.setXsdDir(xsdDirectoryText.getText() == null || xsdDirectoryText.getText().trim().equals("") ? submissionDirectoryText.getText()
                .trim()
                + "/" + ccsParser.getXsdLocationWithUtils() : xsdDirectoryText.getText());

        caddyRq.setSubmissionDate(dateOfSubmissionText.getText());

        // Slots map to request flags as 0 TOC, 1 structure, 2 MD5, 3 util, 4 PDF/A.
        caddyRq.setIsToc(cleanMask[0]);
        caddyRq.setEmail(emailText.getText());

        caddyRq.setIsStructure(cleanMask[1]);
        caddyRq.setIsMd5Option(cleanMask[2]);
        caddyRq.setIsUtil(cleanMask[3]);
        caddyRq.setIsPdfaoption(cleanMask[4]);

        caddyRq.setPerson(nameText.getText());
        caddyRq.setCompany(companyText.getText());
        caddyRq.setTelephone(telephoneText.getText());
        // CCS is sent as the file path stored under the selected row's text; the standard TOC is
        // the selected entry's file path, or "" when getTOCTableSelection gives "" or a text with
        // no tocMap entry.
        caddyRq.setCcs(ccsMap.get(getCCSTableSelection()));
        caddyRq.setStandToc(tocMap.get(getTOCTableSelection()) != null ? tocMap.get(getTOCTableSelection())
                .getFilePath() : "");

        // Check boxes are locked, the monitor is cleared and both global result lists are replaced
        // before hand-off, so output from an earlier run is not mixed in.
        CaddyUtils.enableCheckbox(this.checkGroup, false);
        processingMonitorLabel.setText("");
        ApplicationInfo.setResultList(new ArrayList());
        ApplicationInfo.setResultIssuesList(new ArrayList<IssueDTO>());
        ActionService as = new ActionService();
        // The request document travels as a string; updateProcessStatus and startResultWindow are
        // written so they can be called from a non-UI thread.
        as.checkCaddy(this, caddyRqDocument.toString());
    }

    public static String getDateipfad() {
        return Dateipfad;
    }

    /**
     * Returns the submission directory
     */
    public String getSubmissionDirectory() {
        return submissionDirectoryText.getText();
    }

    /**
     * This method is used to store the data (company, name, telephone, e-mail) to registry.
     */
    public void storeDataToRegistry() {
        try {
            UserDtlsDTO userDtlsDTO = new UserDtlsDTO();

            // Blank or whitespace-only values are stored as ""; other values are stored untrimmed,
            // so "  Acme " keeps its spaces.
            if (companyText.getText() != null && !companyText.getText().trim()
                    .equals(""))
                userDtlsDTO.setCompany(companyText.getText());
            else
                userDtlsDTO.setCompany("");

            if (nameText.getText() != null && !nameText.getText().trim()
                    .equals(""))
                userDtlsDTO.setName(nameText.getText());
            else
                userDtlsDTO.setName("");

            if (telephoneText.getText() != null && !telephoneText.getText().trim()
                    .equals(""))
                userDtlsDTO.setPhone(telephoneText.getText());
            else
                userDtlsDTO.setPhone("");

            if (emailText.getText() != null && !emailText.getText().trim()
                    .equals(""))
                userDtlsDTO.setEmail(emailText.getText());
            else
                userDtlsDTO.setEmail("");

            RegUtil.storeData(userDtlsDTO);

        }
        catch (Exception e) {
            // A registry failure is logged and does not stop the check that called this.
            logger.error("Error while storing the user information to the Registry");
        }
    }

    /**
     * This method is used to populate the values for company, name, telephone, e-mail from the registry.
     */
    public void populateContactInfo() {
        try {
            UserDtlsDTO userDtlsDTO = RegUtil.retrieveData();
            // SWT rejects null text, so a null value from the registry throws here, leaves the
            // later fields empty and ends only in the log.
            companyText.setText(userDtlsDTO.getCompany());
            nameText.setText(userDtlsDTO.getName());
            telephoneText.setText(userDtlsDTO.getPhone());
            emailText.setText(userDtlsDTO.getEmail());
        }
        catch (Exception e) {
            logger.error("Error while retrieving the user information from Registry");
        }
    }

    /**
     * Runs the application
     */
    public static void main(String args[]) {
        try {
            logger.debug("CaddyMainView.main()");
            // Resources are prepared before the window is constructed.
            ResourceHelper.main(args);

            window = new CaddyMainView();

            // With blocking on, open() runs the event loop and returns only after the window
            // closes.
            window.setBlockOnOpen(true);
            window.open();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configure the shell.
     * Configures the shell
     * 
     * @param newShell
     */
    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);

        logger.debug("configureShell()");
        // Title comes from the mainViewTitle resource; the icon is loaded from the application
        // path and a failure to load it is logged.
        newShell.setText(ResourceManager.getString("mainViewTitle"));
        setShellCentered(newShell);
        try {
            Image appIcon = new Image(newShell.getDisplay(),
                    ApplicationInfo.getCurrentPath() + ResourceManager.getString("windowlogo"));
            if (appIcon != null)
                newShell.setImage(appIcon);
        }
        catch (Exception e) {
            logger.error(e);
        }
        // Applied after the shell has been centered.
        newShell.setSize(990, 810);

    }

    /**
     * Return the initial size of the window.
     * Returns the initial size of the window
     */
    @Override
    protected Point getInitialSize() {
        // Size JFace asks for when it first sizes the window; it differs from the 990x810 set in
        // configureShell.
        return new Point(990, 683);
    }

    /**
     * Create Menu Bar for the application window
     */
    private void createBarMenu(final Shell shell) {
        logger.debug("createBarMenu()");
        // Bar items are Run Check, Compare, Help and Exit; Help and Exit act when the bar item
        // itself is selected, while Run Check and Compare open submenus.
        Menu menuBar = new Menu(shell, SWT.BAR);
        MenuItem file_menu = new MenuItem(menuBar, SWT.CASCADE);
        file_menu.setText(ResourceManager.getString(UIConstants.BUTTON_RUN_CHECK));
        MenuItem compare_menu = new MenuItem(menuBar, SWT.CASCADE);
        compare_menu.setText(ResourceManager.getString(UIConstants.M_COMPARE));
        MenuItem help_menu = new MenuItem(menuBar, SWT.CASCADE);
        help_menu.setText(ResourceManager.getString(UIConstants.M_HELP));
        help_menu.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                try {

                    // Help is an HTML file under the application path, opened through the Windows
                    // command shell, so the file's associated program handles it.
                    StringBuffer helpURL = new StringBuffer(ApplicationInfo.getCurrentPath());
                    helpURL.append("/CxCC/help/index.html");

                    System.out.println("HELP " + helpURL.toString());
                    Runtime.getRuntime()
                            .exec(new String[] {"cmd.exe", "/c", helpURL.toString()});

                }
                catch (Exception ex) {
                    logger.error(ex);
                    // A launch failure is logged and reported in a dialog.
                    MessageDialog.openInformation(shell, "Error", "An unexpected error occured while launching the help file");
                }

            }

            public void widgetDefaultSelected(SelectionEvent e) {

            }

        });
        MenuItem exit_menu = new MenuItem(menuBar, SWT.CASCADE);
        exit_menu.setText(ResourceManager.getString(UIConstants.M_MENUEXIT));
        exit_menu.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                // Ends the JVM at once, without going through the window's close handling.
                System.exit(0);

            }

            public void widgetDefaultSelected(SelectionEvent e) {

            }
        });

        Menu file_submenu = new Menu(menuBar);
        file_menu.setMenu(file_submenu);
        MenuItem runCheck_menuItem = new MenuItem(file_submenu, SWT.NONE);
        runCheck_menuItem.setText(ResourceManager.getString(UIConstants.M_RUNCHECK));
        runCheck_menuItem.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {

                // Goes through processMonitorRunCheck, so this path runs without the Run/Stop text
                // test done by the button.
                processMonitorRunCheck();
            }
        });

        Menu compare_submenu = new Menu(menuBar);
        compare_menu.setMenu(compare_submenu);
        MenuItem compare_menuItem = new MenuItem(compare_submenu, SWT.NONE);
        compare_menuItem.setText(ResourceManager.getString(UIConstants.M_COMPARE));
        compare_menuItem.addSelectionListener(new SelectionListener() {

            public void widgetSelected(SelectionEvent e) {
                // The compare window gets its own parentless shell, opened straight away.
                Shell sh = new Shell();

                new CaddyCompareWindow(sh, SWT.BORDER);
                sh.open();
            }

            public void widgetDefaultSelected(SelectionEvent e) {

            }

        });

        // The menu bar is attached only after all items and listeners exist.
        shell.setMenuBar(menuBar);
    }

    public String getCompanyName() {
        return companyText.getText();
    }

    public String getName() {
        return nameText.getText();
    }

    public String getTelephoneNumber() {
        return telephoneText.getText();
    }

    public ArrayList getIssueList() {
        return issueList;
    }

    public Text getProcessingMonitorLabel() {
        return processingMonitorLabel;
    }

    private void setDataForCCS() {

        // Clears the rows, then rebuilds ccsMap from the shared and local CCS folders, passing the
        // current date text and the caddy XML version held by the field parser.
        confSetTable.removeAll();

        File ccsDataFolder = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("ccs_directory"));
        File localCCSDataFolder = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("local_ccs_directory"));

        File[] ccsFolder = new File[2];
        ccsFolder[0] = ccsDataFolder;
        ccsFolder[1] = localCCSDataFolder;

        ccsMap = CaddyUtils.getAllCCS(ccsFolder, dateOfSubmissionText.getText(), ccsParser.getCaddyXMLVersion());
        if ((null != ccsMap) && ccsMap.size() > 0) {
            Set keys = ccsMap.keySet();
            Iterator i = keys.iterator();

            // Row order follows ccsMap key iteration, the same order preSelectCCS and deSelectCCS
            // walk.
            while (i.hasNext()) {
                ccsItem = new TableItem(confSetTable, SWT.NONE);
                ccsItem.setText((String) i.next());
            }
            isCCSAvailable = true;
        }
        else {
            // A null or empty map gives a single placeholder row and lowers isCCSAvailable, which
            // blocks the CCS-based check boxes.
            isCCSAvailable = false;
            ccsItem = new TableItem(confSetTable, SWT.NONE);
            ccsItem.setText(ResourceManager.getString("ccsNotAvailable"));
        }
    }

    private void setDataForTOC() {
        logger.debug("setDataForTOC - Start");
        // Clears the rows and rebuilds tocMap from the toc_directory folder.
        standardTocTable.removeAll();

        File tocFolder = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("toc_directory"));

        tocMap = CaddyUtils.getAllTOC(tocFolder);
        // The placeholder row is added first in every case, so real TOC rows start at index 1.
        tocItem = new TableItem(standardTocTable, SWT.NONE);
        tocItem.setText("<No Standard TOC>");
        if ((null != tocMap) && (tocMap.size() > 0)) {
            Set keys = tocMap.keySet();
            Iterator i = keys.iterator();

            while (i.hasNext()) {
                tocItem = new TableItem(standardTocTable, SWT.NONE);
                tocItem.setText((String) i.next());
            }
            isTOCAvailable = true;
        }
        else {
            // With no TOC files the table holds just the placeholder and tocItem points at it.
            isTOCAvailable = false;

        }
        logger.debug("setDataForTOC - End");
    }

    /**
     * Called once the processing has been completed; restores the buttons and opens the result window.
     */
    public void startResultWindow() {

        // Restores the controls after a run and, unless the run was stopped, opens the result
        // window.
        Runnable runnable = new Runnable() {
            public void run() {
                // Displaying the message passed by the system, to the user.
                if (ApplicationInfo.getMsg4Display() != null) {
                    MessageDialog.openInformation(CaddyMainView.this.getShell(), "CaddyXml", ApplicationInfo.getMsg4Display()
                            .toString());
                }
                ApplicationInfo.setMsg4Display(null);

                // The shared interrupted flag is reset so the next run starts un-stopped.
                ApplicationInfo.setInterrupted(false);
                if (runImage != null)
                    runCheckButton.setImage(runImage);
                runCheckButton.setText(ResourceManager.getString(UIConstants.BUTTON_RUN_CHECK));

                if (closeImage != null)
                    closeButton.setImage(closeImage);
                closeButton.setEnabled(true);

                ArrayList resultIssuesList = ApplicationInfo.getResultIssuesList();
                // After a stopped run no result window opens; the local flag is reset and the
                // check boxes are unlocked.
                if (!isInterrupted) {
                    Shell sh = new Shell();
                    // The result window gets the global issues list and the current directory and
                    // contact values.
                    CaddyResultWindow rs = new CaddyResultWindow(sh, SWT.CLOSE | SWT.MIN | SWT.BORDER, resultIssuesList);
                    rs.dossiercaddyxmlLabel.setText(getSubmissionDirectory());
                    rs.setTelephone(getTelephoneNumber());
                    rs.setUserName(getName());
                    rs.setCompanyName(getCompanyName());
                    rs.setEmailID(emailText.getText());
                    // Only the exact status "invalid" gives the pink "Submission is Invalid" text;
                    // any other status, null included, gives the green "Submission is Valid".
                    if (("invalid").equals(ApplicationInfo.getSubmissionStatus())) {
                        rs.submisssionIsValidLabel.setForeground(SWTResourceManager.getColor(219, 112, 147));
                        rs.submisssionIsValidLabel.setFont(SWTResourceManager.getFont("", 8, SWT.BOLD));
                        rs.submisssionIsValidLabel.setText("Submission is Invalid");
                    }
                    else {
                        rs.submisssionIsValidLabel.setForeground(SWTResourceManager.getColor(0, 128, 0));
                        rs.submisssionIsValidLabel.setFont(SWTResourceManager.getFont("", 8, SWT.BOLD));
                        rs.submisssionIsValidLabel.setText("Submission is Valid");
                    }

                    CaddyUtils.enableCheckbox(checkGroup, true);
                    sh.open();
                }
                else {
                    isInterrupted = false;
                    CaddyUtils.enableCheckbox(checkGroup, true);
                }
            }

        };
        // Display.getCurrent is non-null only on a UI thread, so a UI caller runs the work
        // directly and any other thread waits in syncExec until the UI thread has run it.
        if (Display.getCurrent() != null) {
            runnable.run();
        }
        else {
            Display.getDefault().syncExec(runnable);
        }
    }

    /**
     * Returns true to mean "stop the run", after showing a message; false means every check
     * passed.
     */
    private boolean performValidation() {
        logger.debug("performValidation - Start");
        // Submission Directory Validations
        if (!CaddyUtils.isSubmissionDirValid(submissionDirectoryText.getText(), false)) {

            // The submission directory must pass CaddyUtils.isSubmissionDirValid before anything
            // else is looked at.
            MessageDialog.openWarning(submissionDirectoryText.getShell(), "Warning", "The selected submission directory is not valid");
            return true;
        }

        /*
         * This check has been added for checking the CCS Selection
         */
        else if ((this.getCCSTableSelection() == null) || "".equals(getCCSTableSelection())) {
            // A CCS row must be selected whichever checks are ticked.
            MessageDialog.openWarning(submissionDirectoryText.getShell(), "", "Please select a CCS");
            return true;
        }
        else {
            String confDirText = "";
            logger.debug("performValidation confDirText: " + confDirText);
            boolean isValidConfidentialDir = false;
            // A confidential directory that is given must pass isRootDirValid and contain the
            // CONFIDENTIAL_DIR entry; an exception while checking leaves the result false, which
            // leads to the warning.
            if ((confidentialDirectoryText.getText() != null)
                    && !"".equals(confidentialDirectoryText.getText().trim())) {
                confDirText = (confidentialDirectoryText.getText().trim());
                logger.debug("performValidation confDirText: " + confDirText);
                try {
                    File confDir = new File(confDirText + UIConstants.CONFIDENTIAL_DIR);
                    isValidConfidentialDir = CaddyUtils.isRootDirValid(confDirText)
                            && confDir.exists() ? true : false;
                }
                catch (Exception e) {
                    logger.debug("The confidential folder does not exist");
                }
                if (!isValidConfidentialDir) {
                    MessageDialog.openWarning(standardTocTable.getShell(),
                        ResourceManager.getString("MessageDialogWarningTitle"),
                        ResourceManager.getString("invalidConfidentialDirectory"));
                    return true;
                }
            }
            if (((confidentialDirectoryText.getText() == null)
                    || "".equals(confidentialDirectoryText.getText().trim()))) {
                try {
                    File confDir = new File(submissionDirectoryText.getText()
                            .trim()
                            + UIConstants.CONFIDENTIAL_DIR);
                    if (CaddyUtils.isRootDirValid(submissionDirectoryText.getText()
                            .trim())
                            && confDir.exists()) {
                        confDirText = submissionDirectoryText.getText().trim();
                        logger.debug("performValidation confDirText: " + confDirText);
                    }
                }
                catch (Exception e) {
                    logger.debug("The confidential folder does not exist");
                }
            }
            // Check this when there is no toc selected but the check button is selected
            if (tocFormatChecksButton.getSelection()
                    && ((standardTocTable.getSelection() == null)
                            || (getTOCTableSelection() != null && getTOCTableSelection().equals("<No Standard TOC>"))
                            || (standardTocTable.getSelectionIndex() <= 0))) {
                // getSelectionIndex is -1 with nothing selected and 0 for the placeholder row, so
                // the TOC format check needs a real TOC row at index 1 or above.
                MessageDialog.openWarning(standardTocTable.getShell(),
                    ResourceManager.getString("MessageDialogWarningTitle"),
                    ResourceManager.getString("MessageSelectTOC"));
                return true;

            }
            // Check for Null Selection
            /*
             * The CCS based checks need a selected CCS
             */
            else if ((fileStructureChecksButton.getSelection() || md5CheckstimeConsumingButton.getSelection()
                    || pdfaCheckstimeConsumingButton.getSelection())
                    && ((confSetTable.getSelection() == null)
                            || confSetTable.getSelection().length <= 0)) {

                // The structure, MD5 and PDF/A checks need a CCS row to be selected.
                MessageDialog.openWarning(standardTocTable.getShell(),
                    ResourceManager.getString("MessageDialogWarningTitle"),
                    ResourceManager.getString("MessageSelectCCS"));
                return true;
            }
            // Check for compatibility
            else
            {
                // A local parser reads caddy.xml from the trimmed directory, so this check leaves
                // the field parser's state untouched.
                CaddyCCSParser ccsParser = new CaddyCCSParser();
                ccsParser.parseCaddyAndUpdate(submissionDirectoryText.getText()
                        .trim()
                        + "/caddy.xml");
                // Null when the selected row is the "ccsNotAvailable" placeholder or has no map
                // entry.
                String ccsFile = ccsMap.get(getCCSTableSelection());
                if (ccsFile == null) {

                    MessageDialog.openWarning(standardTocTable.getShell(),
                        ResourceManager.getString("MessageDialogWarningTitle"),
                        "There is no CCS Available for the selected Caddy XML version");
                    return true;
                }
                // The CCS file's version is read first; both compatibility tests then compare it
                // with the parsed caddy.xml and report the parser's own error message.
                ccsParser.findCCSVersion(ccsFile);
                if (!ccsParser.checkCCSCaddyCompatibility()) {
                    MessageDialog.openWarning(standardTocTable.getShell(),
                        ResourceManager.getString("MessageDialogWarningTitle"),
                        ccsParser.getErrMessage());
                    return true;

                }
                if (!ccsParser.checkRuleCaddyCompatibility()) {
                    MessageDialog.openWarning(standardTocTable.getShell(),
                        ResourceManager.getString("MessageDialogWarningTitle"),
                        ccsParser.getErrMessage());
                    return true;

                }

                // A date mismatch only asks for confirmation: OK lets the run go on and Cancel
                // stops it.
                if (!CaddyUtils.checkIsSubmissionDateValid(ccsMap.get(getCCSTableSelection()),
                    dateOfSubmissionText.getText())) {

                    if (!MessageDialog.openConfirm(standardTocTable.getShell(),
                        ResourceManager.getString("MessageDialogWarningTitle"),
                        "The selected CCS is not compatible with the selected Caddy XML file, click Ok to continue")) {
                        return true;
                    }

                }
            }

            return false;
        }

    }

    /**
     * Appends a status update of the processing to the processing monitor.
     */
    public void updateProcessStatus(final String status) {

        Runnable runnable = new Runnable() {

            public void run() {

                // Adds one line; a status "Checking MD5" becomes "Checking MD5\n" at the end of
                // the monitor.
                processingMonitorLabel.append(status + "\n");

            }
        };
        // Same thread handling as startResultWindow, so worker threads can report progress.
        if (Display.getCurrent() != null) {
            runnable.run();
        }
        else {
            Display.getDefault().syncExec(runnable);
        }
    }

    protected void parseCaddyAndSetDetails() {
        logger.debug("parseCaddyAndSetDetails - Start");
        // Needs a non-blank submission path that contains an entry ending in caddy.xml; otherwise
        // it shows a message and clears the path and the dependent fields.
        if ((submissionDirectoryText.getText() != null) && !submissionDirectoryText.getText().trim()
                .equals("") && isCaddyPresent(submissionDirectoryText.getText()
                        .trim()))

        {
            // Refills the shared field parser from the untrimmed path plus "/caddy.xml".
            ccsParser.parseCaddyAndUpdate(submissionDirectoryText.getText() + "/caddy.xml");
            // Dependent fields are cleared before refilling so values from a previous directory do
            // not stay.
            clearFormFileds();
            if (ccsParser.isCaddyValid()) {
                // A master date from caddy.xml fixes the submission date and locks the calendar;
                // clearFormFileds unlocks it for the next directory.
                if ((ccsParser.getMasterDate() != null) && !ccsParser.getMasterDate().trim().equals("")) {
                    dateOfSubmissionText.setText(ccsParser.getMasterDate());
                    logger.debug("parseCaddyAndSetDetails - dateOfSubmission: " + ccsParser.getMasterDate());

                    dateOfSubmissionText.setEditable(false);
                    calendarButton.setEnabled(false);
                }

                // Looks for the tocMap entry whose getTocId equals, ignoring case, the standard
                // TOC named in caddy.xml.
                if (ccsParser.isTocPresent()) {
                    this.isTOCAvailable = true;
                    logger.debug("parseCaddyAndSetDetails - TOC is available");
                    Set tocKey = tocMap.keySet();
                    Iterator i = tocKey.iterator();
                    // Row 0 holds the "<No Standard TOC>" entry
                    int row = 1;
                    int selectedRow = 0;
                    boolean isFound = false;
                    while (i.hasNext()) {
                        String d = (String) i.next();

                        if (tocMap.get(d) != null) {
                            ConfigFileDTO dto = tocMap.get(d);
                            if ((dto.getTocId() != null)
                                    && dto.getTocId().equalsIgnoreCase(ccsParser.getStandardTocName())) {
                                logger.debug("parseCaddyAndSetDetails - standardTocName: " + dto.getTocId() + " - " + ccsParser.getStandardTocName()
                                        + "Row : " + row);
                                isFound = true;
                                selectedRow = row;
                                break;
                            }
                        }
                        row++;
                    }
                    if (isFound) {
                        logger.debug("parseCaddyAndSetDetails - selectedRow: " + String.valueOf(selectedRow));
                        standardTocTable.setSelection(selectedRow);
                        standardTocTable.setFocus();
                    }
                    else {
                        // Without a match the placeholder row is selected.
                        standardTocTable.setSelection(0);
                        standardTocTable.setFocus();
                    }

                }

            }

        }
        else {
            MessageDialog.openInformation(submissionDirectoryText.getShell(), "Invalid Submission Directory", "The selected " +
                    "submission directory is not valid. It does not contain a caddy.xml file : "
                    + submissionDirectoryText.getText());
            submissionDirectoryText.setText("");
            clearFormFileds();

        }
    }

    protected boolean isConfidentialDirectory(String directory) {
        File dir = new File(directory);
        boolean isConfidentialDir = false;
        if (dir.isDirectory()) {
            String[] globalListOfFiles = dir.list();
            if (globalListOfFiles != null) {
                for (int i = 0; i < globalListOfFiles.length; i++) {

                    File currentFile = new File(globalListOfFiles[i]);
                    String fName = currentFile.getAbsolutePath();

                    if (fName.endsWith("confidential")) {
                        isConfidentialDir = true;
                        break;

                    }
                }

            }
        }

        return isConfidentialDir;
    }

    /**
     * Entry names are made absolute against the working directory, so the test is whether a name
     * ends with "caddy.xml"; "oldcaddy.xml" also counts. A path that is not a directory gives
     * false.
     */
    protected boolean isCaddyPresent(String directory) {
        File dir = new File(directory);
        boolean isCaddyPresent = false;
        if (dir.isDirectory()) {
            String[] globalListOfFiles = dir.list();
            if (globalListOfFiles != null) {
                for (int i = 0; i < globalListOfFiles.length; i++) {

                    File currentFile = new File(globalListOfFiles[i]);
                    String fName = currentFile.getAbsolutePath();

                    if (fName.endsWith("caddy.xml")) {
                        isCaddyPresent = true;
                        break;

                    }
                }

            }
        }

        return isCaddyPresent;
    }

    protected void clearFormFileds() {
        // Resets only the XSD, confidential and date fields and re-enables their choosers; the
        // submission path and contact fields are left as they are, and the date field stays
        // read-only.
        xsdDirectoryText.setText("");
        confidentialDirectoryText.setText("");
        dateOfSubmissionText.setText("");
        xsdDirectoryText.setEditable(true);
        confidentialDirectoryText.setEditable(true);
        calendarButton.setEnabled(true);
        openconfidentialXMLButton.setEnabled(true);
        openXSDDirectoryButton.setEnabled(true);
    }

    protected void checkSubmissionDirectory() {
        // An invalid directory clears both list selections and the dependent fields, warns, and
        // returns before any CCS preselection.
        if (!CaddyUtils.isSubmissionDirValid(submissionDirectoryText.getText(), false)) {
            deSelectCCS();
            deSelectTOC();
            clearFormFileds();
            MessageDialog.openWarning(submissionDirectoryText.getShell(),
                ResourceManager.getString("MessageDialogWarningTitle"),
                ResourceManager.getString("invalidSubmissionDirectory"));
            return;

        }
        else
            parseCaddyAndSetDetails();

        // Runs after parsing so the CCS test uses the caddy XML version just read.
        preSelectCCS();

    }

    /**
     * Walks ccsMap in the same order setDataForCCS added rows, so the row counter matches the
     * table; it selects the first CCS file that CaddyUtils.isCCSFileValid accepts for the parsed
     * caddy XML version and deselects the rows tested before it. If none is accepted, nothing is
     * selected.
     */
    protected void preSelectCCS() {
        // Select matching CCS
        Set ccskeys = ccsMap.keySet();

        int row = 0;

        Iterator i = ccskeys.iterator();

        while (i.hasNext()) {
            String d = (String) i.next();

            if (ccsMap.get(d) != null)

            {
                String ccsFile = ccsMap.get(d);
                File ccs = new File(ccsFile);
                if (CaddyUtils.isCCSFileValid(ccs, ccsParser.getCaddyXMLVersion(), ccsParser.getCaddyXMLVersion())) {

                    confSetTable.setSelection(row);
                    confSetTable.setFocus();
                    break;
                }
                confSetTable.deselect(row);

            }
            row++;
        }
    }

    protected void deSelectCCS() {
        Set ccskeys = ccsMap.keySet();

        // Deselects rows 0 to size-1; with an empty map the loop does not run and the placeholder
        // row keeps its state.
        for (int index = 0; index < ccskeys.size(); index++) {
            confSetTable.deselect(index);

        }
    }

    protected void deSelectTOC() {
        logger.debug("deSelectTOC");
        Set keys = tocMap.keySet();

        for (int index = 1; index < keys.size(); index++) {
            standardTocTable.deselect(index);
        }
        // Ends with the "<No Standard TOC>" row selected; in a single-selection table this
        // replaces any earlier selection.
        standardTocTable.setSelection(0);
    }

}
