package com.hp.caddyxml.dto;

/**
 * This class holds data of a toc entry
 *
 */
public class TocDTO {
    private String id;
    private String number;
    private String title;
    /**
     * Extensible is a String rather than a boolean, and its value is stored unparsed.
     */
    private String extensible;
    private String docRef;
    private String nodeName;
    /**
     * The count defaults to 0 and documentReferenced to false until set, while the string fields
     * default to null.
     */
    private int noOfChilds;
    private boolean documentReferenced;

    /**
     * @return id
     */
    public String getId() {
	return id;
    }

    /**
     * @return number
     */
    public String getNumber() {
	return number;
    }

    /**
     * Set the number with a given value
     * 
     * @param number
     */
    public void setNumber(String number) {
	this.number = number;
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

    /**
     * @return extensible
     */
    public String getExtensible() {
	return extensible;
    }

    /**
     * Set the extensible with a given value
     * 
     * @param extensible
     */
    public void setExtensible(String extensible) {
	this.extensible = extensible;
    }

    /**
     * @return docRef
     */
    public String getDocRef() {
	return docRef;
    }

    /**
     * Set the docRef with a given value
     * 
     * @param docRef
     */
    public void setDocRef(String docRef) {
	this.docRef = docRef;
    }

    /**
     * @return nodeName
     */
    public String getNodeName() {
	return nodeName;
    }

    /**
     * Set the nodeName with a given value
     * 
     * @param nodeName
     */
    public void setNodeName(String nodeName) {
	this.nodeName = nodeName;
    }

    /**
     * @return noOfChilds
     */
    public int getNoOfChilds() {
	return noOfChilds;
    }

    /**
     * Set the noOfChilds with a given value
     * 
     * @param noOfChilds
     */
    public void setNoOfChilds(int noOfChilds) {
	this.noOfChilds = noOfChilds;
    }

    /**
     * @return documentReferenced
     */
    public boolean isDocumentReferenced() {
	return documentReferenced;
    }

    /**
     * Set the documentReferenced with a given value
     * 
     * @param documentReferenced
     */
    public void setDocumentReferenced(boolean documentReferenced) {
	this.documentReferenced = documentReferenced;
    }
}
