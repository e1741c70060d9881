/*
 * Holds the settings of one rule-check element as plain bean properties: rule and test file names,
 * two precondition strings, an area of check and a list of versions, each read and written only
 * through its getter and setter.
 */
package com.hp.caddyxml.dto;

import java.util.ArrayList;

/**
 * This class holds data of a CCS element
 * 
 */
public class CCSElementDTO {

	private String ruleFileName;
	private String testFileName;
	private String preConditionMD5Specified;
	private String preConditionPDFSpecified;
	private String areaOfCheck;
	/**
	 * Starts as an empty list, so getVersionList returns null only after setVersionList(null).
	 */
	private ArrayList<String> versionList = new ArrayList<String>();

	public String getRuleFileName() {
		return ruleFileName;
	}

	public void setRuleFileName(String ruleFileName) {
		this.ruleFileName = ruleFileName;
	}

	public String getTestFileName() {
		return testFileName;
	}

	public void setTestFileName(String testFileName) {
		this.testFileName = testFileName;
	}

	public String getPreConditionMD5Specified() {
		return preConditionMD5Specified;
	}

	public void setPreConditionMD5Specified(String preConditionMD5Specified) {
		this.preConditionMD5Specified = preConditionMD5Specified;
	}

	public String getpreConditionPDFSpecified() {
		return preConditionPDFSpecified;
	}

	public void setpreConditionPDFSpecified(String preConditionPDFSpecified) {
		this.preConditionPDFSpecified = preConditionPDFSpecified;
	}

	/**
	 * Returns the stored list itself, so a caller that adds versions changes this object.
	 */
	public ArrayList<String> getVersionList() {
		return versionList;
	}

	/**
	 * Replaces the list reference without copying, so later changes to the passed list show here.
	 */
	public void setVersionList(ArrayList<String> versionList) {
		this.versionList = versionList;
	}

	public String getAreaOfCheck() {
		return areaOfCheck;
	}

	public void setAreaOfCheck(String areaOfCheck) {
		this.areaOfCheck = areaOfCheck;
	}

}
