/*
 * Gathers string identifiers used when reporting problems: four exception names, then response
 * codes that CaddyAPIHelper.setErrorElement2XML writes verbatim into a code element and also uses
 * as the ResourceManager key for the message text.
 */
package com.hp.caddyxml.common.constants;

public class ErrorConstants {

	/**
	 * Unlike the response codes below, these four are not final, so any code can reassign them at
	 * run time and every reader sees the change.
	 */
	public static String DEFAULT_DAO_EXCEPTION = "DefaultDaoException";
	public static String DEFAULT_BO_EXCEPTION = "DefaultBoException";
	public static String INVALID_ACTION_EXCEPTION = "DefaultBoException";
	public static String RULE_CHECK_EXCEPTION = "RuleException";
	
	//Response section
	public static final String ERR_FILE_PATH_LENGTH = "10000";
	/**
	 * These codes are strings rather than numbers, so they are compared with equals and never by
	 * numeric order, and each one also serves as a ResourceManager key for its message.
	 */
	public static final String ERR_FILE_PATH_START = "10001";
	public static final String ERR_FILE_NOT_CONFIDENTIAL = "10002";
	public static final String ERR_FILE_NOT_STANDARD = "10003";
	public static final String ERR_ATTACHMENTS_X_ATTCHMENT_FOLDER = "10004";
	public static final String ERR_ATTACHMENTS_X_DOCID_FOLDER = "10005";
	public static final String ERR_ADDFILES_X_ADDFILES_FOLDER = "10006";
	public static final String ERR_FILE_NOT_FOUND = "10007";
	public static final String ERR_FILECOUNT_EXCEEDS = "10008";
	public static final String ERR_ORIGINALFILE_NOT_PRESENT_UNDER_DOCFOLDER = "10009";
	public static final String ERR_FILENAME_X_DOCID = "10010";
	public static final String ERR_PDFA_NONCOMPLAINT = "10022";
	public static final String ERR_PDFA_NOTEXIST = "10122";
	public static final String ERR_MD5_CHECKSUM_MISMATCH = "10023";
	
	public static final String SYSTEM_EXCEPTION = "12000";
	public static final String FILE_NOT_FOUND_MD5 = "12001";
	
	public static final String TOC_ID_INVALID = "10031";
	public static final String MISSING_TOC_NODES = "10032";
	public static final String EXTRA_NODES = "10033";
	public static final String DOC_REQUIRED = "10034";
	public static final String DOC_PROHIBITED = "10035";
	public static final String MISSING_TOC = "10036";
	public static final String INVALID_NODE = "10037";
}
