package com.hp.caddyxml.client.constants;

/**
 * This class will keeps all the common properties and constants related to the application. 
 * Any value which is going to be used in more than one place should be declared in this class. 
 */
public class CaddyCommonConstants 
{
	
	public static final String ID 								= "ID";
	/**
	 * This has the same value as UIConstants.EMPTY_STRING.
	 */
	public static final String STRING_EMPTY 					= "";
	public static final String ELEMENT_TYPE					= "Element_Type";
	public static final String ELEMENT_ID						= "Element_ID"; 
	public static final String ERR_WARN_NO						= "Err/Warn #"; 
	public static final String ERR_WARN_MESSAGE				= "Err/Warn Message"; 
	public static final String SIMPLE_DATE_FORMAT				= "MM-dd-yyyy aaa";
	/**
	 * h is the 1-12 hour, so the aaa AM/PM marker is what tells morning from afternoon in this
	 * pattern.
	 */
	public static final String SIMPLE_DATE_FORMATE				= "MM/dd/yyyy h:mm:ss aaa";
	/**
	 * This base name is given without a file extension.
	 */
	public static final String PROPERTIES_FILE               	= "caddyxml";
}
