/*
 * Holds export settings: an export file name, a header name, and arrays of column keys and column
 * headings. Each setter stores the value as given and each getter returns that same reference, so
 * the arrays are shared with callers rather than copied.
 */
package com.hp.caddyxml.client.utils;

/**
 * This class is a wrapper for export settings
 */

public class ExportInfo {

	private String exportFileName;

	private String exportHdrName;

	private String[] exportColKeys;

	private String[] exportColHeadings;

	public String getExportFileName() {
		return exportFileName;
	}

	public void setExportFileName(String exportFileName) {
		this.exportFileName = exportFileName;
	}

	public String getExportHdrName() {
		return exportHdrName;
	}

	public void setExportHdrName(String exportHdrName) {
		this.exportHdrName = exportHdrName;
	}

	public String[] getExportColKeys() {
		return exportColKeys;
	}

	public void setExportColKeys(String[] exportColKeys) {
		this.exportColKeys = exportColKeys;
	}

	public String[] getExportColHeadings() {
		return exportColHeadings;
	}

	public void setExportColHeadings(String[] exportColHeadings) {
		this.exportColHeadings = exportColHeadings;
	}

}
