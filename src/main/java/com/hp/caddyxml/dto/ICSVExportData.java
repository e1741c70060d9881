package com.hp.caddyxml.dto;

/**
 * Provides property values for CSV Export.
 * 
 */
public interface ICSVExportData {

	/**
	 * Returns value of the property passed.
	 * 
	 * @param propertyName name of the property
	 * @return value of the property
	 */
	public String getValue(String propertyName);
}
