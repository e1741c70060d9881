package com.hp.caddyxml.dto;

/**
 * This class holds data of a caddy element that refers to a file
 *
 */
public class ElementDTO {
    /**
     * A plain mutable holder. Every field starts null, and no setter checks or converts its value.
     */
    private String fileName;
    private String checkSum;
    /**
     * Element type and id are kept as the raw strings given, with no validation against known
     * values.
     */
    private String elementType;
    private String elementId;
    private String title;

    /**
     * @return fileName
     */
    public String getFileName() {
	return fileName;
    }

    /**
     * Set the fileName with a given value
     * 
     * @param fileName
     */
    public void setFileName(String fileName) {
	this.fileName = fileName;
    }

    /**
     * @return checkSum
     */
    public String getCheckSum() {
	return checkSum;
    }

    /**
     * Set the checkSum with a given value
     * 
     * @param checkSum
     */
    public void setCheckSum(String checkSum) {
	this.checkSum = checkSum;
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
     * @return elementId
     */
    public String getElementId() {
	return elementId;
    }

    /**
     * Set the elementId with a given value
     * 
     * @param elementId
     */
    public void setElementId(String elementId) {
	this.elementId = elementId;
    }

    /**
     * @return title
     */
    public String getTitle() {
	return title;
    }

    /**
     * Set the title with a given value
     * 
     * @param title
     */
    public void setTitle(String title) {
	this.title = title;
    }
}
