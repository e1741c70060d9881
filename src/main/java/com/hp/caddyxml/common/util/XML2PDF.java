package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Renders XML into a PDF by running an XSL-FO stylesheet through Apache FOP.
 */
public class XML2PDF {
	/** Logger */
	private static final Logger logger = CaddyLogger.getLogger(XML2PDF.class);

	/**
	 * Renders the check-result XML from the app-data folder with the check-result stylesheet into
	 * pdfTmp. dossierPathTmp is only logged. Returns true or throws.
	 */
	public boolean createPDFFromXML(String dossierPathTmp, File pdfTmp) throws Exception{

		logger.debug("uebergebene werte: 1. dossierPath: "+dossierPathTmp+"2. pdfFile: "+pdfTmp);
		logger.debug("the xml file is here: "+ (RegQuery.getAppDataFolder()+ResourceManager.getString("checkresultxml")));
		File tmpVal=new File(RegQuery.getAppDataFolder()+ResourceManager.getString("checkresultxml"));
		InputStream in = null;
		logger.debug("the xsl file is here: "+ (RegQuery.getAppDataFolder()+ResourceManager.getString("checkresultxsl")));
		File xsl = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("checkresultxsl"));
		
	    // step 1: Create a FopFactory object
	    FopFactory fopFactory = FopFactory.newInstance();
	    // step 1: Create a FOUserAgent object
	    FOUserAgent userAgent = fopFactory.newFOUserAgent();
	    logger.debug("hier guckst du: encryption-params: "+userAgent.getRendererOptions().get("encryption-params"));

	    
	    // step 2: Setup output
	    OutputStream out = new FileOutputStream(pdfTmp);
	    // The output file is opened before the try, so it is created, possibly empty, even when
	    // the transformation fails.
	    try {
		    in = new FileInputStream(tmpVal);
		    // step 3A: Construct fop with desired output format
		    Fop fop = fopFactory.newFop("application/pdf", userAgent, out);
		    // step 3B: Setup JAXP with the XSL stylesheet
		    TransformerFactory factory = TransformerFactory.newInstance();
		    Transformer transformer = factory.newTransformer(new StreamSource(xsl));
	
		    //hier wird der ParameterString gesetzt
		    transformer.setParameter("versionParam", "2.0");
	
		    // step 4: Setup input and output for XSLT transformation
		    // step 4A: Setup input
		    Source src = new StreamSource(in);
		    // step 4B: Setup output/result 
		    Result res = new SAXResult(fop.getDefaultHandler());
		    logger.debug("getdefaulthandler: "+fop.getDefaultHandler());
		    // The XSLT output goes as SAX events straight into FOP, which writes the PDF to out.
		    transformer.transform(src, res);
	    }
	    catch(Exception e){
	    	e.printStackTrace();
			logger.error(e);
	    	throw e;
	    }
	    finally{
	    	// Both streams are closed in every case; any exception is rethrown after logging.
	    	if (in != null) in.close();
	    	out.flush();
	    	out.close();
	    }
	    return true;
	}
	
	/**
	 * Renders xmlStr with xslStr, or with the default check-result stylesheet when xslStr is null
	 * or empty, into pdfPathTmp. On success a result element whose status comes from resource key
	 * "0" is appended to resultTmp. On a transformer error an error element with code "-1" is
	 * added instead. Always returns ret; other exceptions propagate.
	 */
	public String createPDFFromXML(String xmlStr, String pdfPathTmp, String xslStr, Document docTmp, Element resultTmp) throws Exception{
		
	    String ret ="";
		File xml = new File(xmlStr);
		InputStream in = null;
		File xsl = null;
		if ((xslStr != null) && !xslStr.equals("")){
			xsl = new File(xslStr);
		} else {
			xsl = new File(RegQuery.getAppDataFolder()+ResourceManager.getString("checkresultxsl"));
		}
		
		
	    // step 1: Create a FopFactory object
	    FopFactory fopFactory = FopFactory.newInstance();
	    // step 1: Create a FOUserAgent object
	    FOUserAgent userAgent = fopFactory.newFOUserAgent();
	    
	    // step 2: Setup output
	    OutputStream out = new FileOutputStream(pdfPathTmp);
	    // Buffered, so the flush in finally pushes remaining bytes before close.
	    out = new BufferedOutputStream(out);
	    
	    try {
		    // step 3A: Construct fop with desired output format
		    Fop fop = fopFactory.newFop("application/pdf", userAgent, out);
		    // step 3B: Setup JAXP with the XSL stylesheet
		    TransformerFactory factory = TransformerFactory.newInstance();
		    Transformer transformer = factory.newTransformer(new StreamSource(xsl));
	
		    //hier wird der ParameterString gesetzt
		    transformer.setParameter("versionParam", "2.0");
	
		    // step 4: Setup input and output for XSLT transformation
		    // step 4A: Setup input
		    Source src = new StreamSource(xml);
		    // step 4B: Setup output/result 
		    Result res = new SAXResult(fop.getDefaultHandler());
		    transformer.transform(src, res);
		    Element message=docTmp.createElement("result");
		    resultTmp.appendChild(message);
		    
		    Element status = docTmp.createElement("status");
		    status.setTextContent(ResourceManager.getString("0"));
		    message.appendChild(status);
		    
	    }catch(TransformerFactoryConfigurationError e){
	    	e.printStackTrace();
			logger.error(e);
			CaddyAPIHelper.setErrorElement2XML("-1",resultTmp,docTmp);
			return ret;
	    }catch(TransformerConfigurationException e){
	    	e.printStackTrace();
			logger.error(e);
			CaddyAPIHelper.setErrorElement2XML("-1",resultTmp,docTmp);
			return ret;
	    }catch(TransformerException e){
	    	e.printStackTrace();
			logger.error(e);
			CaddyAPIHelper.setErrorElement2XML("-1",resultTmp,docTmp);
			return ret;
	    }
	    finally{
	    	out.flush();
	    	out.close();
	    }
	    return ret;
	}
}
