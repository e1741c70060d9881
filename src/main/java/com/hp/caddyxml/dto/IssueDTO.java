package com.hp.caddyxml.dto;

/**
 * This class holds data of one issue found by a check
 *
 */
public class IssueDTO {
    /**
     * All fields are plain strings that start null. Nothing here checks that type, errorNumber or
     * the messages are filled, so readers must allow null in each.
     */
    private String type;
    private String errorNumber;
    private String errorMessage;
    private String detailMessage;
    private String element;
    private String elementType;
    /**
     * Stays null unless setPdfaLogPath is called, so issues without a log path carry null here.
     */
    private String pdfaLogPath;

    /**
     * @return type
     */
    public String getType() {
	return type;
    }

    /**
     * Set the type with a given value
     * 
     * @param type
     */
    public void setType(String type) {
	this.type = type;
    }

    /**
     * @return errorNumber
     */
    public String getErrorNumber() {
	return errorNumber;
    }

    /**
     * Set the errorNumber with a given value
     * 
     * @param errorNumber
     */
    public void setErrorNumber(String errorNumber) {
	this.errorNumber = errorNumber;
    }

    /**
     * @return errorMessage
     */
    public String getErrorMessage() {
	return errorMessage;
    }

    /**
     * Set the errorMessage with a given value
     * 
     * @param errorMessage
     */
    public void setErrorMessage(String errorMessage) {
	this.errorMessage = errorMessage;
    }

    /**
     * @return detailMessage
     */
    public String getDetailMessage() {
	return detailMessage;
    }

    /**
     * Set the detailMessage with a given value
     * 
     * @param detailMessage
     */
    public void setDetailMessage(String detailMessage) {
	this.detailMessage = detailMessage;
    }

    /**
     * @return element
     */
    public String getElement() {
	return element;
    }

    /**
     * Set the element with a given value
     * 
     * @param element
     */
    public void setElement(String element) {
	this.element = element;
    }

    /**
     * @return elementType
     */
    public String getElementType() {
	return elementType;
    }

    /**
     * Set the elementType with a given value
     * 
     * @param elementType
     */
    public void setElementType(String elementType) {
	this.elementType = elementType;
    }

    /**
     * @return pdfaLogPath
     */
    public String getPdfaLogPath() {
	return pdfaLogPath;
    }

    /**
     * Set the pdfaLogPath with a given value
     * 
     * @param pdfaLogPath
     */
    public void setPdfaLogPath(String pdfaLogPath) {
	this.pdfaLogPath = pdfaLogPath;
    }
}
