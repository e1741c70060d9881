/*
 * Holds the message keys that the compliance log resolves through ResourceManager; the values are
 * lookup keys, not the text that gets logged.
 */
package com.hp.pdf.common;

public class 
PdfConstants {
	//Define Constants for Pdf compliance check
	public static final String ERROR_IN_PDF_SYNTATIC_CHECKS = "20000";
	/**
	 * Check results come in pairs of consecutive codes, with the error key even and the no-error
	 * key one higher; the encryption pair instead runs allowed then not allowed.
	 */
	public static final String NO_ERROR_IN_PDF_SYNTATIC_CHECKS = "20001";
	public static final String ERROR_IN_TAGGEDPROFILE_REQUIREMENTS = "20002";
	public static final String NO_ERROR_IN_TAGGEDPROFILE_REQUIREMENTS = "20003";
	public static final String ENCRYPT_DICTIONARY_ALLOWED = "20004";
	public static final String ENCRYPT_DICTIONARY_NOT_ALLOWED = "20005";
	public static final String ERROR_IN_TRAILER_DICTIONARY = "20006";
	public static final String NO_ERROR_IN_TRAILER_DICTIONARY = "20007";
	public static final String ERROR_IN_CATALOG_DICTIONARY = "20008";
	public static final String NO_ERROR_IN_CATALOG_DICTIONARY = "20009";
	public static final String ERROR_IN_RESOURCES = "20010";
	public static final String NO_ERROR_IN_RESOURCES = "20011";
	public static final String ERROR_IN_FONTS = "20012";
	public static final String NO_ERROR_IN_FONTS = "20013";
	/**
	 * The text for this key is followed directly by the version string from RepInfo, with no
	 * separator added.
	 */
	public static final String PDF_VERSION = "20014";
	public static final String PDF_A1_COMPLIANCE_PASSED = "20015";
	public static final String PDF_A1_COMPLIANCE_FAILED = "20016";
	

}
