package com.hp.caddyxml.client.dto;

import java.util.Calendar;

/**
 * Plain holder with no checks; strings and dates stay null and flags false until set.
 */
public class ConfigFileDTO {

	private String fileName;
	private String filePath;
	private boolean validFlg;
	private String tocId;
	/**
	 * Set apart from validFromDate, so a true flag may sit beside a null date; isValidTo and
	 * validToDate likewise.
	 */
	private boolean isValidFrom;
	private Calendar validFromDate;
	private boolean isValidTo;
	private Calendar validToDate;

	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * @param fileName
	 *            the fileName to set
	 */
	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	/**
	 * @return the filePath
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @param filePath
	 *            the filePath to set
	 */
	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	/**
	 * @return the validFlg
	 */
	public boolean isValidFlg() {
		return validFlg;
	}

	/**
	 * @param validFlg
	 *            the validFlg to set
	 */
	public void setValidFlg(final boolean validFlg) {
		this.validFlg = validFlg;
	}

	/**
	 * @return the tocId
	 */
	public String getTocId() {
		return tocId;
	}

	/**
	 * @param tocId
	 *            the tocId to set
	 */
	public void setTocId(final String tocId) {
		this.tocId = tocId;
	}

	/**
	 * @return the isValidFrom
	 */
	public boolean isValidFrom() {
		// The bean property is "validFrom", since the accessors are isValidFrom() and
		// setValidFrom().
		return isValidFrom;
	}

	/**
	 * @param isValidFrom
	 *            the isValidFrom to set
	 */
	public void setValidFrom(final boolean isValidFrom) {
		this.isValidFrom = isValidFrom;
	}

	/**
	 * @return the validFromDate
	 */
	public Calendar getValidFromDate() {
		return validFromDate;
	}

	/**
	 * @param validFromDate
	 *            the validFromDate to set
	 */
	public void setValidFromDate(final Calendar validFromDate) {
		// Keeps the caller's Calendar itself, so later changes to it show through
		// getValidFromDate(); setValidToDate does the same.
		this.validFromDate = validFromDate;
	}

	/**
	 * @return the isValidTo
	 */
	public boolean isValidTo() {
		return isValidTo;
	}

	/**
	 * @param isValidTo
	 *            the isValidTo to set
	 */
	public void setValidTo(final boolean isValidTo) {
		this.isValidTo = isValidTo;
	}

	/**
	 * @return the validToDate
	 */
	public Calendar getValidToDate() {
		return validToDate;
	}

	/**
	 * @param validToDate
	 *            the validToDate to set
	 */
	public void setValidToDate(final Calendar validToDate) {
		this.validToDate = validToDate;
	}

}
