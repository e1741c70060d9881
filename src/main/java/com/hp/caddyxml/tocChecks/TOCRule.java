/*
 * Runs one TOC rule (T002 to T005) over the entries of a TOC tree and joins the findings into one
 * result string. execute returns the missing-TOC error string when it has no standard TOC path;
 * otherwise it parses the TOC file and passes its toc element to recurseElementsForChecks. That
 * method visits each toc child depth first and builds a temporary rule file for it through
 * TOCRuleGenerator. It runs that file against the caddy directory and appends a finding when the
 * rule does not pass. Both parse methods use JDOM and return null when building the document
 * fails.
 */
package com.hp.caddyxml.tocChecks;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public final class TOCRule {

	private static final Logger logger = CaddyLogger
			.getLogger(TOCRule.class);
	
	/**
	 * Caddy is directory path where caddy.xml is present.
	 * filePath is the code of the rule to check.
	 * @param caddyPath
	 * @param confidentialPath
	 * @param filePath
	 * @return the check result, "0" if nothing was found
	 */
	
	public static String execute(String caddyPath,String confidentialPath,String filePath){		
		logger.debug("execute(String caddyPath,String confidentialPath,String filePath,boolean isConfidential) - start");		
		String checkResult="";		
		String tempPath=null;
		
		if(tempPath==null){
			return getErrorStringForMissingTOC();
		}
		
		String result=recurseElementsForChecks(caddyPath,parseTOCForTOCElement(tempPath),filePath,checkResult);
		logger.debug("execute(String caddyPath,String confidentialPath,String filePath,boolean isConfidential) - end");
		
		// A null or empty result is reported as "0", the documented no-finding value.
		if(result!=null && result.length() > 0){
			return result;
		}
		return "0";
	}

	public static Element parseCaddyForTOCElement(String caddyPath){
		logger.debug("parseCaddyForTOCElement(String caddyPath) - start");		
		
		SAXBuilder builder = new SAXBuilder();		
		Document xml_doc = null;	
		Element rootElement = null;
		Element tocNode = null;
		
		try {
			// The file name is joined to caddyPath by plain concatenation, so the path must
			// already end with a separator.
			xml_doc = builder.build(new File(caddyPath + "caddy.xml"));
			rootElement = xml_doc.getRootElement();			
			@SuppressWarnings("unchecked")
			List<Element> versionList = rootElement.getChildren("version");			
			// Each version overwrites tocNode, so the first toc of the last version is returned; a
			// version without a toc makes get(0) throw, which is logged and leaves the value from
			// earlier versions.
			for(Element version : versionList){
				@SuppressWarnings("unchecked")
				List<Element> tocList = version.getChildren("toc");
				tocNode = tocList.get(0);						
			}
		} catch (JDOMException e) {
			logger.error(e.toString());
		} catch (Exception e) {
			logger.error(e.toString());
		}		
		logger.debug("parseCaddyForTOCElement(String caddyPath) - end");			
		return tocNode;		
	}

	public static Element parseTOCForTOCElement(String tocPath){
		logger.debug("parseTOCForTOCElement(String tocPath) - start");		
		
		SAXBuilder builder = new SAXBuilder();
		Document xml_doc = null;	
		Element rootElement = null;
		Element tocNode = null;
		
		try {
			xml_doc = builder.build(new File(tocPath));
			rootElement = xml_doc.getRootElement();		
			@SuppressWarnings("unchecked")
			List<Element> tocList = rootElement.getChildren("toc");
			// Only the first toc child of the root is used; with none, get(0) throws, the
			// exception is logged and null is returned.
			tocNode = tocList.get(0);					
		} catch (JDOMException e) {
			logger.error(e.toString());
		} catch (Exception e) {
			logger.error(e.toString());
		}		
		logger.debug("parseTOCForTOCElement(String tocPath) - end");			
		return tocNode;		
	}

	/**
	 * Runs the selected rule check for every toc entry and its descendants
	 * and collects the results.
	 * 
	 * @param caddyPath
	 * @param tocTocElement
	 * @param ruleSpecified
	 * @param checkResult
	 * @return
	 */
	
	@SuppressWarnings({ "unchecked", "unused" })
	private static String recurseElementsForChecks(String caddyPath,Element tocTocElement,String ruleSpecified,String checkResult){
		
		logger.debug("recurseElementsForChecks(String caddyPath,Element tocTocElement,String ruleSpecified,String checkResult) - start");		
		List <Element> children= tocTocElement.getChildren();
		TOCRuleGenerator tocGenerator = new TOCRuleGenerator();
		if(children==null){
			return null;
		}		
		Iterator<Element> iterator= children.iterator();
		Element child=null;
		String tempFile=null;
		String result=null;
		String tempResult=null;
			
		while(iterator.hasNext()){
			result=null;child = iterator.next();
			if(ruleSpecified.equals("T002")){		
				tempFile=TOCRuleGenerator.createT002TempFile(child);
				
				if(!TOCRuleGenerator.executeTempRules(tempFile,caddyPath)){
					result=TOCRuleGenerator.appendToCheckResultForT002(checkResult,child);				
				}
			}else if(ruleSpecified.equals("T003")){		
				tempFile=TOCRuleGenerator.createT003TempFile(child);
				
				if(!TOCRuleGenerator.executeTempRules(tempFile,caddyPath)){
					result=TOCRuleGenerator.appendToCheckResultForT003(checkResult,child);
				// Running the T002 rule as well keeps a T003 finding only when that rule passes
				// for the same entry; if it also fails, the finding is dropped.
				tempFile=TOCRuleGenerator.createT002TempFile(child);
				
						if(!TOCRuleGenerator.executeTempRules(tempFile,caddyPath)){
							result=null;
						}
					}				
			}else if(ruleSpecified.equals("T004")){
				// getAttributeValue returns null for a missing attribute, so each child checked
				// under T004 or T005 must carry document-ref.
				if(child.getAttributeValue("document-ref").equals("required")){
					tempFile=TOCRuleGenerator.createT004TempFile(child);
					if(!TOCRuleGenerator.executeTempRules(tempFile,caddyPath)){
						result=TOCRuleGenerator.appendToCheckResultForT004(checkResult,child);
					}
				}			
			}else if(ruleSpecified.equals("T005")){
				if(child.getAttributeValue("document-ref").equals("prohibited")){
					tempFile=TOCRuleGenerator.createT005TempFile(child);
					
					if(!TOCRuleGenerator.executeTempRules(tempFile,caddyPath)){
						result=TOCRuleGenerator.appendToCheckResultForT005(checkResult,child);				
					}
				}
			}
						
			// The recursive call starts from the text gathered so far and returns it with the
			// descendants' findings added, so it replaces checkResult rather than being appended;
			// this entry's own finding then follows those of its descendants.
			if(tocTocElement.getChildren()!=null){
				tempResult=recurseElementsForChecks(caddyPath,child,ruleSpecified,checkResult);
					if(tempResult!=null){
						checkResult=tempResult.trim();
					}
				}
			
			if(result!=null){ 
			checkResult=checkResult+result.trim();
			}
		}
	
		logger.debug("recurseElementsForChecks(String caddyPath,Element tocTocElement,String ruleSpecified,String checkResult) - end");
		return checkResult.trim() ;
	}
	
	private static String getErrorStringForMissingTOC(){
		
		String errorCode="10036";
													
		// Fields are colon separated after a leading pipe: |error:10036:<message>:"MISSING
		// TOC":MISSING TOC:toc_entry.
		return "|error:"+errorCode+":"+ResourceManager.getString(errorCode)
			+":"+"\"" + "MISSING TOC" + "\"" + ":"
			+ "MISSING TOC" + ":"
			+ "toc_entry";
	}	
}
