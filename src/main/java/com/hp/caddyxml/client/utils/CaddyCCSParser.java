/*
 * Reads XML descriptors through DOM and stores version, schema, date, table-of-contents and
 * utility-file details in instance fields that later checks compare. parseCaddyAndUpdate fills
 * caddyXMLVersion, the schema paths, masterDate and the toc fields from one document.
 * findCCSVersion fills ccsVersion, ruleVersionList and utilFileList from another document and
 * passes the util list to ApplicationInfo. The compatibility checks compare whatever those fields
 * hold and put a ResourceManager message in errMessage when they fail, so calling them before the
 * parses compares the defaults: caddyXMLVersion 03.00.50 and an empty ccsVersion. checkValidity
 * works separately, on an element and a submission date string that are passed in.
 */
package com.hp.caddyxml.client.utils;

import com.hp.caddyxml.client.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.dto.UtilDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Caddy CCS Parser
 * 
 */
public class CaddyCCSParser {
	protected static final Logger logger = CaddyLogger.getLogger(CaddyCCSParser.class);
	
	/**
	 * Default format version; parseCaddyAndUpdate overwrites it with the root's xmlVersion
	 * attribute and falls back to this same value when that attribute is absent.
	 */
	protected String caddyXMLVersion = "03.00.50";
	/**
	 * Whole text of the cx-version element under ccs-descriptor, set by parseAndSetCcsVersion; it
	 * stays empty until such an element is found.
	 */
	protected String ccsVersion = "";
	protected String xsdLocation = "";
	/**
	 * Schema location exactly as written in the attribute, kept before xsdLocation gets the
	 * document's directory as a prefix.
	 */
	protected String xsdLocationWithUtils = "";
	protected String masterDate = "";
	protected boolean isValidCCS = true; 
	protected String standardTocName = "";		
	protected String standardTocPath = "";
	protected boolean isTocPresent = false;
	protected Element rootElement = null;
	/**
	 * One entry per cx-versions element found, pairing its rule file with the versions it lists;
	 * entries build up across calls and nothing here clears them.
	 */
	protected ArrayList<CcsDTO> ruleVersionList = new ArrayList<CcsDTO>();
	
	protected ArrayList<UtilDTO> utilFileList = new ArrayList<UtilDTO>();
		
	/**
	 * Cleared when parseCaddyAndUpdate meets any exception; only the setter sets it back to true.
	 */
	protected boolean isCaddyValid = true;
	/**
	 * Message from the last failed compatibility check; a later check that passes does not reset
	 * it.
	 */
	private String errMessage;
	
	/**
	 * Pairs one rule file name with the list of version strings it declares.
	 */
	class CcsDTO
	{
		protected String ruleFile;
		protected ArrayList<String> versions = new ArrayList<String>();
		/**
		 * @return the ruleFile
		 */
		public String getRuleFile() {
			return ruleFile;
		}
		/**
		 * @param ruleFile the ruleFile to set
		 */
		public void setRuleFile(String ruleFile) {
			this.ruleFile = ruleFile;
		}
		/**
		 * @return the versions
		 */
		public ArrayList<String> getVersions() {
			return versions;
		}
		/**
		 * @param versions the versions to set
		 */
		public void setVersions(ArrayList<String> versions) {
			this.versions = versions;
		}
	}

	/**
	 * checkCCSCaddyCompatibility
	 * 
	 * @return boolean
	 */
	public boolean checkCCSCaddyCompatibility()
	{
		boolean isValid = true;
		// The comparison is an exact string match, so "03.00.50" and "3.0.50" count as different
		// versions; a mismatch stores the -10802 message.
		if(!ccsVersion.equals(caddyXMLVersion))
		{
			isValid = false;
			errMessage = ResourceManager.getString("-10802");
		}

		return isValid;
	}
	
	/**
	 * canCCSPreselected
	 * 
	 * @return boolean
	 */
	public boolean canCCSPreselected()
	{
		boolean isValid = true;
		// Uses the same exact-match test and the same message as checkCCSCaddyCompatibility.
		if(!ccsVersion.equals(caddyXMLVersion))
		{
			isValid = false;
			errMessage = ResourceManager.getString("-10802");
		}

		return isValid;
	}

	/**
	 * checkRuleCaddyCompatibility
	 * 
	 * @return boolean
	 */
	public boolean checkRuleCaddyCompatibility()
	{
		logger.debug("Starting the method checkRuleCaddyCompatibility");
		boolean isValid = true;
		CcsDTO ccsDto = null;
		
		if(ruleVersionList != null)
		{
			for(int i = 0; i < ruleVersionList.size(); i++)
			{
				ccsDto = ruleVersionList.get(i);
				// Each rule entry must list the current caddyXMLVersion; for example versions
				// 03.00.40 and 03.00.50 pass against 03.00.50. The first entry that fails sets the
				// -10801 message with its rule file appended and ends the scan. An empty or null
				// list passes.
				if(!ccsDto.getVersions().contains(caddyXMLVersion))
				{	
					isValid = false;
					errMessage = ResourceManager.getString("-10801") + ccsDto.getRuleFile();
				break;
			}
		}
		}
		
		logger.debug("Finished the method checkRuleCaddyCompatibility");
		return isValid;
	}
	
	/**
	 * Sets the xmlVersion and XSD path per the source Caddy XML
	 * 
	 * @param caddyXml
	 */
	public final void parseCaddyAndUpdate(String caddyXml)
	{
		logger.debug("Starting the method findCaddyVersion");
		try {
			DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
			// external entities are not resolved
			fact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = fact.newDocumentBuilder();
			// The String overload of parse treats caddyXml as a URI rather than XML text, which is
			// why its directory part can be cut off below.
			Document doc = builder.parse(caddyXml);
			Element rootElement = doc.getDocumentElement();

			if(rootElement != null){
				NamedNodeMap attributes = rootElement.getAttributes();
				if(attributes != null)
				{
					caddyXMLVersion = attributes.getNamedItem("xmlVersion") != null ? attributes.getNamedItem("xmlVersion").getNodeValue(): "03.00.50";
					xsdLocation = attributes.getNamedItem("xsi:noNamespaceSchemaLocation") != null ? attributes.getNamedItem("xsi:noNamespaceSchemaLocation").getNodeValue(): "";
					xsdLocationWithUtils = xsdLocation ;
					if(!xsdLocation.equalsIgnoreCase(""))
					{
						// A relative schema path is resolved against the document's directory: for
						// dir/doc.xml and the attribute schema/c.xsd, xsdLocation becomes
						// dir/schema/c.xsd. When there is no '/', lastIndexOf returns -1, the
						// prefix is empty and the attribute is kept as it is.
						xsdLocation = caddyXml.subSequence(0, caddyXml.lastIndexOf('/') + 1) + xsdLocation;
					}
				}
				
			}
			
			// Both searches start at the root whether or not it had attributes.
			updateDate(rootElement);
			updateToc(rootElement);
			
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
			// Any failure in parsing or lookup marks the document invalid, and fields set before
			// the failure keep their new values.
			isCaddyValid = false;
		}
		logger.debug("Finished the method findCaddyVersion");
	}
	
	protected void updateDate(Element updElement) throws Exception {
		if (updElement != null) {
			
			// Depth-first search for elements named version in any case. A match reads only its
			// masterDate attribute (empty when absent) and its subtree is not searched, but
			// sibling branches still are, so the last match in document order wins.
			if (updElement.getNodeName().equalsIgnoreCase("version")) {
				NamedNodeMap attributes = updElement.getAttributes();
				if(attributes != null)
				{
					masterDate = (attributes.getNamedItem("masterDate") != null) ? attributes.getNamedItem("masterDate").getNodeValue(): "";
				}
				return ;
			} 
			else {
				if(updElement.hasChildNodes())
				{
					NodeList list = updElement.getChildNodes();
					for (int i=0;i<list.getLength();i++) {
						
						if (Node.ELEMENT_NODE==list.item(i).getNodeType())
						{
							updateDate((Element)list.item(i));	
						}
					}
				}
			} 
		}
	}	
	
	protected void updateToc(Element tocElement) throws Exception {
		
		if (tocElement != null) {
			
			// Same search as updateDate, but for toc elements: each match records standardTocID
			// and xlink:href (empty when absent) and sets isTocPresent, and a later match in
			// document order overwrites the earlier values.
			if (((tocElement.getNodeName() != null) && (tocElement.getNodeName().equalsIgnoreCase("toc")))) {
				NamedNodeMap attributes = tocElement.getAttributes();
				if(attributes != null)
				{
					
					standardTocName = (attributes.getNamedItem("standardTocID") != null) ? attributes.getNamedItem("standardTocID").getNodeValue(): "";
					standardTocPath = (attributes.getNamedItem("xlink:href") != null) ? attributes.getNamedItem("xlink:href").getNodeValue(): "";
					isTocPresent = true;
					logger.debug("updateToc - standardTocName: " + standardTocName + "; standardTocPath: "+ standardTocPath);
				}
				return ;
			} 
			else {
				if(tocElement.hasChildNodes())
				{
					NodeList list = tocElement.getChildNodes();
					for (int i=0;i<list.getLength();i++) {
						
						if (Node.ELEMENT_NODE==list.item(i).getNodeType()){
							
							updateToc((Element)list.item(i));	
						}
					}
				}
			} 
		}
 
   } 
	
	/**
	 * findCCSVersion
	 * 
	 * @param caddyXml
	 */
	public final void findCCSVersion(String caddyXml)
	{
		logger.debug("Starting the method findCCSVersion");
		try {
						
			DocumentBuilderFactory fact = DocumentBuilderFactory.newInstance();
			// external entities are not resolved
			fact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			fact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = fact.newDocumentBuilder();
			// caddyXml is read as a URI here as well.
			Document doc = builder.parse(caddyXml);
			Element rootElement = doc.getDocumentElement();
			// Version parsing runs with reloading on, so cx-versions lists are collected too; the
			// util pass then fills utilFileList before it is handed to ApplicationInfo.
			parseAndSetCcsVersion(rootElement,true);
			parseAndSetUtil(rootElement);
			ApplicationInfo.setUtilFileList(utilFileList);
		} catch (Exception e) {
			// Failures are only logged: isCaddyValid is not touched, whatever was collected before
			// the failure stays, and ApplicationInfo is not updated.
			logger.error("findCCSVersion " + e);
			e.printStackTrace();
		}
		logger.debug("Finished the method findCCSVersion");
	}
	
	/**
	 * parseAndSetCcsVersion
	 * 
	 * @param childElement
	 * @param isReloadNeeded
	 */
	public final void parseAndSetCcsVersion(Element childElement,boolean isReloadNeeded) {
				
		if (childElement == null) {
			return;
		}
		
	    // Children are handled before the element itself, so when several cx-version elements
	    // match, the one processed last sets ccsVersion.
	    if (childElement.hasChildNodes()) {
	    	NodeList list = childElement.getChildNodes();
	    	for (int i=0;i<list.getLength();i++) {
	    		if (Node.ELEMENT_NODE==list.item(i).getNodeType()) {
	    			parseAndSetCcsVersion((Element)list.item(i),isReloadNeeded);	
	    		}
	    	}
	    }
	    
	    // cx-version counts only when its direct parent is named ccs-descriptor; all of its text
	    // content, including any whitespace, goes into ccsVersion and then into the exact
	    // comparisons.
	    if(childElement.getNodeName().equalsIgnoreCase("cx-version") && childElement.getParentNode() != null && childElement.getParentNode().getNodeName().equalsIgnoreCase("ccs-descriptor"))
	    {			
	    	ccsVersion = childElement.getTextContent();
	    	logger.debug("parseAndSetCcsVersion " + ccsVersion + "; node: " + childElement.getParentNode().getNodeName());
	    }
	    else if(childElement.getNodeName().equalsIgnoreCase("cx-versions") && (isReloadNeeded))
	    {
	    	// With isReloadNeeded false this branch is skipped. Otherwise each element child adds
	    	// its text as one version, so children 03.00.40 and 03.00.50 give a list of two.
	    	NodeList list = childElement.getChildNodes();
	     	CcsDTO ccsDTO = new CcsDTO();
	     	
	     	for (int i = 0; i < list.getLength(); i++) {
	     		if (Node.ELEMENT_NODE == list.item(i).getNodeType()) {
	     			ccsDTO.getVersions().add(list.item(i).getTextContent());
	     			logger.debug("parseAndSetCcsVersion Element: " + list.item(i).getTextContent());
	     		}
	     	}
	     	
	     	logger.debug("parseAndSetCcsVersion RuleFile: " + getRuleFileName((Element) childElement.getParentNode()));
	     	// The rule file comes from a rule-file element beside this cx-versions under the same
	     	// parent.
	     	ccsDTO.setRuleFile(getRuleFileName((Element) childElement.getParentNode()));
	     	ruleVersionList.add(ccsDTO);
	    }
	  } 
		
	/**
	 * parseAndSetUtil
	 * 
	 * @param utilElement
	 */
	protected void parseAndSetUtil(Element utilElement) {
		
		if (utilElement == null) {
			return;
		}
		
	    // Child elements of a utils-file are matched by name: xlink:href gives the file name,
	    // checksum the checksum, and any other name is taken as the change-allowed value, so when
	    // there are several of those, the last one wins.
	    if (utilElement.getNodeType() == Node.ELEMENT_NODE && utilElement.getNodeName() != null && utilElement.getNodeName().equalsIgnoreCase("utils-file") && utilElement.hasChildNodes()) {
	    	
	    	NodeList list = utilElement.getChildNodes();
	     	UtilDTO utilDTO = new UtilDTO();	     	
	     	
	    	for (int i = 0; i < list.getLength(); i++) {
	    		if (Node.ELEMENT_NODE == list.item(i).getNodeType()) {
	    			Element utilChildElement = ((Element) list.item(i));
	    			
	    			if(utilChildElement.getNodeName().equalsIgnoreCase("xlink:href") )
	    			{
	    				String filName = utilChildElement.getTextContent();
	    				if(filName != null && filName.startsWith("../"))
	    				{
	    					// replaceFirst takes a regular expression in which '.' matches any
	    					// character; the string already starts with ../, so the first match is
	    					// that prefix and ../lib/u.xml becomes lib/u.xml.
	    					filName = filName.replaceFirst("../", "");
	    				}
	    				utilDTO.setFilName(filName);
	    				logger.debug("parseAndSetUtil fileName: " + filName);
	    			}
	    			else if(utilChildElement.getNodeName().equalsIgnoreCase("checksum") )
	    			{
	    				utilDTO.setCheckSum(utilChildElement.getTextContent());
	    				logger.debug("parseAndSetUtil checksum: " + utilChildElement.getTextContent());
	    			}
	    			else 
	    			{
	    				utilDTO.setChangeAllowed(utilChildElement.getTextContent());
	    				logger.debug("parseAndSetUtil changeAllowed: " + utilChildElement.getTextContent());
	    			}
	    		}
	    	}
	    	
	    	// The DTO is added whenever the element had any child nodes, including text alone,
	    	// even if none of its fields were set.
	    	utilFileList.add(utilDTO);
	     	logger.debug("parseAndSetUtil add utilFileList: " + utilDTO);
	    }
	    
	    // The search goes on into the children after a match, so nested utils-file elements are
	    // also collected, outer ones before inner ones.
	    if (utilElement.hasChildNodes()) {
	    	NodeList list = utilElement.getChildNodes();
	    	for (int i=0;i<list.getLength();i++) {
	    		if (Node.ELEMENT_NODE==list.item(i).getNodeType()) {
	    			parseAndSetUtil((Element)list.item(i));	
	    		}
	    	}
	    }
	  } 
	  
	  protected final String getRuleFileName(Element ruleElement)
	  {
		String ruleFileName = "";
		// Only direct children are checked; the result is the text of the last rule-file child, or
		// an empty string if there is none.
		if (ruleElement.hasChildNodes()) 
		{
			NodeList list = ruleElement.getChildNodes();
			for (int i = 0; i < list.getLength(); i++) 
			{
				if (Node.ELEMENT_NODE == list.item(i).getNodeType()) {
						if(list.item(i).getNodeName().equalsIgnoreCase(
								"rule-file"))
							ruleFileName = list.item(i).getTextContent();
	     		}
		    }
		}
		 
		return ruleFileName;
	  }

	  public boolean checkValidity(Element rootElement ,String submissionDate)
	  {
			logger.debug("checkValidity(rootElement, submissionDate: " + submissionDate);
			boolean isSubmissionValid = false;
			Calendar cal=null;
			String validFrm = null;
			String validTo = null;
			
			try 
			{
				HashMap<String, String> dateMap = new HashMap<String, String>();
				// valid-from and valid-to are read only from direct children of rootElement; a
				// null rootElement throws here and the catch returns false.
				getDates(rootElement,dateMap);
				validFrm = dateMap.get("valid-from");
				validTo = dateMap.get("valid-to");
				logger.debug("validFrm: "+ validFrm + "; validTo: "+ validTo);
				GregorianCalendar cal1=null;
				GregorianCalendar cal2=null;
				
				// A missing or blank submission date is accepted without checking the range.
				if(submissionDate==null || submissionDate.trim().length()<=0)
				{
					logger.debug("checkValidity - submissionDate is null");
					isSubmissionValid = true;
					return isSubmissionValid;
				}
				
				// Dates are split with the ResourceManager separator, which split treats as a
				// regular expression, into year, month and day. The month is lowered by one
				// because GregorianCalendar counts months from zero, so month 3 becomes index 2
				// (March). Fewer than three parts, or parts that are not numbers, throw and make
				// the result false.
				String[] dateSplit = submissionDate.split(ResourceManager.getString("ccsDateSeperator"));
				cal=new GregorianCalendar(new Integer(dateSplit[0]).intValue(),new Integer(dateSplit[1]).intValue() - 1,new Integer(dateSplit[2]).intValue());
				
				if(validFrm!= null && validFrm.trim().length()>0)
				{
					logger.debug("checkValidity - validFrm not null "+validFrm);
					String[] vfdateSplit=validFrm.split(ResourceManager.getString("ccsDateSeperator"));
					cal1=new GregorianCalendar(new Integer(vfdateSplit[0]).intValue(),new Integer(vfdateSplit[1]).intValue() - 1,new Integer(vfdateSplit[2]).intValue());
				}
				if(validTo!= null && validTo.trim().length()>0)
				{
					logger.debug("checkValidity - validTo not null "+validTo);
					String[] vtdateSplit=validTo.split(ResourceManager.getString("ccsDateSeperator"));
					cal2=new GregorianCalendar(new Integer(vtdateSplit[0]).intValue(),new Integer(vtdateSplit[1]).intValue() - 1,new Integer(vtdateSplit[2]).intValue());
				}
				
				// Both bounds are inclusive, because every calendar is set to midnight, so a
				// submission on the valid-from or valid-to day passes. With only one bound, only
				// that side is checked; with neither, any date passes.
				if(cal1!=null && cal2!= null)
				{
					isSubmissionValid = !cal.before(cal1) && !cal.after(cal2);
					logger.debug("checkValidity cal1 & cal2 not null");
				}
				else if(cal1!=null)
				{
					isSubmissionValid = !cal.before(cal1);
					logger.debug("checkValidity cal2 null");
				}
				else if(cal2!=null)
				{
					isSubmissionValid = !cal.after(cal2);
					logger.debug("checkValidity cal1 null");
				}
				else
				{
					isSubmissionValid = true;
					logger.debug("checkValidity valid");
				}
			}catch(Exception e)
			{
				e.printStackTrace();
				logger.error(e);
				return false;
			}
			logger.debug("checkValidity - end; return: " + isSubmissionValid);
			return isSubmissionValid;
	  }
	  
	  private static void getDates(Element cEle, HashMap<String, String> dateMap) 
	  {
				Node child;
				NodeList list = cEle.getChildNodes();
				// Only direct child nodes are scanned, and names are compared without regard to
				// case; a repeated valid-from or valid-to overwrites the earlier one, so the last
				// one wins.
				for (int i = 0; i < list.getLength(); i++) {
					child = list.item(i);
					if(child.getNodeName().equalsIgnoreCase("valid-from"))
							dateMap.put("valid-from", child.getTextContent());
					else if (child.getNodeName().equalsIgnoreCase("valid-to"))
							dateMap.put("valid-to", child.getTextContent());
			}
	  }
	 
	public static void main(String[] args) throws Exception {		
		
	}

	/**
	 * @return the errMessage
	 */
	public String getErrMessage() {
		return errMessage;
	}

	/**
	 * @param errMessage the errMessage to set
	 */
	public void setErrMessage(String errMessage) {
		this.errMessage = errMessage;
	}

	/**
	 * @return the ruleVersionList
	 */
	public ArrayList<CcsDTO> getRuleVersionList() {
		// Returns the list held in the field, so changes a caller makes to it affect later
		// compatibility checks.
		return ruleVersionList;
	}

	/**
	 * @param ruleVersionList the ruleVersionList to set
	 */
	public void setRuleVersionList(ArrayList<CcsDTO> ruleVersionList) {
		// Passing null makes checkRuleCaddyCompatibility pass, because it treats null the same as
		// having no rules.
		this.ruleVersionList = ruleVersionList;
	}

	/**
	 * @return the utilFileList
	 */
	public ArrayList<UtilDTO> getUtilFileList() {
		return utilFileList;
	}

	/**
	 * @param utilFileList the utilFileList to set
	 */
	public void setUtilFileList(ArrayList<UtilDTO> utilFileList) {
		this.utilFileList = utilFileList;
	}

	/**
	 * @return the caddyXMLVersion
	 */
	public String getCaddyXMLVersion() {
		return caddyXMLVersion;
	}

	/**
	 * @param caddyXMLVersion the caddyXMLVersion to set
	 */
	public void setCaddyXMLVersion(String caddyXMLVersion) {
		this.caddyXMLVersion = caddyXMLVersion;
	}

	/**
	 * @return the ccsVersion
	 */
	public String getCcsVersion() {
		return ccsVersion;
	}

	/**
	 * @param ccsVersion the ccsVersion to set
	 */
	public void setCcsVersion(String ccsVersion) {
		this.ccsVersion = ccsVersion;
	}

	/**
	 * @return the xsdLocation
	 */
	public String getXsdLocation() {
		// Holds the path with the document's directory added when the attribute was relative;
		// getXsdLocationWithUtils returns the value as written.
		return xsdLocation;
	}

	/**
	 * @param xsdLocation the xsdLocation to set
	 */
	public void setXsdLocation(String xsdLocation) {
		this.xsdLocation = xsdLocation;
	}

	/**
	 * @return the masterDate
	 */
	public String getMasterDate() {
		return masterDate;
	}

	/**
	 * @param masterDate the masterDate to set
	 */
	public void setMasterDate(String masterDate) {
		this.masterDate = masterDate;
	}

	/**
	 * @return the isCaddyValid
	 */
	public boolean isCaddyValid() {
		return isCaddyValid;
	}

	/**
	 * @param isCaddyValid the isCaddyValid to set
	 */
	public void setCaddyValid(boolean isCaddyValid) {
		this.isCaddyValid = isCaddyValid;
	}

	/**
	 * @return the standardTocName
	 */
	public String getStandardTocName() {
		return standardTocName;
	}

	/**
	 * @param standardTocName the standardTocName to set
	 */
	public void setStandardTocName(String standardTocName) {
		this.standardTocName = standardTocName;
	}

	/**
	 * @return the standardTocPath
	 */
	public String getStandardTocPath() {
		return standardTocPath;
	}

	/**
	 * @param standardTocPath the standardTocPath to set
	 */
	public void setStandardTocPath(String standardTocPath) {
		this.standardTocPath = standardTocPath;
	}

	/**
	 * @return the isTocPresent
	 */
	public boolean isTocPresent() {
		return isTocPresent;
	}

	/**
	 * @param isTocPresent the isTocPresent to set
	 */
	public void setTocPresent(boolean isTocPresent) {
		this.isTocPresent = isTocPresent;
	}

	/**
	 * @return the isValidCCS
	 */
	public boolean isValidCCS() {
		return isValidCCS;
	}

	/**
	 * @param isValidCCS the isValidCCS to set
	 */
	public void setValidCCS(boolean isValidCCS) {
		this.isValidCCS = isValidCCS;
	}

	/**
	 * @return the xsdLocationWithUtils
	 */
	public String getXsdLocationWithUtils() {
		return xsdLocationWithUtils;
	}

	/**
	 * @param xsdLocationWithUtils the xsdLocationWithUtils to set
	 */
	public void setXsdLocationWithUtils(String xsdLocationWithUtils) {
		this.xsdLocationWithUtils = xsdLocationWithUtils;
	}
}
