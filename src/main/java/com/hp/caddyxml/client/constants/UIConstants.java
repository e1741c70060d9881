/*
 * Declares shared string values: mostly short identifiers such as MenuRunCheck or icon_csv, plus
 * some literal dialog titles, file extensions, and three directory-related values, two of them
 * int. It has no methods; callers read the public static fields directly. Final fields set from
 * literals are compile-time constants, so their values are copied into calling classes when those
 * compile, and changing one means recompiling its users. Fields without final, such as the menu,
 * label, button and font keys, are read at run time, and any class can reassign them, which
 * changes what later reads return.
 */
package com.hp.caddyxml.client.constants;

/**
 * This class will have the UI labels and constants. 
 * All the values which are going to be used in more than one place are declared in this class. 
 */

public class UIConstants 
{
	/**xml file name declaration where all application localizings are handled */
	public static String CADDY_XML	= "caddy.xml";
	
	/**
	 * label for the title of the main window
	 */
	public static final String XSD_ATTRIBUTE = "noNamespaceSchemaLocation";
	/**
	 * Final and literal, so callers hold a copy of this value from compile time, unlike the
	 * non-final menu keys below.
	 */
	public static final String MAIN_VIEW_TITLE = "mainViewTitle";
	
	public static final String RESULT_VIEW_TITLE = "resultViewTitle";
	
	/**
	 * label for the title of the menu bar
	 */
	
	public static String M_RUNCHECK  						= "MenuRunCheck";
	/**
	 * A field name and its key do not always use the same words: M_MENUEXIT holds MenuExit, not
	 * MenuMenuExit.
	 */
	public static String M_PRODUCTOVERVIEW 				= "MenuProductOverview";
	public static String M_MENUEXIT						= "MenuExit";
	public static String M_COMPARE  						= "MenuCompare";
	public static String M_HELP    						= "MenuHelp";
	
	/**
	 * label for the title of the main Window in MainViewTitle of application
	 */
	public static String LABEL_SUBMISSION_DIRECTORY 	= "LabelSubmissionDirectory";
	public static String LABEL_CONFIDENTIAL_DIRECTORY 	= "LabelConfidentialDirectory";
	public static String LABEL_DATE_OF_SUBMISSION 		= "LabelDateOfSubmission";
	public static String LABEL_CADDY_CONFORMITY_CHECKER = "LabelCaddyConfirmityChecker";
	public static String LABEL_CONFIGURATION_SET 		= "LabelConfigurationSet";
	public static String  LABEL_STANDARD_DOC 			= "LabelStandardDoc";
	public static String  LABEL_REFRESH_LISTS 			= "LabelRefreshLists";
	public static String LABEL_CONTACT_INFORMATION 		= "LabelContactInformation";
	public static String LABEL_COMPANY 					= "LabelCompany";
	public static String LABEL_NAME 					= "LabelName";
	public static String LABEL_TELEPHONE_NUMBER		 	= "LabelTelephoneNumber";
	public static String LABEL_OPTIONAL_CHECKS 			= "LabelOptionalChecks";	
	public static String LABEL_EMAIL 					= "LabelEmail";
	/**
	 * These three keys start with a lowercase letter, unlike the Label keys above. Java string
	 * comparison is case-sensitive, and so are ResourceBundle and Commons Configuration keys, so
	 * labelSubmissionData and LabelSubmissionData would be two different entries.
	 */
	public static String LABEL_SUBMISSION_DATA 			= "labelSubmissionData";	
	public static String LABEL_XSD_DIRECTORY 			= "labelXSDDirectory";
	public static String LABEL_PROCESSING_MONITOR 		= "labelProcessingMonitor";
	
	/**
	 * label for the text of the Buttons in the MainViewTitle of application
	 */
	public static String BUTTON_SUBMISSION_XML 			= "ButtonSubmissionXML";
	public static String BUTTON_OPEN_CONFIDENTIAL_XML	= "ButtonOpenconfidentialXML";
	public static String BUTTON_UPDATE_FROM_ECPA 		= "ButtonUpdateFromEcpa";
	public static String BUTTON_PROXY_SETTINGS 			= "ButtonProxySettings";
	public static String BUTTON_COMPARE_DOSSIERS		= "ButtonCompareDossiers";
	public static String BUTTON_RUN_CHECK 				= "ButtonRunCheck";
	public static String BUTTON_STOP_CHECK				= "ButtonStopCheck";
	public static String BUTTON_REFRESH_LISTS 			= "ButtonRefreshLists";
	public static String BUTTON_CLOSE 					= "ButtonClose";
	/**
	 * The values are shorter than the field names (ButtonExportCSV for BUTTON_EXPORT_TO_CSV), so
	 * search the data files by value, not by field name.
	 */
	public static String BUTTON_EXPORT_TO_CSV 			= "ButtonExportCSV";
	public static String BUTTON_EXPORT_TO_XML 			= "ButtonExportXML";
	public static String BUTTON_EXPORT_TO_PDF 			= "ButtonExportPDF";
	
	
	/**
	 * label for the text of the messages in the MainViewTitle of application
	 */
	
	public static String MESSAGE_DIALOG_CONNECTION_ERROR 	= "MessageDialogConnectionError";
	public static String MESSAGE_DIALOG_CONNECTION_MESSAGE 	= "MessageDialogConnectionMessage";

	
	/**
	 * label for the text of the tooltips in the MainViewTitle of application
	 */
	public static final String TOOLTIP_OPEN_CALENDAR_BUTTON = "ToolTipOpenCalendarButton";
	public static final String TOOLTIP_OPEN_SUBMISSION_BUTTON = "ToolTipOpenSubmissionButton";
	public static final String TOOLTIP_OPEN_CONFIDENTIAL_BUTTON = "ToolTipOpenConfidentialButton";
	public static final String TOOLTIP_OPEN_XSD_BUTTON = "ToolTipOpenXSDButton";
	public static final String TOOLTIP_REFRESH_LISTS_BUTTON 	= "ToolTipRefreshListsButton";
	public static final String TOOLTIP_UPDATE_FROM_ECPA_BUTTON 	= "ToolTipUpdateFromECPAButton";
	public static final String TOOLTIP_SET_UP_PROXY_BUTTON 	= "ToolTipSetUpProxyButton";
	public static final String TOOLTIP_COMPARE_DOSSIER_BUTTON 	= "ToolTipCompareDossierButton";
	public static final String TOOLTIP_RUN_XML_TEST_BUTTON 	= "ToolTipRunXMLTestButton";
	public static final String TOOLTIP_CLOSE_BUTTON 	= "ToolTipCloseButton";
	/**
	 * These two tooltip keys are all lowercase, unlike the ToolTip… keys above.
	 */
	public static final String TOOLTIP_TEXT_CCS			= "ccstooltip";
	public static final String TOOLTIP_TEXT_TOC			= "toctooltip";
	
	/**
	 * label for the text of the Buttons in the labels section in the MainViewTitle of application 
	 */
	public static String BUTTON_CHECK_TOC_FORMAT 			= "ButtonCheckTocFormat";
	public static String BUTTON_CHECK_FILE_STRUCTURE 		= "ButtonCheckFileStructure";
	public static String BUTTON_CHECK_MD5 					= "ButtonCheckMD5";
	public static String BUTTON_CHECK_PDF_A					= "ButtonCheckPDFA";
	public static String BUTTON_CHECK_OFFICIAL_UTIL_FILES 	= "ButtonCheckOfficialUtilFiles";
	
	public static String FONT_HEADER = "headerFont";
	/**
	 * Holds the key text fontSize, not a number; any size has to come from wherever this key is
	 * looked up.
	 */
	public static String FONT_SIZE = "fontSize";	
	public static String FONT_BOLD_STYLE = "fontBoldStyle";
	public static String FONT_BOLD_STYLE_HEADER = "fontBoldStyleHeader";	
	public static String LABEL_PATH_OF_CADDYXML = "LabelPathofCaddyxmlFileChecked";
	public static String LABEL_CHECK_DETAILS = "LabelCheckDetails";
	public static String LABEL_CHECK_RESULT = "LabelCheckResult";
	
	
	/**
	 * label for the titles in the ResultsViewTitle of application
	 */
	public static final String ELEMENT_TYPE_SORT_COLUMN = "ELEMENT_TYPE";
	/**
	 * The sort column names are upper snake case. They differ from the TableColumn… keys below and
	 * from CaddyCommonConstants' Element_Type style values, so each must be compared only with its
	 * own set.
	 */
	public static final String ELEMENT_ID_SORT_COLUMN = "ELEMENT_ID";
	public static final String ERR_WARN_NO_SORT_COLUMN = "ERR_WARN_NO";
	public static final String ERR_WARN_MESSAGE_SORT_COLUMN = "ERR_WARN_MESSAGE";
	
	/**
	 * Same content as CaddyCommonConstants.STRING_EMPTY; either one equals "" under equals.
	 */
	public static final String EMPTY_STRING					= "";
	
	public static final String CCS_CONFIG_PATH 			=   "ccs_directory";
	/**
	 * A separate key from ccs_directory, told apart only by the local_ prefix.
	 */
	public static final String LOCAL_CCS_CONFIG_PATH 		=   "local_ccs_directory";
	public static final String CCS_DESCRIPTOR_NAME 	= 	"ccsDescriptorName";
	/**
	 * A one-word value, name, held apart from the camel-case ccsDescriptorName key above it.
	 */
	public static final String CCS_DESCRIPTOR_EL_NAME 	= 	"name";
	
	public static final String TOC_CONFIG_PATH 			= 	"toc_directory";
	
	public static final String ELEMENT_TYPE_TABLE_COLUMN = "TableColumnElementType";
	public static final String ELEMENT_ID_TABLE_COLUMN	= "TableColumnElementID";
	public static final String ERROR_WARNING_NO_TABLE_COLUMN = "TableColumnErrorWarningNumber";
	public static final String ERROR_WARNING_MESSAGE_TABLE_COLUMN = "TableColumnErrorWarningMessage";
	
	public static final String EXPORT_FILE_NAME_DATE_FORMAT = "ExportFileNameDateFormat";
	
	public static final String CSV_FILE_CADDY = "CaddyXml";
	/**
	 * Holds Contents, which is a different string from CSV_HDR_CONTENTS below (CSVHdrContents).
	 */
	public static final String CSV_HDR_CADDY = "Contents";
	public static final String CSV_QUESTION_DIALOG_TITLE = "ConformOverWriteTitle";
	public static final String CSV_QUESTION_DIALOG_MESSAGE = "ConformOverWriteMessage";
	public static final String LAST_UPDATED_TABLE_COLUMN = "TableColumnLastUpdated";
	public static final String CSV_DEFAULT_COLUMN_WIDTH = "DefaultColumnWidth";
	public static final String EXPORT_FILE_DIALOG_LABEL = "ExportFileDialogLabel";
	public static final String EXPORT_COMPLETE_INFO_MESSAGE = "ExportCompleteInfoMessage";
	public static final String CSV_HDR_CONTENTS = "CSVHdrContents";
	public static final String CSV_HDR_CREATION_DATE = "CSVHdrCreationDate";
	public static final String CSV_HDR_CREATED_VERSION_TITLE = "CSVHdrCreatedVersionTitle";
	public static final String CSV_FILE_CADDY_ERROR_REPORT = "CSVFileCaddyErrorReport";
	public static final String PDF_FILE_CADDY_ERROR_REPORT = "PDFFileCaddyErrorReport";
	public static final String XML_FILE_CADDY_ERROR_REPORT = "XMLFileCaddyErrorReport";
	/**
	 * Holds the same string as ErrorConstants.WARN_CSV_EXPORT_FILE_EXISTS, so the two fields are
	 * interchangeable wherever values are compared.
	 */
	public static final String WARN_EXL_EXPORT_FILE_EXISTS = "CADDY.GUI.WARN1000";
	
	
	public static final String DEFAULT_DATE_FORMAT = "DefaultDateFormat";
	public static final String CSV_HDR_DATE_FORMAT = "CSVHdrDateFormat";
	/**
	 * FileNameDateFormat is a different key from ExportFileNameDateFormat above, so the two can
	 * hold different values.
	 */
	public static final String FILE_NAME_DATE_FORMAT = "FileNameDateFormat";
	public static final String CSV_HDR_VERSION = "CSVHdrVersion";
	/**
	 * These three are full phrases with spaces rather than identifiers; whatever reads them gets
	 * this exact English text.
	 */
	public static final String XML_FILE_DIALOG = "Save As XML File";
	public static final String CSV_FILE_DIALOG = "Save As CSV File";
	public static final String PDF_FILE_DIALOG = "Save As PDF File";
	/**
	 * Extensions include the leading dot, so appending one to a base name works as it is: "report"
	 * + ".csv" gives "report.csv". ALL_FILE_EXTENSION is a wildcard pattern instead.
	 */
	public static final String XML_FILE_EXTENSION = ".xml";
	public static final String CSV_FILE_EXTENSION = ".csv";
	public static final String PDF_FILE_EXTENSION = ".pdf";
	public static final String ALL_FILE_EXTENSION = "*.*";	
	
	
	/**
	 * Icon keys are lowercase with underscores, unlike the camel-case label keys.
	 */
	public static final String LOGO 							= "windowlogo";
	public static final String ICON_OPENFILE 					= "icon_openfile";
	public static final String ICON_CALENDER 					= "icon_calender";
	public static final String ICON_REFRESH 					= "icon_refresh";
	public static final String ICON_UPDATE 					= "icon_update";
	public static final String ICON_PROXY 					= "icon_proxy";
	public static final String ICON_RUNCHECK 					= "icon_runcheck";
	public static final String ICON_STOPCHECK 					= "icon_stopcheck";
	public static final String ICON_CLOSE 					= "icon_close";
	public static final String ICON_CSV 						= "icon_csv";
	public static final String ICON_XML						= "icon_xml";
	public static final String ICON_PDF 						= "icon_pdf";
	public static final String ICON_DISABLE_CLOSE				= "icon_disableclose";
	public static final String ICON_COMPARE						= "icon_compare";
	
	
	/**
	 * Holds a key name, not a date pattern. Passing calDateFormat straight to SimpleDateFormat
	 * would throw IllegalArgumentException, because c is not a pattern letter.
	 */
	public static final String CAL_DATE_FORMAT = "calDateFormat";
	
	//Types of string in the tree table
	public static final String TYPE_STRING_ERROR = "TypeStringError";
	public static final String TYPE_STRING_WARNING = "TypeStringWarning";
	public static final String TYPE_STRING_EXCEPTION = "TypeStringException";
	
	//Export file path.
	public static final String EXPORT_FILE = "exportFileName";
	//File types for export
	public static final String FILE_TYPE_FOR_EXPORT_CSV = "csv";
	/**
	 * These type names have no dot: "pdf" here, ".pdf" for PDF_FILE_EXTENSION above.
	 */
	public static final String FILE_TYPE_FOR_EXPORT_PDF = "pdf";
	public static final String FILE_TYPE_FOR_EXPORT_XML = "xml";
	
	public static final String CONTACT_INFO_FILE_PATH = "contactInfoFilePath";
	public static final String CONTACT_INFO_COMPANY = "contactInfoCompany";
	public static final String CONTACT_INFO_PERSON = "contactInfoPerson";
	public static final String CONTACT_INFO_TELEPHONE = "contactInfoTelephone";
	public static final String CONTACT_INFO_EMAIL = "contactInfoEmail";
	public static final String CONNECTION_URL = "connectionUrl";
	public static final String PROXY_PORT = "proxyPort";
	public static final String USER_ID = "userId";
	/**
	 * Holds the key text password, not a credential.
	 */
	public static final String PASSWORD = "password";
	public static final String MESSAGE_DIALOG_WARNING_TITLE = "MessageDialogWarningTitle";
	public static final String MESSAGE_NO_TOC_AVAILABLE 	= "MessageNoTOCAvailable";	
	public static final String MESSAGE_SUBMISSION_DIRECTORY_INVALID = "invalidSubmissionDirectory";
	public static final String MESSAGE_CONFIDENTIAL_DIRECTORY_INVALID = "invalidConfidentialDirectory";
	public static final String MESSAGE_NO_CCS_AVAILABLE 	= "MessageNoCCSAvailable";
	public static final String MESSAGE_SELECT_TOC 			= "MessageSelectTOC";
	public static final String MESSAGE_SELECT_CCS 			= "MessageSelectCCS";
	/**
	 * A full English sentence, not a key.
	 */
	public static final String PLZ_SELECT_CCS 				= "There is no CCS Available for the selected Caddy XML version";
	public static final String OPEN_FOLDER_ICON 			= "MessageSelectTOC";
	/**
	 * Same string as XML_FILE_EXTENSION.
	 */
	public static final String EXTENSION_XML 				= ".xml";
	/**
	 * Only the key is stored here; the separator text itself is not part of this class.
	 */
	public static final String CCS_DATE_SEPERATOR			= "ccsDateSeperator"; 
	public static final String CCS_NOT_AVAILABLE	= "ccsNotAvailable";
	public static final String TOC_NOT_AVAILABLE 	= "tocNotAvailable";
	/**
	 * Literal display text. Its angle brackets would have to be escaped (&lt; and &gt;) if the
	 * text were written into XML.
	 */
	public static final String NO_STANDARD_TOC 	= "<No Standard TOC>";
	
	/**
	 * These codes are held as strings, so compare them with equals; Integer.parseInt("-10802")
	 * gives the int -10802. The two values differ only in the last digit.
	 */
	public static final String CADDY_VERSION_NOT_IN_CCS = "-10802";
	public static final String CADDY_VERSION_NOT_IN_TEST = "-10801";
	
	public static final String PROXY_DIALOG_TITLE   = "proxyDialogTitle";
	
	public static final String PROXY_NO_PROXY  	= "noProxy";
	
	public static final String PROXY_USE_INTERNET = "useInternet";
	
	public static final String PROXY_USE_MANUAL = "useManual";
	
	public static final String PROXY_CANCEL_BUTTON = "cancelButton";
	
	public static final String PROXY_WARNING = "proxyWarning";
	
	/**
	 * A colon is not a regex metacharacter, so String.split(PROXY_SEPERATOR) splits on it
	 * literally: "host:8080" becomes "host" and "8080".
	 */
	public static final String PROXY_SEPERATOR = ":";
	
	public static final String PROXY_OK_BUTTON = "proxyOkButton";
	
	/**
	 * A one-character String, not a char; use charAt(0) where a char is needed. As a regex, * must
	 * be escaped before passing it to split.
	 */
	public static final String PROXY_PASSWORD_CHAR = "*";
	
	/**
	 * Plain mutable int. This field and CADDY_ROOT_DIRECTORY_PART_LENGTH are independent, so
	 * changing one does not update the other.
	 */
	public static int CADDY_ROOT_DIRECTORY_LENGTH = 5;
	
	/**
	 * A hyphen outside a character class is literal in a regex, so split("-") turns "ab-cd" into
	 * "ab" and "cd".
	 */
	public static String CADDY_ROOT_DIRECTORY_SEPERATOR = "-";
	
	public static int CADDY_ROOT_DIRECTORY_PART_LENGTH = 2;
	
	/**
	 * The leading slash means it is appended to a path without a trailing slash: "C:/sub" +
	 * "/confidential" gives "C:/sub/confidential". A path ending in "/" would produce "//".
	 */
	public static String CONFIDENTIAL_DIR = "/confidential";
	
	
	
	

}
