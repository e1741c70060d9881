package com.hp.caddyxml.client.constants;

/**
 * This class will have the UI messages and error constants. 
 * All the values which are going to be used in more than one place are declared in this class. 
 */
public class ErrorConstants 
{
	/**
	 * Error message on checks failure.
	 */
	public static final String CADDY_ERROR_001 = "Caddy5001";
	
	/**
	 * The three not-found codes differ only by export type: CSV, PDF and XML.
	 */
	public static final String CSV_EXPORT_FILE_NOT_FOUND = "CADDY.GUI.ERR1016";
	
	public static final String PDF_EXPORT_FILE_NOT_FOUND = "CADDY.GUI.ERR1017";
	
	public static final String XML_EXPORT_FILE_NOT_FOUND = "CADDY.GUI.ERR1018";
	
	public static final String EXPORT_FILE_IO_ERROR = "CADDY.GUI.ERR1019";
	
	/**
	 * This has the same code as UIConstants.WARN_EXL_EXPORT_FILE_EXISTS. Editing one leaves the
	 * other on the old value.
	 */
	public static final String WARN_CSV_EXPORT_FILE_EXISTS = "CADDY.GUI.WARN1000";
	
	public static final String INFO_FILE_EXISTS = "CADDY.GUI.INF3001";
	
	public static final String PROXY_ONLY_DIGITS = "CADDY.GUI.ERR1035";
	
	public static final String PROXY_MAX_DIGITS = "CADDY.GUI.ERR1036";
	
	public static final String PROXY_MIN_DIGITS = "CADDY.GUI.ERR1037";

}
