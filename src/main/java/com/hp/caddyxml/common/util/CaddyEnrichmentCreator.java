/*
 * Merges a check-result XML file and the caddy.xml of a source folder into one document under a
 * cxcc-caddy root, then writes it to a file in the application data folder. The root's children
 * come in a fixed order: enrichment-summary built from the check file's check-summary, then
 * submission, then caddy-xml holding the children of caddy.xml's root.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class CaddyEnrichmentCreator {
	
	private static final Logger logger = CaddyLogger.getLogger(CaddyEnrichmentCreator.class);
	public void createEnrichedCaddy(String sourceFolder,String checkResultFile) throws Exception {

		// Builds the enriched caddy from the check xml and the caddy.xml in the source folder.
		XMLOutputter outputter = new XMLOutputter();
		
		Document jdomdoc;
		SAXBuilder sb = new SAXBuilder();
		// do not resolve external entities or DTDs of the parsed files
		sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
		sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		sb.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		
		FileOutputStream out = null;
		try {
			Element caddy = null;
			// Opening the stream creates or truncates the target before any parsing, so a failure
			// below leaves an empty or partial file behind.
			out = new FileOutputStream(RegQuery.getAppDataFolder() + ResourceManager.getString("enrichedcaddyxml")); 
			final Element xmlRootElement = new Element("cxcc-caddy");
			final Element enrichmentSummary = new Element("enrichment-summary");
			final Element caddyXmlElement = new Element("caddy-xml");
			Element submission = new Element("submission");

			Element checkXMLsummaryElement, checkXMLsubmission;
			
			xmlRootElement.addContent(enrichmentSummary);
			xmlRootElement.addContent(submission);
			xmlRootElement.addContent(caddyXmlElement);
		    
		    jdomdoc = sb.build(new File(checkResultFile));
		    caddy = jdomdoc.getRootElement();
		    
		    // getChild returns null when the element is missing, so a check file without
		    // check-summary or submission fails with a NullPointerException, which the generic
		    // catch logs and rethrows.
		    checkXMLsummaryElement = caddy.getChild("check-summary");
		    enrichmentSummary.addContent(checkXMLsummaryElement.cloneContent());
		    // Each removeChild drops only the first direct child of that name from the copied
		    // summary.
		    enrichmentSummary.removeChild("result-code");
		    enrichmentSummary.removeChild("result-message");
		    
		    checkXMLsubmission = caddy.getChild("submission");
		    submission.addContent(checkXMLsubmission.cloneContent());
		    
		    // The folder is joined directly to the file name, so it needs a trailing separator:
		    // C:/CaddySamples/01.01/ gives C:/CaddySamples/01.01/caddy.xml.
		    jdomdoc = sb.build(new File(sourceFolder + "caddy.xml"));
		    caddy = jdomdoc.getRootElement();
		    
		    caddyXmlElement.addContent(caddy.cloneContent());

		    outputter.setFormat(Format.getRawFormat().setEncoding("UTF-8"));
		    Document doc = new Document(xmlRootElement);
		    outputter.output(doc, out);
		    // Closing here and again in finally does no harm; the finally call covers the paths
		    // that throw before this line.
		    out.close();
		    
		} catch (IOException e) {
			logger.error(e.toString());
			throw e;
		}catch (Exception e) {
			logger.error(e.toString());
			throw e;
		} finally {
			IOUtils.closeQuietly(out);
		}
		
	}
	
	public static void main(String args[]) {
		CaddyEnrichmentCreator caddyEnrich = new CaddyEnrichmentCreator();
		try {
			caddyEnrich.createEnrichedCaddy("C:/CaddySamples/01.01/", "c:/Caddy/");
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
