package com.hp.caddyxml.handler;

import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.CreateResult;
import com.hp.caddyxml.common.util.IssueListCreator;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.topologi.schematron.SchtrnValidator;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Runs Schematron rule files through SchtrnValidator and turns the text output into IssueDTO
 * entries. Any issue of type "error" also marks the submission "invalid".
 */
public class SchematronHandler{
	private static final Logger logger = CaddyLogger.getLogger(SchematronHandler.class);
	
	/**
	 * Only executeRule(String, String) uses this shared validator. The other overloads build a
	 * fresh one on each call.
	 */
	static SchtrnValidator schValidator= null;
	static{
		schValidator = new SchtrnValidator();
		// The stylesheet path is read once, when the class is initialised. Later changes to the
		// current path or to "stylesheetFilepath" do not reach this validator.
		schValidator.setEngineStylesheet(ApplicationInfo.getCurrentPath() + ResourceManager.getString("stylesheetFilepath"));
	}
	
	/**
	 * The method executes the specified formal checks for the given testfile
	 * @param testFile file to validate
	 * @param ruleFile Schematron rule file
	 * @return the issues found
	 * @throws FileNotFoundException if a file cannot be found
	 */
	public ArrayList<IssueDTO> executeRule(String testFile, String ruleFile) throws FileNotFoundException
	{
	    logger.debug("Entering executeRule(testFile: " + testFile + ", ruleFile: " + ruleFile + ")");
		ArrayList<IssueDTO> schResult = new ArrayList<IssueDTO>();
		try 
		{
			String result = schValidator.validate(testFile, ruleFile);
			createIssueDTO(result, schResult);
		}
		catch (FileNotFoundException fNFE) {
			logger.error("Exception occured-->" + fNFE);
			throw fNFE;
		}
		catch (Exception exception) {
			logger.error("Exception occured-->" + exception);
			CreateResult createResult= new CreateResult();
			createResult.createIssueDTOForSystemException(schResult, "Unable to execute the rule ");
		}
		return schResult;
	}
	
	/**
	 * The method executes all the schematron rules specified in rule file using the Schematron validator
	 * @param requestVO request holding the caddy request document
	 * @return ArrayList
	 */
	public ArrayList executeRule(RequestVO requestVO)
	{
		logger.debug("Entering executeRule()");
		ArrayList schResult = new ArrayList();
		try 
		{
			// The data object must be a CaddyRqDocument with a CaddyRq and a ccselement. Otherwise
			// the catch below reports a system-exception issue.
			CaddyRqDocument doc = (CaddyRqDocument)requestVO.getDataObject();
			if(doc.getCaddyRq().getCcselement().getIsPremd5Check()){
				logger.debug("getIsPremd5Check - true");
			}
			if(doc.getCaddyRq().getCcselement().getIsPrepdfcheck()){
				logger.debug("getIsPrepdfcheck - true");
			}
			SchtrnValidator schValidator = new SchtrnValidator();
			schValidator.setEngineStylesheet(ApplicationInfo.getCurrentPath() + ResourceManager.getString("stylesheetFilepath"));
			// The caddyxml value is joined to the test file name with no separator, so it must
			// already end with one.
			String result = schValidator.validate(doc.getCaddyRq().getCaddyxml()+ doc.getCaddyRq().getCcselement().getTestfile(), 
									RegQuery.getAppDataFolder() + ResourceManager.getString("rulefilepath") + doc.getCaddyRq().getCcselement().getRulefile());
			
			createIssueDTO(result, schResult);
		}
		catch (Exception exception) {
			logger.error("Exception occured-->" + exception);
			CreateResult createResult= new CreateResult();
			createResult.createIssueDTOForSystemException(schResult, "Unable to execute the rule ");
		}
		logger.debug("executeRule() - End");
		return schResult;
	}
	/**
	 * The method executes the schematron rule files configured for the given rule set against caddy.xml
	 * @param selectedRuleSet resource key listing the rule files
	 * @param requestVO request holding the caddy request document
	 * @return ArrayList
	 */
	public ArrayList executeRule(String selectedRuleSet,RequestVO requestVO)
	{
		logger.debug("executeRule(String rulesSet,RequestVO requestVO) - Start");
		ArrayList schResult = new ArrayList();
		StringBuffer result= new StringBuffer();
		// This is outside the try, so a wrong data object type is thrown to the caller rather than
		// reported as an issue.
		CaddyRqDocument doc = (CaddyRqDocument)requestVO.getDataObject();
		SchtrnValidator schValidator = new SchtrnValidator();
		try 
		{
			schValidator.setEngineStylesheet(ApplicationInfo.getCurrentPath() + ResourceManager.getString("stylesheetFilepath"));
			// A null or empty rule list leaves result empty, and that yields no issues.
			String[] schFiles= ResourceManager.getStringArray(selectedRuleSet);
			if(schFiles != null && schFiles.length > 0)
			{
				for(int i=0; i<schFiles.length; i++)
				{
					// If any rule file fails, output from the earlier files is not parsed and only
					// the system-exception issue is returned.
					result.append(schValidator.validate(doc.getCaddyRq().getCaddyxml()+"caddy.xml", 
									RegQuery.getAppDataFolder() + ResourceManager.getString("rulefilepath") +schFiles[i]));
				}
			}
			createIssueDTO(result.toString(), schResult);
			
		}
		catch (Exception exception) {
			logger.error("Exception occured-->" + exception);
			CreateResult createResult= new CreateResult();
			createResult.createIssueDTOForSystemException(schResult, "Unable to execute the rule ");
		}
		logger.debug("executeRule(String rulesSet,RequestVO requestVO) - End");
		return schResult;
	}
	
	/**
	 * The method creates IssueDTO objects for the results received for each rule executed and those objects 
	 * are used to display the output in front end
	 * 
	 * @param result validator output, issues separated by '|' and fields by ':'
	 * @param issuesList list the created issues are added to
	 */
	private void createIssueDTO(String result, ArrayList issuesList)
	{
		logger.debug("createIssueDTO(String result,ArrayList issuesList) - Start");
		// Each '|' token needs at least six ':' fields: type, number, message, detail, element and
		// element type. With fewer, nextToken throws NoSuchElementException. StringTokenizer skips
		// empty fields, so "a::b" gives two tokens and shifts every later field.
		StringTokenizer stMessage = new StringTokenizer(result.trim(),"|");
		
		while(stMessage.hasMoreTokens())
		{
			IssueDTO issueDTO = new IssueDTO();
			
			String issueString = stMessage.nextToken();
			StringTokenizer setElements = new StringTokenizer(issueString,":");
			
			issueDTO.setType(IssueListCreator.replaceSpecialChar(setElements.nextToken()));
			issueDTO.setErrorNumber(IssueListCreator.replaceSpecialChar(setElements.nextToken()));
			issueDTO.setErrorMessage(IssueListCreator.replaceSpecialChar(setElements.nextToken()));

			String detailMessageStr = setElements.nextToken();
			
				// "Document" is rejoined with the path that was split off after it. For example,
				// "Document" and "/root/item" become "Document:/root/item".
				if(detailMessageStr != null && detailMessageStr.trim().equals("Document"))
				{
					detailMessageStr += ":" + setElements.nextToken();
				}
				// a quoted message may itself contain ':' and span several tokens
				if(detailMessageStr != null && detailMessageStr.startsWith("\"") &&	!detailMessageStr.endsWith("\""))
				{
					// Tokens are joined until one contains a quote anywhere. For example, "\"a",
					// "b", "c\"" becomes "\"a:b:c\"". If no quote follows, nextToken throws.
					while(true)
					{
						String message =  setElements.nextToken();
						if(message.indexOf("\"")>=0)
						{
							detailMessageStr += ":" + message;	
							break;
						}
						detailMessageStr += ":" + message;
					}
				}
			issueDTO.setDetailMessage(IssueListCreator.replaceSpecialChar(detailMessageStr));
			
			issueDTO.setElement(IssueListCreator.replaceSpecialChar(setElements.nextToken()));
			issueDTO.setElementType(IssueListCreator.replaceSpecialChar(setElements.nextToken()));
			// The status is never set back here, so a single error marks the whole submission
			// invalid.
			if(issueDTO.getType().equals("error"))
				ApplicationInfo.setSubmissionStatus("invalid");
			issuesList.add(issueDTO);
			logger.info("createIssueDTO issuesList.add ElementType: "+issueDTO.getElementType()+", Element: "+issueDTO.getElement()+", ErrorNumber: "+ issueDTO.getErrorNumber() +", DetailMessage: "+issueDTO.getDetailMessage());
		}
		logger.debug("createIssueDTO(String result,ArrayList issuesList) - End");

	}
	
}
