package com.hp.caddyxml.dto;

/**
 * This class holds data of a util element
 *
 */
public class UtilDTO {
    /**
     * Accessors keep this spelling (getFilName, setFilName).
     */
    private String filName;
    private String changeAllowed;
    /**
     * Stored as given; nothing in this class computes the checksum or compares it with a file.
     */
    private String checkSum;

    /**
     * @return filName
     */
    public String getFilName() {
	return filName;
    }

    /**
     * Set the filName with a given string
     * 
     * @param filName
     */
    public void setFilName(String filName) {
	this.filName = filName;
    }

    /**
     * @return changeAllowed
     */
    public String getChangeAllowed() {
	return changeAllowed;
    }

    /**
     * Set the changeAllowed with a given string
     * 
     * @param changeAllowed
     */
    public void setChangeAllowed(String changeAllowed) {
	this.changeAllowed = changeAllowed;
    }

    /**
     * @return checkSum
     */
    public String getCheckSum() {
	return checkSum;
    }

    /**
     * Set the checkSum with a given string
     * 
     * @param checkSum
     */
    public void setCheckSum(String checkSum) {
	this.checkSum = checkSum;
    }
}
