/*
 * Checks one PDF file for PDF/A-1 conformance with the JHOVE PdfModule and writes the result to a
 * text log. satisfiesThisProfile parses the file and builds a base profile and a Level A profile
 * that share it. It keeps the module, RepInfo, Level A profile and overall verdict in fields.
 * createLogFile reads those fields, so it must run after satisfiesThisProfile on the same
 * instance; if run first, repInfo.getVersion() throws NullPointerException. Each log line is a
 * timestamp followed by a message looked up through ResourceManager by a PdfConstants key.
 */
package com.hp.pdf;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.pdf.common.PdfConstants;

import edu.harvard.hul.ois.jhove.RepInfo;
import edu.harvard.hul.ois.jhove.module.PdfModule;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;

import org.apache.log4j.Logger;

public class 
	PdfAComplianceHandler implements PdfComplianceHandler 
{
	private static final Logger logger = CaddyLogger
	.getLogger(PdfAComplianceHandler.class);
	
	private String pdfFilePath;
	private AProfileLevelACaddy aProfileLevelA;
	private PdfModule pdf;
	private RepInfo repInfo;
	/**
	 * Overall verdict from the last satisfiesThisProfile call; createLogFile uses it to choose the
	 * passed or failed line.
	 */
	private boolean pdfACompliance;

	 
	/**
	 * If the path cannot be opened, the constructor throws before any field is set, so results
	 * from an earlier call stay in place.
	 */
	public boolean satisfiesThisProfile(String pdfFilePath) throws IOException, Exception {
		RandomAccessFile raf = null;
		try{	
			raf = new RandomAccessFile(pdfFilePath, "r");
			setPdfFilePath(pdfFilePath);	
			pdf = new PdfModule();		
			repInfo = new RepInfo(pdfFilePath);
			try{			
				pdf.parse (raf, repInfo);			
			}catch(Exception e){
				//parse failures are ignored; the profile checks run on whatever was parsed.
			}
			// Both profiles wrap the same parsed module, and the Level A profile is given the base
			// profile so that its checks read the base profile's results.
			AProfileCaddy aProfile = new AProfileCaddy(pdf);
			aProfileLevelA = new AProfileLevelACaddy(pdf);	
			aProfileLevelA.setAProfile(aProfile);			
			// The || short-circuits, so the Level A check runs only when the base profile check
			// fails; either one passing makes the file compliant.
			pdfACompliance = aProfile.satisfiesThisProfile() || aProfileLevelA.satisfiesThisProfile();			
			return pdfACompliance;
		}catch (Exception e) {			
			// The exception is rethrown unchanged, so this try only makes sure the finally block
			// closes the file.
			throw e;
		}finally{
			if (raf != null) {
				raf.close();
			}
		}	
		  
	}
	 
	
	/**
	 * Overwrites logFile rather than appending. It writes the version line and the verdict line,
	 * then one pass/fail line per check in a fixed order: syntax, tagged profile, encryption,
	 * trailer, catalog, resources, fonts.
	 */
	public void createLogFile(String logFile) throws IOException, Exception {
		FileWriter fstream = new FileWriter(logFile);
		BufferedWriter logWriter = new BufferedWriter(fstream);
		try{
			// Both branches write the same version line; only the message key of the second line
			// depends on the stored verdict.
			if(pdfACompliance){	
				logWriter.write(new Date(System.currentTimeMillis())+ " : "+ ResourceManager.getProperty(PdfConstants.PDF_VERSION)+repInfo.getVersion());
				logWriter.newLine();
				logWriter.write(new Date(System.currentTimeMillis())+ " : "+ ResourceManager.getProperty(PdfConstants.PDF_A1_COMPLIANCE_PASSED));
			} else {				
				logWriter.write(new Date(System.currentTimeMillis())+ " : "+ ResourceManager.getProperty(PdfConstants.PDF_VERSION)+repInfo.getVersion());			
				logWriter.newLine();
				logWriter.write(new Date(System.currentTimeMillis())+ " : "+ ResourceManager.getProperty(PdfConstants.PDF_A1_COMPLIANCE_FAILED));
			}
			logWriter.newLine();
			//the detailed check results are written only when a profile and module were created.
			if ((aProfileLevelA != null) && (pdf!=null)) {
				// The syntax result comes from the module itself, not from the profile.
				if (pdf.mayBePDFACompliant()) {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.NO_ERROR_IN_PDF_SYNTATIC_CHECKS));
				} else {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ERROR_IN_PDF_SYNTATIC_CHECKS));
				}
				logWriter.newLine();
				if (isTaggedProfileAlreadyOK()) {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.NO_ERROR_IN_TAGGEDPROFILE_REQUIREMENTS));
				} else {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ERROR_IN_TAGGEDPROFILE_REQUIREMENTS));
				}
				logWriter.newLine();
				// This check uses an allowed/not-allowed message pair instead of the
				// no-error/error pair the other checks use; true maps to
				// ENCRYPT_DICTIONARY_ALLOWED.
				if (isEncryptionDict()) {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ENCRYPT_DICTIONARY_ALLOWED));
				} else {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ENCRYPT_DICTIONARY_NOT_ALLOWED));
				}
				logWriter.newLine();
				if (isTrailerDictOK()) {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.NO_ERROR_IN_TRAILER_DICTIONARY));
				} else {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ERROR_IN_TRAILER_DICTIONARY));
				}
				logWriter.newLine();
				if (isCatalogOK()) {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.NO_ERROR_IN_CATALOG_DICTIONARY));
				} else {				
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ERROR_IN_CATALOG_DICTIONARY));
				}
				logWriter.newLine();
				if (isResourcesOK()) {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.NO_ERROR_IN_RESOURCES));
				} else {				
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ERROR_IN_RESOURCES));
				}
				logWriter.newLine();			
				if (isFontsOK()) {
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.NO_ERROR_IN_FONTS));
				} else {				
					logWriter.write(new Date(System.currentTimeMillis()) + " : "
							+ ResourceManager.getProperty(PdfConstants.ERROR_IN_FONTS));
				}
				logWriter.newLine();
			}
		}catch (Exception e) {
			throw e;
		} finally {
			// Closing the BufferedWriter flushes it and closes the FileWriter, even when a write
			// has thrown.
			logWriter.close();
		}
	}
	/**
	 * Each private check forwards through the Level A profile to the shared base profile. These
	 * are reached only under the null check in createLogFile.
	 */
	private boolean isTaggedProfileAlreadyOK(){
		return aProfileLevelA.isTaggedProfileAlreadyOK();
	}
	private boolean isEncryptionDict(){
		return aProfileLevelA.isEncryptionDict();
	}
	
	private boolean isTrailerDictOK(){
		return aProfileLevelA.isTrailerDictOK();
	}
	
	private boolean isCatalogOK(){
		return aProfileLevelA.isCatalogOK();
	}
	
	private boolean isResourcesOK(){
		return aProfileLevelA.isResourcesOK();
	}
	
	private boolean isFontsOK(){
		return aProfileLevelA.isFontsOK();
	}

	/**
	 * Path given to the latest satisfiesThisProfile call that opened its file; null before any
	 * such call.
	 */
	public String getPdfFilePath() {
		return pdfFilePath;
	}


	private void setPdfFilePath(String pdfFilePath) {
		this.pdfFilePath = pdfFilePath;
	}
	
}
