package com.hp.caddyxml.tocChecks;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.constants.CaddyConstants;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.RegQuery;
import com.topologi.schematron.SchtrnValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * TOCRuleGenerator is used to generate the temporary schematron rule file for
 * different TOC entry checks.
 */
public final class TOCRuleGenerator
{

	private static final Logger logger=CaddyLogger.getLogger(TOCRuleGenerator.class);

	/**
	 * Builds an XPath string literal for the given value, written so that it
	 * can be placed inside a double-quoted XML attribute.
	 */
	private static String toAttributeLiteral(String value)
	{
		// A missing attribute comes in as null and is turned into the text "null", so the rule
		// then matches a number of null.
		String text = String.valueOf(value);
		String literal;
		if (text.indexOf('\'') < 0)
		{
			literal = "'" + text + "'";
		}
		else if (text.indexOf('"') < 0)
		{
			// The value has an apostrophe but no double quote, so it is wrapped in double quotes
			// instead.
			literal = "\"" + text + "\"";
		}
		else
		{
			StringBuffer sb = new StringBuffer("concat(");
			// The -1 limit keeps trailing empty parts, so a value such as a'b" yields parts "a"
			// and "b\"" and becomes concat('a', "'", 'b"'), and a' yields concat('a', "'", '').
			String[] parts = text.split("'", -1);
			for (int i = 0; i < parts.length; i++)
			{
				if (i > 0)
				{
					// Each apostrophe removed by split is put back as a double-quoted string
					// between the single-quoted parts.
					sb.append(", \"'\", ");
				}
				sb.append('\'').append(parts[i]).append('\'');
			}
			sb.append(')');
			literal = sb.toString();
		}
		// Escape & first so the entities added by the later replacements are not escaped again.
		// Quotes become &quot;, which the XML parser turns back into " before XPath reads the
		// test.
		return literal.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * createT002TempFile() is used to generate the temporary schematron rule
	 * for the T002 check 
	 * @return String return the path for temporary schematron rule
	 */
	
	public static String createT002TempFile(Element toc_entry)
	{
		logger.debug("createT002TempFile(Element tocEntry) - start");
		FileOutputStream fOut = null;
		File f;
		String beginRule ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+"<sch:schema xmlns:sch=\"http://purl.oclc.org/dsdl/schematron\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns:java=\"java\"> "
				+" <sch:ns prefix='xlink' uri=\"http://www.w3.org/1999/xlink\"/>"
				+" <sch:ns prefix=\"errorCodes\" uri=\"com.hp.caddyxml.common.config.ResourceManager\"/>"
				+" <sch:ns prefix=\"CaddyConstants\" uri=\"com.hp.caddyxml.common.constants.CaddyConstants\"/>"
				+" <sch:ns prefix=\"AppInfo\" uri=\"com.hp.caddyxml.common.util.ApplicationInfo\"/> ";
		String endRule = "</sch:schema>"; 
		String rule = "";
		String centreRule = "";
		
		try
		{
			// Each check always writes to the same file name, so a later call for the same check
			// overwrites the rules. Use the returned path before calling again.
			f = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+ CaddyConstants.WORK_DIR+"T002Temp.sch");
			f.createNewFile();
			// FileOutputStream truncates the file, so an existing file from an earlier run is
			// replaced. createNewFile only matters when the file is absent.
			fOut = new FileOutputStream(f);
			fOut.write(beginRule.getBytes());
			fOut.flush();
			// The report fires for any toc-entry anywhere in caddy.xml whose number equals this
			// entry's number.
			centreRule = "<sch:pattern><sch:rule context=\"toc-entry\">"+
					  "<sch:report test=\" @number="+toAttributeLiteral(toc_entry.getAttributeValue("number"))+"\">Success</sch:report>"+
					  "</sch:rule></sch:pattern>";
			rule = centreRule;
			fOut.write(rule.getBytes());
			fOut.flush();
			fOut.write(endRule.getBytes());
			fOut.flush();
			fOut.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		logger.debug("createT002TempFile(Element tocEntry) - end");
		// The path is returned even if writing failed, so the file may then be missing, partial or
		// left over from an earlier call.
		return RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+CaddyConstants.WORK_DIR+"T002Temp.sch";
		
	}
	
	/**
	 * createT003TempFile() is used to generate the temporary schematron rule
	 * for the T003 check 
	 * @return String return the path for temporary schematron rule
	 */
	
	public static String createT003TempFile(Element toc_entry)
	{
		logger.debug("createT003TempFile(Element tocEntry) - start");
		FileOutputStream fOut = null;
		File f;
		String beginRule ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+"<sch:schema xmlns:sch=\"http://purl.oclc.org/dsdl/schematron\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns:java=\"java\"> "
				+" <sch:ns prefix='xlink' uri=\"http://www.w3.org/1999/xlink\"/>"
				+" <sch:ns prefix=\"errorCodes\" uri=\"com.hp.caddyxml.common.config.ResourceManager\"/>"
				+" <sch:ns prefix=\"CaddyConstants\" uri=\"com.hp.caddyxml.common.constants.CaddyConstants\"/>"
				+" <sch:ns prefix=\"AppInfo\" uri=\"com.hp.caddyxml.common.util.ApplicationInfo\"/> ";
		String endRule = "</sch:schema>"; 
		String rule = "";
		String centreRule = "";
		
		try
		{
			f = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+CaddyConstants.WORK_DIR+"T003Temp.sch");
			f.createNewFile();
			fOut = new FileOutputStream(f);
			fOut.write(beginRule.getBytes());
			fOut.flush();
				
					// The extensible attribute must be present; only IOException is caught, so a
					// NullPointerException from here reaches the caller.
					if(toc_entry.getAttributeValue("extensible").equals("false"))
							{
								// getChildren() counts every child element, not only toc-entry
								// ones. XPath converts the quoted count to a number, so with 3
								// children the test is count(toc-entry) <= 3.
								centreRule ="<sch:pattern><sch:rule context=\"toc-entry\"><sch:report test=\" @number="+toAttributeLiteral(toc_entry.getAttributeValue("number"))
								+" and (count(toc-entry) &lt;'"+toc_entry.getChildren().size()+"' or count(toc-entry) = '"+toc_entry.getChildren().size()+"')\">Success</sch:report>"+
								"</sch:rule></sch:pattern>";
							}
					// If extensible is neither "true" nor "false", centreRule stays empty, the
					// schema has no pattern, no Success is reported and executeTempRules returns
					// false.
					if (toc_entry.getAttributeValue("extensible").equals("true"))
							{
								// With 3 children the test is count(toc-entry) >= 3, so an
								// extensible entry may have more, but not fewer.
								centreRule ="<sch:pattern><sch:rule context=\"toc-entry\"><sch:report test=\" @number="+toAttributeLiteral(toc_entry.getAttributeValue("number"))
								+" and not(count(toc-entry) &lt;'"+toc_entry.getChildren().size()+"')\">Success</sch:report>"+
								"</sch:rule></sch:pattern>";
							}
			
							rule = centreRule;
							fOut.write(rule.getBytes());
							fOut.flush();
							fOut.write(endRule.getBytes());
							fOut.flush();
							fOut.close();
		}
		 catch(IOException e)
		{
			e.printStackTrace();
		}
	logger.debug("createT003TempFile(Element tocEntry) - end");
	return RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+CaddyConstants.WORK_DIR+"T003Temp.sch";
}
	
	/**
	 * createT004TempFile() is used to generate the temporary schematron rule
	 * for the T004 check 
	 * @return String return the path for temporary schematron rule
	 */
	
	public static String createT004TempFile(Element toc_entry)
	{
		logger.debug("createT004TempFile(Element tocEntry) - start");
		FileOutputStream fOut = null;
		File f;
		String beginRule ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+"<sch:schema xmlns:sch=\"http://purl.oclc.org/dsdl/schematron\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns:java=\"java\"> "
				+" <sch:ns prefix='xlink' uri=\"http://www.w3.org/1999/xlink\"/>"
				+" <sch:ns prefix=\"CaddyConstants\" uri=\"com.hp.caddyxml.common.constants.CaddyConstants\"/>"
				+" <sch:ns prefix=\"AppInfo\" uri=\"com.hp.caddyxml.common.util.ApplicationInfo\"/> ";
		String endRule = "</sch:schema>"; 
		String rule = "";
		String centreRule = "";
		
		try
		{
			f = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+CaddyConstants.WORK_DIR+"T004Temp.sch");
			f.createNewFile();
			fOut = new FileOutputStream(f);
			fOut.write(beginRule.getBytes());
			fOut.flush();
			// Passes when the matching entry has a document-ref child element.
			centreRule = "<sch:pattern><sch:rule context=\"toc-entry\">"+
					  "<sch:report test=\" @number="+toAttributeLiteral(toc_entry.getAttributeValue("number"))+" and document-ref\">Success</sch:report>"+
					  "</sch:rule></sch:pattern>";
			rule = centreRule;
			fOut.write(rule.getBytes());
			fOut.flush();
			fOut.write(endRule.getBytes());
			fOut.flush();
			fOut.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		logger.debug("createT004TempFile(Element tocEntry) - end");
		return RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+CaddyConstants.WORK_DIR+"T004Temp.sch";
	}
	
	/**
	 * createT005TempFile() is used generate the temporary schematron
	 * rule file for the T005 check 
	 * @return String return the path for temporary schematron rule
	 */
	
	public static String createT005TempFile(Element toc_entry)
	{
		logger.debug("createT005TempFile(Element tocEntry) - start");
		FileOutputStream fOut = null;
		File f;
		String beginRule ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+"<sch:schema xmlns:sch=\"http://purl.oclc.org/dsdl/schematron\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns:java=\"java\"> "
				+" <sch:ns prefix='xlink' uri=\"http://www.w3.org/1999/xlink\"/>"
				+" <sch:ns prefix=\"CaddyConstants\" uri=\"com.hp.caddyxml.common.constants.CaddyConstants\"/>"
				+" <sch:ns prefix=\"AppInfo\" uri=\"com.hp.caddyxml.common.util.ApplicationInfo\"/> ";
		String endRule = "</sch:schema>"; 
		String rule = "";
		String centreRule = "";
		
		try
		{
			f = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+ CaddyConstants.WORK_DIR+"T005Temp.sch");
			f.createNewFile();
			fOut = new FileOutputStream(f);
			fOut.write(beginRule.getBytes());
			fOut.flush();
				
				// The opposite of the T004 rule: passes only when the matching entry has no
				// document-ref child.
				centreRule ="<sch:pattern><sch:rule context=\"toc-entry\"><sch:report test=\" @number="+toAttributeLiteral(toc_entry.getAttributeValue("number"))
							+" and not(document-ref)\">Success</sch:report>"+
							  "</sch:rule></sch:pattern>";
				
				rule = centreRule;
				fOut.write(rule.getBytes());
				fOut.flush();
				fOut.write(endRule.getBytes());
				fOut.flush();
				fOut.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		logger.debug("createT005TempFile(Element tocEntry) - end");
		return RegQuery.getAppDataFolder()+ResourceManager.getString("rootpath4CxCC")+CaddyConstants.WORK_DIR+"T005Temp.sch";

	}
	
	
	/** 
	 * executeTempRules() is used to execute the temporary rule file created for the particular check
	 * for example, T002Temp.sch for T002 check
	 * @param ruleSch  Path of the temporary rule file 
	 * @param caddyPath caddy path     
	 * @return boolean return value as success or fail of the caddy
	 * rule file when  passed through the temporary rule
	 */
	
	public static boolean executeTempRules(String ruleSch,String caddyPath)
	{
		logger.debug("executeTempRules(String ruleSch,String caddyPath) - start");
		boolean check;	
		SchtrnValidator val = new SchtrnValidator();
		String filePath = ApplicationInfo.getCurrentPath()+ResourceManager.getString("stylesheetFilepath");
		val.setEngineStylesheet(filePath);
		try
		{
			// The check passes only when the whole trimmed validator output is exactly the Success
			// text written by the report rules. Changing that text in one place breaks the other.
			if (val.validate(caddyPath+"caddy.xml",ruleSch).trim().equals("Success"))
			{
				check = true;
			}
			else
			{
				check = false;
			}
		} 
		catch (TransformerConfigurationException e)
		{
			check = false;
			e.printStackTrace();
		}
		catch (TransformerException e)
		{
			check = false;
			e.printStackTrace();
		}
		catch (Exception e)
		{
			check = false;
			e.printStackTrace();
		}
		logger.debug("executeTempRules(String ruleSch,String caddyPath) - end");
		return check;
	}
	
	/** 
	 * appendToCheckResultForT002() is used to build the error information string for the
	 * T002 check, made of the error code, the error description retrieved through
	 * ResourceManager, the quoted title and the number of the toc_entry.
	 * @param checkResult not used
	 * @param toc_entry Element of the current toc_entry     
	 * @return String the error information string
	 */
	
	public static String appendToCheckResultForT002(String checkResult, Element toc_entry)
	{
		logger.debug("appendToCheckResultForT002(String checkResult,Element toc_entry) - generating the error message for T002Check");
		String second = "";
		String third = "";
		String fourth = "";
		second = "\"" + toc_entry.getAttributeValue("title") + "\"";
		third = toc_entry.getAttributeValue("number");
		fourth = "toc_entry";
		// The leading | lets several results be joined into one string. For title Intro and number
		// 1.2 this gives |error:10032:<description>:"Intro":1.2:toc_entry.
		checkResult = "|" + "error:" + "10032" + ":" + ResourceManager.getString("10032") + ":" + second
						+ ":" + third + ":" + fourth;
		return checkResult;
		
	}
	
	/** 
	 * appendToCheckResultForT003() is used to build the error information string for the
	 * T003 check, made of the error code, the error description retrieved through
	 * ResourceManager, the quoted title and the number of the toc_entry.
	 * @param checkResult not used
	 * @param toc_entry Element of the current toc_entry     
	 * @return String the error information string
	 */

	public static String appendToCheckResultForT003(String checkResult, Element toc_entry)
	{
		logger.debug("appendToCheckResultForT003(String checkResult,Element toc_entry) - generating the error message for T003Check");
		String second = "";
		String third = "";
		String fourth = "";
		second = "\"" + toc_entry.getAttributeValue("title") + "\"";
		third = toc_entry.getAttributeValue("number");
		fourth = "toc_entry";
		checkResult = "|" + "error:" + "10033" + ":" + ResourceManager.getString("10033") + ":" + second
				+ ":" + third + ":" + fourth;
		return checkResult;
		
	}
	
	/** 
	 * appendToCheckResultForT004() is used to build the error information string for the
	 * T004 check, made of the error code, the error description retrieved through
	 * ResourceManager, the title and the number of the toc_entry.
	 * @param checkResult not used
	 * @param toc_entry Element of the current toc_entry     
	 * @return String the error information string
	 */

	public static String appendToCheckResultForT004(String checkResult, Element toc_entry)
	{
		logger.debug("appendToCheckResultForT004(String checkResult,Element toc_entry) - generating the error message for T004Check");
		String second = "";
		String third = "";
		String fourth = "";
		// Unlike T002 and T003, the title is not quoted here. A missing title or number appears as
		// null.
		second = toc_entry.getAttributeValue("title");
		third = toc_entry.getAttributeValue("number");
		fourth = "toc_entry";
		checkResult = "|" + "error:" + "10034" + ":" + ResourceManager.getString("10034") + ":" + second
				+ ":" + third + ":" + fourth;
		return checkResult;
		
	}
	
	/** 
	 * appendToCheckResultForT005() is used to build the error information string for the
	 * T005 check, made of the error code, the error description retrieved through
	 * ResourceManager, the title and the number of the toc_entry.
	 * @param checkResult not used
	 * @param toc_entry Element of the current toc_entry     
	 * @return String the error information string
	 */
	
	public static String appendToCheckResultForT005(String checkResult, Element toc_entry)
	{
		logger.debug("appendToCheckResultForT005(String checkResult,Element toc_entry) - generating the error message for T005Check");
		String second = "";
		String third = "";
		String fourth = "";
		second = toc_entry.getAttributeValue("title");
		third = toc_entry.getAttributeValue("number");
		fourth = "toc_entry";
		checkResult = "|" + "error:" + "10035" + ":" + ResourceManager.getString("10035") + ":" + second
				+ ":" + third + ":" + fourth;
		return checkResult;
		
	}
	
}
