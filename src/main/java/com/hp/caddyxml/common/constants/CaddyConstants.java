package com.hp.caddyxml.common.constants;

/**
 * Public class CaddyConstants
 * 
 * 
 */
public final class CaddyConstants {

	/**
	 * Run Check
	 */
	public static final String RUN_CHECK = "check.runcheck";

	/**
	 * Download
	 */
	public static final String DOWNLOAD = "ecpa.download";

	/**
	 * Chekc
	 */
	public static final String CHECK = "check.";

	/**
	 * Interface
	 */
	public static final String INTERFACE = ".interface";

	/**
	 * Valid From
	 */
	public static final String VALID_FROM = "valid-from";

	/**
	 * Valid To
	 */
	public static final String VALID_TO = "valid-to";

	/**
	 * Rule Name ID
	 */
	public static final String RULE_NAME_ID = "rule-name.[@id]";

	/**
	 * Test Definition
	 */
	public static final String TEST_DEFINITION = "test-definition";

	/**
	 * Test Definitions
	 */
	public static final String TEST_DEFINITIONS = "test-definitions.test-definition";

	/**
	 * Precondition Name
	 */
	public static final String PRE_CONDITIONS_NAME = ".preconditions.precondition.[@name]";

	/**
	 * Precondiions
	 */
	public static final String PRE_CONDITIONS = ".preconditions.precondition";

	/**
	 * CX Version
	 */
	public static final String CX_VERSIONS = ".cx-versions.cx-version";

	/**
	 * Rule File
	 */
	public static final String RULE_FILE = ".rule-file";

	/**
	 * Test File
	 */
	public static final String TEST_FILE = ".testfile";

	/**
	 * Rule Name
	 */
	public static final String RULE_NAME = "rule-name";

	/**
	 * Rule ID
	 */
	public static final String RULE_ID = "[@id]";

	/**
	 * Class Name
	 */
	public static final String CLASS_NAME = ".class";

	/**
	 * CCS Path
	 */
	public static final String CCS_PATH = "";

	/**
	 * XML check
	 */
	public static final String XML_CHECK = "XML_CHECKS";

	/**
	 * Toc Check
	 */
	public static final String TOC_CHECK = "TOC_FORMAT";

	/**
	 * md5 check
	 */
	public static final String MD5_CHECK = "MD5_CHECKSUM";

	/**
	 * Structure check
	 */
	public static final String STRUCTURE_CHECK = "STRUCTURE";

	/**
	 * File path check
	 */
	public static final String FILE_PATH_CHECK = "PATH_NAME_CHECK";

	/**
	 * PDFA check
	 */
	public static final String PDFA_CHECK = "PDFA_CHECK";

	/**
	 * Config File template
	 */
	public static final String CONFIG_FILE_TEMP = "./code/core/config/config.xml";

	/**
	 * Config File
	 */
	public static final String CONFIG_FILE = "/CxCC/appconfig/config.xml";

	/**
	 * Config Path
	 */
	public static final String CONFIG_PATH = "/config/";

	/**
	 * PDFA Path
	 */
	public static final String PDFA_PATH = "/properties/pdfMessage";

	/**
	 * Caddy Core Path
	 */

	public static final String CADDY_CORE_PATH = "/properties/caddyxml_core";

	/**
	 * Root path
	 */
	public static final String ROOT_PATH = "rootpath4ConfigFiles";

	/**
	 * CxCC Path
	 */
	public static final String CXCC_PATH = "rootpath4CxCC";

	/**
	 * Properties
	 */
	public static final String PROPERTIES = "propertiesPath";

	/**
	 * Log path
	 */
	public static final String LOG = "logPath";

	/**
	 * Work Path
	 */
	public static final String WORK = "workPath";

	/**
	 * Error file
	 */
	public static String ERROR_FILE = "ErrorCodeConstants";

	/**
	 * Property Dir
	 */
	public static String PROPERTY_DIR = "propertyDir";

	/**
	 * Work Dir
	 */
	public static String WORK_DIR = "work/";

	/**
	 * CCS Dir
	 */
	public static String CCS_DIR = "ccsDir";

	/**
	 * Toc Dir
	 */
	public static String TOC_DIR = "tocDir";

	/**
	 * Connection URL
	 */
	public static String CONNECT_URL = "connectionUrl";

	/**
	 * Icons
	 */
	public static String ICONS = "icons";

	/**
	 * Images
	 */
	public static String IMAGES = "images";

	/**
	 * Configuration path
	 */
	public static final String CONFIG = "configPath";

	/**
	 * configuration Directory
	 */
	public static String CONFIG_DIR = "configDir";

	/**
	 * log Directory
	 */
	public static String LOG_DIR = "logDir";

	/**
	 * Configuration Path for Copy
	 */
	public static final String CONFIG_PATH4_COPY = "configPath4Copy";

	/**
	 * Log Path for Copy
	 */
	public static final String LOG_PATH4_COPY = "logPath4Copy";

	/**
	 * Work Path for Copy
	 */
	public static final String WORK_PATH4_COPY = "workPath4Copy";

	/**
	 * Boolean YES
	 */
	public static final String BOOLEAN_YES = "yes";

	/**
	 * Boolean 1
	 */
	public static final String BOOLEAN_1 = "1";

	/**
	 * Rule Path
	 */
	public static final String RULE_PATH = "rulefilepath";

	/**
	 * Stylesheet Path
	 */
	public static final String STYLESHEET_PATH = "stylesheetFilepath";

	/**
	 * PDF log File Path
	 */
	public static final String PDFA_LOG_FILE_PATH = "pdfalogfilepath";

	/**
	 * PDF log
	 */
	public static final String PDFA_LOG = "pdfalog";

	/**
	 * Result xml
	 */
	public static final String RESULT_XML = "checkresultxml";

	/**
	 * Enriched caddy xml
	 */
	public static final String ENRICHED_CADDY_XML = "enrichedcaddyxml";

	/**
	 * Result xsl
	 */
	public static final String RESULT_XSL = "checkresultxsl";

	/**
	 * File Path length constants
	 */
	public static final int FILE_PATH_LENGTH = 239;

	
	/**
	 * File Path prefix
	 */
	public static final String FILE_PATH_START = "../nn.mm";

	/**
	 * File Path Pattern
	 */
	public static final String FILE_PATH_START_PATTERN = "[.][.][/][0-9][0-9][.][0-9][0-9]";

	/**
	 * Attachment
	 */
	public static final String ATTACHMENT_FOLDER = "/attachments/";

	/**
	 * XLink reference attribute
	 */
	public static final String XLINK_HREF = "xlink:href";

	/**
	 * Document Id
	 */
	public static final String DOC_ID = "id";

	/**
	 * Additional files folder
	 */
	public static final String ADDITIONAL_FILES_FOLDER = "additional-files";

	/**
	 * Standard Folder
	 */
	public static final String STANDARD_FOLDER = "standard";

	/**
	 * Confidential Folder
	 */
	public static final String CONFIDENTIAL_FOLDER = "confidential";

	/**
	 * Utils Folder
	 */
	public static final String UTILS_FOLDER = "utils";

	/**
	 * Index HTML file name
	 */
	public static final String INDEX_HTML_FILE_NAME = "/index.html";

	/**
	 * Max file number
	 */
	public static final int MAX_FILE_COUNT = 500;
	/**
	 * Document folder
	 */
	public static final String DOC_FOLDER = "/documents/";

	/**
	 * Standard Document folder
	 */
	public static final String STD_DOC_FOLDER = "/standard/documents/";

	/**
	 * F006 Check
	 */
	public static final String F006CHECK = "F006";

	/**
	 * Root element
	 */
	public static final String ROOT_ELEMENT = "caddy-xml";

	/**
	 * Version element
	 */
	public static final String VERSION_ELEMENT = "version";

	/**
	 * Header Element
	 */
	public static final String HEADER_ELEMENT = "header";

	/**
	 * Company Element
	 */
	public static final String COMPANY_ELEMENT = "company";

	/**
	 * Product Element
	 */
	public static final String PRODUCT_ELEMENT = "product";

	/**
	 * Active Substance Element
	 */
	public static final String ACTIVE_SUBSTANCE_ELEMENT = "active-substance";

	/**
	 * Concentration Element
	 */
	public static final String CONCENTRATION_ELEMENT = "concentration";

	/**
	 * Toc Element
	 */
	public static final String TOC_ELEMENT = "toc";

	/**
	 * Toc Entry Element
	 */
	public static final String TOC_ENTRY_ELEMENT = "toc-entry";

	/**
	 * Document Ref Element
	 */
	public static final String DOCUMENT_REF_ELEMENT = "document-ref";

	/**
	 * Hyperlink Element
	 */
	public static final String HYPERLINK_ELEMENT = "hyperlink";

	/**
	 * document list
	 */
	public static final String DOCUMENT_LIST = "document-list";

	/**
	 * Document
	 */
	public static final String DOCUMENT = "document";

	/**
	 * Report data
	 */
	public static final String REPORT_DATA = "report-data";

	/**
	 * Attachment
	 */
	public static final String ATTACHMENT = "attachment";

	/**
	 * Additional files list
	 */
	public static final String ADDITIONAL_FILES_LIST = "additional-files-list";

	/**
	 * Additional file
	 */
	public static final String ADDITIONAL_FILE = "additional-file";

	/**
	 * Version history list
	 */
	public static final String VERSION_HISTORY_LIST = "version-history-list";

	/**
	 * Title
	 */
	public static final String ELE_TITLE = "title";

	/**
	 * Id
	 */
	public static final String ELE_ID = "id";

	/**
	 * Confidential
	 */
	public static final String ATTR_CONFIDENTIAL = "confidential";

	/**
	 * Document Ref
	 */
	public static final String DOC_REF = "document-ref";

	/**
	 * Document Ref required
	 */
	public static final String DOC_REF_REQUIRED = "required";

	/**
	 * Document Ref Prohibited
	 */
	public static final String DOC_REF_PROHIBITED = "prohibited";

	/**
	 * Toc entensible
	 */
	public static final String TOC_EXTENSIBLE = "extensible";

	/**
	 * Toc extensible false
	 */
	public static final String TOC_EXTENSIBLE_FALSE = "false";

	/**
	 * Toc extensible true
	 */
	public static final String TOC_EXTENSIBLE_TRUE = "true";

	/**
	 * Precondition MD5 Check
	 */
	public static final String PRE_MD5_CHECK = "md5-check";

	/**
	 * Precondition PDFA check
	 */
	public static final String PRE_PDFA_CHECK = "pdfa-check";

	/**
	 * PDF Extension
	 */
	public static final String PDF_EXTENSION = ".pdf";

	/**
	 * XLink name space
	 */
	public static final String XLINK_NS = "http://www.w3.org/1999/xlink";

	/**
	 * Issue Type error
	 */
	public static final String ISSUE_TYPE_ERROR = "error";

	/**
	 * Issue Type Warning
	 */
	public static final String ISSUE_TYPE_WARNING = "warning";

	/**
	 * System Exception
	 */
	public static final String ISSUE_TYPE_SYSTEM_EXCEPTION = "SystemException";

	/**
	 * Valid
	 */
	public static final String SUBMISSION_VALID = "valid";

	/**
	 * InValid
	 */
	public static final String SUBMISSION_INVALID = "invalid";

	/**
	 * Submission Passed
	 */
	public static final String SUBMISSION_PASSED = "passed";

	/**
	 * Submission Errors
	 */
	public static final String SUBMISSION_ERRORS = "errors";

	/**
	 * Submission Warnings
	 */
	public static final String SUBMISSION_WARNINGS = "warnings";

	/**
	 * Submission Result Passed
	 */
	public static final String SUBMISSION_RESULT_PASSED = "Submission passed";

	/**
	 * Submission Result warnings
	 */
	public static final String SUBMISSION_RESULT_WARNINGS = "Submission contains warnings";

	/**
	 * Submission Result Errors
	 */
	public static final String SUBMISSION_RESULT_ERRORS = "Submission contains errors";

	/**
	 * Result Root Element
	 */
	public static final String RESULT_ROOT = "cxcc-check-result";

	/**
	 * Result header element
	 */
	public static final String RESULT_HEADER = "caddy-xml-header";

	/**
	 * Result Check Summary
	 */
	public static final String RESULT_CHECK_SUMMARY = "check-summary";

	/**
	 * Result Check Details
	 */
	public static final String RESULT_CHECK_DETAILS = "check-details";

	/**
	 * Result Submission
	 */
	public static final String RESULT_SUBMISSION = "submission";

	/**
	 * Result Issue Summary
	 */
	public static final String RESULT_ISSUESUMMARY = "issue-summary";

	/**
	 * Result Issue Code
	 */
	public static final String RESULT_ISSUECODE = "issue-code";

	/**
	 * Result Issue Summary Detail
	 */
	public static final String RESULT_ISSUESUMMARYDETAIL = "issue-summary-detail";

	/**
	 * Result Issue Count
	 */
	public static final String RESULT_ISSUECOUNT = "issue-count";

	/**
	 * Result Issue Message
	 */
	public static final String RESULT_ISSUEMESSAGE = "issue-message";

	/**
	 * Result Issue
	 */
	public static final String RESULT_ISSUE = "issue";

	/**
	 * Result Type
	 */
	public static final String RESULT_TYPE = "type";

	/**
	 * Result Code
	 */
	public static final String RESULT_CODE = "code";

	/**
	 * Result Message
	 */
	public static final String RESULT_MESSAGE = "message";

	/**
	 * Result Detail
	 */
	public static final String RESULT_DETAIL = "detail";

	/**
	 * Result Element
	 */
	public static final String RESULT_ELEMENT = "element";

	/**
	 * Result Sub code
	 */
	public static final String RESULT_SUB_CODE = "result-code";

	/**
	 * Result Sub message
	 */
	public static final String RESULT_SUB_MESSAGE = "result-message";

	/**
	 * Result Username
	 */
	public static final String RESULT_USERNAME = "username";

	/**
	 * Result Hostname
	 */
	public static final String RESULT_HOSTNAME = "hostname";

	/**
	 * Result Contact
	 */
	public static final String RESULT_CONTACT = "contact";

	/**
	 * Result Company
	 */
	public static final String RESULT_COMPANY = "company";

	/**
	 * Result Person
	 */
	public static final String RESULT_PERSON = "person";

	/**
	 * Result Telephone
	 */
	public static final String RESULT_TELEPHONE = "telephone";

	/**
	 * Result Email
	 */
	public static final String RESULT_EMAIL = "email";

	/**
	 * result TimeStamp
	 */
	public static final String RESULT_TIMESTAMP = "timestamp";

	/**
	 * Result File path
	 */
	public static final String RESULT_FILEPATH = "filepath";

	/**
	 * Result Directory
	 */
	public static final String RESULT_DIRECTORY = "directory";

	/**
	 * Result File
	 */
	public static final String RESULT_FILE = "file";

	/**
	 * Result Referenced
	 */
	public static final String RESULT_REFERENCED = "referenced";

	/**
	 * Result MD5
	 */
	public static final String RESULT_MD5 = "md5";

	/**
	 * Result PDFA Status
	 */
	public static final String RESULT_PDF_STATUS = "pdfa-status";

	/**
	 * Result PDFA Log
	 */
	public static final String RESULT_PDF_LOG = "pdfa-log";

	/**
	 * Result Runtime summary
	 */
	public static final String RESULT_RUNTIME_SUMMARY = "runtime-summary";

	/**
	 * Result XML Check
	 */
	public static final String RESULT_XML_CHECK = "xml-check";

	/**
	 * Result TOC Check
	 */
	public static final String RESULT_TOC_CHECK = "toc-check";

	/**
	 * Result File Collection
	 */
	public static final String RESULT_FILE_COLLECTION = "file-collection";

	/**
	 * Result MD5 Check
	 */
	public static final String RESULT_MD5_CHECK = "md5-check";

	/**
	 * Result PDFA Check
	 */
	public static final String RESULT_PDFA_CHECK = "pdfa-check";

	/**
	 * Key User Name
	 */
	public static final String KEY_USERNAME = "user.name";

	/**
	 * Href parent
	 */
	public static final int HREF_X_PARENT_REF = 3;

	/**
	 * Pattern Version
	 */
	public static final String PATTERN_VERSION = "versionPattern";

	/**
	 * Pattern LND ISO2
	 */
	public static final String PATTERN_LNDISO2 = "lndISO2";

	/**
	 * Pattern MD5
	 */
	public static final String PATTERN_MD5 = "md5";

	/**
	 * document Pattern
	 */
	public static final String PATTERN_DOC = "docPattern";

	/**
	 * ID
	 */
	public static final String ID = "ID";

	/**
	 * String Empty
	 */
	public static final String STRING_EMPTY = "";

	/**
	 * Element Type
	 */
	public static final String ELEMENT_TYPE = "Element_Type";

	/**
	 * Element ID
	 */
	public static final String ELEMENT_ID = "Element_ID";

	/**
	 * Error No
	 */
	public static final String ERR_WARN_NO = "Err/Warn #";

	/**
	 * Error Message
	 */
	public static final String ERR_WARN_MESSAGE = "Err/Warn Message";

	/**
	 * Simple Date Format
	 */
	public static final String SIMPLE_DATE_FORMAT = "MM-dd-yyyy aaa";

	/**
	 * Simple Date Format
	 */
	public static final String SIMPLE_DATE_FORMATE = "MM/dd/yyyy h:mm:ss aaa";
	
	/**
	 * Properties File
	 */
	public static final String PROPERTIES_FILE = "caddyxml";

	/**
	 * Properties Directory 
	 */
	public static final String PROPERTIES_DIR = "/properties";
	
	/**
	 * XML Checks
	 */
	public static final String XML_CHECKS = "xml_checks";

	/**
	 * File Checks
	 */
	public static final String FILE_CHECKS = "file_checks";

	/**
	 * MD5 Checks
	 */
	public static final String MD5_CHECKS = "md5_checks";

	/**
	 * TOC Checks
	 */
	public static final String TOC_CHECKS = "toc_checks";

	/**
	 * Util Checks
	 */
	public static final String UTIL_CHECKS = "util_checks";
	
	/**
	 * PDFA Check
	 */
	public static final String PDFA_CHECKS = "pdfa-check";

	/**
	 * PDFA Complaint
	 */
	public static final String PDFA_COMPLAINT = "pdfa_complaint";

	/**
	 * PDFA Non Complaint
	 */
	public static final String PDFA_NON_COMPLAINT = "not_pdfa_complaint";
	
	/**
	 * Element Version
	 */
	public  static final String ELEMENT_VERSION = "version";
	
	/**
	 * Element Document Ref
	 */
	public  static final String ELEMENT_DOC_REF = "document-ref";
	
	/**
	 * Element Document ID
	 */
	public  static final String ELEMENT_DOC_ID = "docId";
	
	/**
	 * Proxy SET
	 */
	public static final String PROXY_SET = "proxySet";
	
	/**
	 * Proxy Host
	 */
	public  static final String PROXY_HOST = "proxyHost";
	
	/**
	 * Proxy Port
	 */
	public static final String PROXY_PORT = "proxyPort";
	
	/**
	 * Proxy Set True
	 */
	public  static final String PROXY_SET_TRUE = "true";
	
	/**
	 * IE Proxy URL
	 */
	public static final String IE_PROXY_URL= "ieProxyHost";
	
	/**
	 * IE Proxy Port
	 */
	public  static final String IE_PROXY_PORT = "ieProxyPort";
	
	/**
	 * IE User ID
	 */
	public static final String IE_USER_ID = "ieProxyUserId";
	
	/**
	 * IE Password
	 */
	public static final String IE_PASSWORD = "ieProxyPassword";
	
	/**
	 * Download URL
	 */
	public  static final String DOWNLOAD_URL = "downloadUrl";
	
	/**
	 * Index file for download
	 */
	public static final String INDEX_FILE = "downloadIndexFile";
	
	/**
	 * CCS Download directory
	 */
	public static final String CCS_DOWNLOD_DIR = "ccsDownloadDir";
	
	/**
	 * TOC download directory
	 */
	public static final String TOC_DOWNLOD_DIR = "tocDownloadDir";
	
	/**
	 * Element and key names here are matched as exact, case-sensitive text, so a change must also
	 * be made wherever that text appears in the XML and property files. This root differs from
	 * RESULT_ROOT ("cxcc-check-result").
	 */
	public static final String ENRICHED_RESULT_ROOT = "cxcc-caddy";

	public static final String ENRICHMENT_SUMMARY = "enrichment-summary";
	
	/**
	 * Same text as ROOT_ELEMENT and CCS_CADDY_XML. These are separate constants, so changing one
	 * leaves the others as they are.
	 */
	public static final String ENRICHED_CADDYXML = "caddy-xml";
	
	/**
	 * No hyphen, so "caddyxml" and "caddy-xml" are different names.
	 */
	public static final String CADDY_XML = "caddyxml";
	
	public static final String FUNCTION_NODE = "function";
	/**
	 * RULE MSG
	 */
	public static final String RULE_MSG = "rulefileExcMsg";
	
	/**
	 * RULE MSG END
	 */
	public static final String RULE_MSG_END = "rulefileExcMsgEnd";
	
	/**
	 * RULE MSG ERR
	 */
	public static final String RULE_MSG_ERR = "rulefileExcMsgErr";
	
	/**
	 * RULE NOT FOUND ERR
	 */
	public static final String RULE_NOT_FOUND_ERR = "rulefileNotFound";
	
	/**
	 * RULE MSG PDFA
	 */
	public static final String RULE_MSG_PDFA = "rulefileExcMsgPdfa";
	
	/**
	 * RULE MSG PDFA COMPLETED
	 */
	public static final String RULE_MSG_PDFA_COMPLETED = "rulefileCompletedMsgPdfa";
	
	/**
	 * RULE MSG MD5 COMPLETED
	 */
	public static final String RULE_MSG_MD5_COMPLETED = "rulefileCompletedMsgMd5";
	
	/**
	 * RULE MSG MD5
	 */
	public static final String RULE_MSG_MD5 = "rulefileExcMsgmd5";
	
	/**
	 * RULE MSG PDFA FOLDER
	 */
	public static final String RULE_MSG_PDFA_FOLDER = "rulefileExcMsgPdfaFolder";
	
	/**
	 * RULE MSG MD5 FOLDER
	 */
	public static final String RULE_MSG_MD5_FOLDER = "rulefileExcMsgMd5Folder";
	
	/**
	 * PDFA CCS MSG STRT
	 */
	public static final String PDFA_CCS_START = "ccsMsgPdfaStrt";
	
	/**
	 * PDFA CCS MSG END
	 */
	public static final String PDFA_CCS_END = "ccsMsgPdfaEnd";
	
	/**
	 * MD5 CCS MSG STRT
	 */
	public static final String MD5_CCS_START = "ccsMsgMd5Strt";
	
	/**
	 * MD5 CCS MSG END
	 */
	public static final String MD5_CCS_END = "ccsMsgMd5End";
	
	/**
	 * TOC002 MSG
	 */
	public static final String TOC002_MSG = "toc002";
	
	/**
	 * TOC003 MSG
	 */
	public static final String TOC003_MSG = "toc003";
	
	/**
	 * TOC004 MSG
	 */
	public static final String TOC004_MSG = "toc004";
	
	/**
	 * TOC005 MSG
	 */
	public static final String TOC005_MSG = "toc005";
	
	
	/**
	 * TOC002 completed MSG
	 */
	public static final String TOC002_MSG_COMPLETE = "completed_toc002";
	
	/**
	 * TOC003 completed MSG
	 */
	public static final String TOC003_MSG_COMPLETE = "completed_toc003";
	
	/**
	 * TOC004 completed MSG
	 */
	public static final String TOC004_MSG_COMPLETE = "completed_toc004";
	
	/**
	 * TOC005 completed MSG
	 */
	public static final String TOC005_MSG_COMPLETE = "completed_toc005";
	
	
	
	/**
	 * TOC END MSG
	 */
	public static final String TOC_MSG_END = "tocMsgEnd";
	
	/**
	 * TOC START MSG
	 */
	public static final String TOC_MSG_START = "tocMsgStrt";
	
	/**
	 * Caddy xml File name
	 */
	public static final String CADDY_XML_FILE = "caddyXmlFileName";
	
	/**
	 * caddy properties file
	 */
	public static final String CADDY_PROPERTIES_FILE = "caddy";
	
	/**
	 * Rule not executed msg
	 */
	public static final String RULE_NOT_EXECUTED_MSG = "ruleNotExecuted";
	
	/**
	 * PDFA not executed msg
	 */
	public static final String PDFA_NOT_EXECUTED_MSG = "pdfaNotExecuted";
	
	/**
	 * MD5 not executed msg
	 */
	public static final String MD5_NOT_EXECUTED_MSG = "md5NotExecuted";
	
	/**
	 * XML not executed msg
	 */
	public static final String XML_NOT_EXECUTED_MSG = "xmlNotExecuted";
	
	/**
	 * File not executed msg
	 */
	public static final String FILE_CHECK_NOT_EXECUTED_MSG = "fileNotExecuted";
	
	public static final String RULE = "rule";
	
	/**
	 * Same text as VERSION_ELEMENT and ELEMENT_VERSION.
	 */
	public static final String VERSION = "version";
	
	/**
	 * Version Conflict
	 */
	public static final String VERSION_CONFLICT = "versionConflictMsg";
	
	/**
	 * A lookup key, not the separator character itself. The key keeps the spelling "Seperator",
	 * and the property file must match it.
	 */
	public static final String CCS_DATE_SEPERATOR = "ccsDateSeperator";
	
	public static final String CCS_DESCRIPTOR_NAME = "ccsDescriptorName";
	
	/**
	 * Key of the configured CCS folder. LOCAL_CCS_CONFIG_PATH is a separate key.
	 */
	public static final String CCS_CONFIG_PATH = "ccs_directory";
	
	public static final String LOCAL_CCS_CONFIG_PATH = "local_ccs_directory";
	
	/**
	 * Includes the leading dot, so it is appended directly to a base name.
	 */
	public static final String EXTENSION_XML = ".xml";
	
	/**
	 * An error code kept as text, so compare it with equals, not ==.
	 */
	public static final String CADDY_XSD_ERROR = "12001";
	
	/**
	 * Compared as text, so the two-digit, zero-padded groups matter: "03.00.50" and "3.0.50" are
	 * not equal.
	 */
	public static final String CADDY_DEF_VERSION = "03.00.50";
	
	/**
	 * Same text as ROOT_ELEMENT.
	 */
	public static final String CCS_CADDY_XML = "caddy-xml";
	
	public static final String CCS_XML_VERSION = "xmlVersion";
	
	public static final String CCS_ATTR_NAME = "name";
	
	public static final String CCS_ROOT = "ccs-descriptor";
	
	/**
	 * Same element name as the first step of the CX_VERSIONS path. CCS_CX_VERSION is the second
	 * step.
	 */
	public static final String CCS_RULE_ROOT = "cx-versions";
	
	public static final String CCS_CX_VERSION = "cx-version";
	
	/**
	 * Has no leading dot, unlike RULE_FILE, which is a path suffix appended after another key.
	 */
	public static final String CCS_RULE_FILE = "rule-file";
	
	public static final String CCS_MASTER_DATE = "masterDate";
	
	/**
	 * A prefixed name. A lookup by this qualified name finds the attribute only when the document
	 * binds the schema-instance namespace to the prefix xsi.
	 */
	public static final String CCS_CADDY_XSD = "xsi:noNamespaceSchemaLocation";
	
	/**
	 * Has a leading slash so it can be appended straight to a directory path.
	 * CADDY_XML_FILE_NAME_WOSEP is the bare name for joins where the separator is supplied
	 * separately.
	 */
	public static final String CADDY_XML_FILE_NAME = "/caddy.xml";
	
	public static final String CADDY_XML_FILE_NAME_WOSEP = "caddy.xml";
	
	public static final String CADDY_TOC_ID = "standardTocID";
	
	/**
	 * Same text as XLINK_HREF. The xlink prefix is expected to stand for XLINK_NS.
	 */
	public static final String CADDY_TOC_PATH = "xlink:href";
	
	/**
	 * This and the following titles and messages are fixed English strings, not looked up through
	 * ResourceManager.
	 */
	public static final String INVALID_CADDY_ROOT_TITLE = "Invalid Submission Directory";
	
	/**
	 * Names caddy.xml as literal text, so this wording does not follow a change to
	 * CADDY_XML_FILE_NAME_WOSEP.
	 */
	public static final String INVALID_CADDY_ROOT_MSG = "The selected submission directory is not valid. It does not contain a caddy.xml file";
	
	public static final String WARNING_MSG = "Warning";
	
	public static final String INVALID_CADDY_WARNING_MSG = "The selected submission directory is not valid";
	
	public static final String INVALID_CADDY_XSD_WARNING_MSG = "The selected XSD directory is not valid";
	
	public static final String HELP_ERR_TITLE = "Error";
	
	public static final String HELP_ERR_MSG = "An unexpected error occured while launching the help file";
	
	/**
	 * Holds a key, not the folder path itself; APP_LOG_FILE_NAME is likewise a key, not a file
	 * name.
	 */
	public static final String APP_LOG_FOLDER_PATH = "applogFolderPath";
	
	public static final String APP_LOG_FILE_NAME = "applogFileName";
	
	public static final String PDFA_MSG_PER_FILE = "pdfaMsgPerFile";
	
	public static final String MD5_MSG_PER_FILE = "md5MsgPerFile";
	
}
