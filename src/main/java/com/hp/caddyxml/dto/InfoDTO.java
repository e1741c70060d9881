package com.hp.caddyxml.dto;

/**
 * This class holds data of an info element
 *
 */
public class InfoDTO {
    /**
     * Every field stays null until its setter is called; nothing is checked or derived, so
     * filePath, fileName and fileExtension are stored independently and may disagree.
     */
    private String filePath;
    private String fileName;
    /**
     * Held as text rather than a boolean, so callers must compare the string value.
     */
    private String referenced;
    /**
     * Stored exactly as given; no hash is computed or checked in this class.
     */
    private String md5;
    private String fileExtension;
    private String pdfa_status;
    /**
     * The underscore spelling carries into the accessor names (getPdfa_log_file_path), so callers
     * must use that spelling.
     */
    private String pdfa_log_file_path;

    /**
     * @return pdfa_status
     */
    public String getPdfa_status() {
	return pdfa_status;
    }

    /**
     * Set the pdfa_status with a given string
     * 
     * @param pdfa_status
     */
    public void setPdfa_status(String pdfa_status) {
	this.pdfa_status = pdfa_status;
    }

    /**
     * @return pdfa_log_file_path
     */
    public String getPdfa_log_file_path() {
	return pdfa_log_file_path;
    }

    /**
     * Set the pdfa_log_file_path with a given string
     * 
     * @param pdfa_log_file_path
     */
    public void setPdfa_log_file_path(String pdfa_log_file_path) {
	this.pdfa_log_file_path = pdfa_log_file_path;
    }

    /**
     * @return filePath
     */
    public String getFilePath() {
	return filePath;
    }

    /**
     * Set the filePath with a given string
     * 
     * @param filePath
     */
    public void setFilePath(String filePath) {
	this.filePath = filePath;
    }

    /**
     * @return fileName
     */
    public String getFileName() {
	return fileName;
    }

    /**
     * Set the fileName with a given string
     * 
     * @param fileName
     */
    public void setFileName(String fileName) {
	this.fileName = fileName;
    }

    /**
     * @return referenced
     */
    public String getReferenced() {
	return referenced;
    }

    /**
     * Set the referenced with a given string
     * 
     * @param referenced
     */
    public void setReferenced(String referenced) {
	this.referenced = referenced;
    }

    /**
     * @return md5
     */
    public String getMd5() {
	return md5;
    }

    /**
     * Set the md5 with a given string
     * 
     * @param md5
     */
    public void setMd5(String md5) {
	this.md5 = md5;
    }

    /**
     * @return fileExtension
     */
    public String getFileExtension() {
	return fileExtension;
    }

    /**
     * Set the fileExtension with a given string
     * 
     * @param fileExtension
     */
    public void setFileExtension(String fileExtension) {
	this.fileExtension = fileExtension;
    }
}
