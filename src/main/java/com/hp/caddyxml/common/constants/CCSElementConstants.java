package com.hp.caddyxml.common.constants;

/**
 * Element names and values used in CCS descriptors
 * 
 * 
 */
public class CCSElementConstants {

	/**
	 * CCS XLINK HREF
	 */
	public static final String CCS_XLINK_HREF = "xlink:href";

	/**
	 * CCS CHECKSUM
	 */
	public static final String CCS_CHECKSUM = "checksum";

	/**
	 * MD5 START STR
	 */
	public static final String MD5_START_STR = "C00";

	/**
	 * CCS FILE CHEK
	 */
	public static final String CCS_FILE_CHECK = "file-check";

	/**
	 * CCS UTILS CHEK
	 */
	public static final String CCS_UTIL_CHECK = "utils-check";

	/**
	 * CCS XML CHEK
	 */
	public static final String CCS_XML_CHECK = "xml-check";

	/**
	 * CCS MD5 CHEK
	 */
	public static final String CCS_MD5_CHECK = "md5-check";

	/**
	 * CCS TOC CHEK
	 */
	public static final String CCS_TOC_CHECK = "toc-check";

	/**
	 * CCS PDFA CHEK
	 */
	public static final String CCS_PDF_CHECK = "pdfa-check";

}
