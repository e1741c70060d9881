package com.hp.caddyxml.common.util;

import com.hp.caddyxml.client.view.CaddyMainView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import org.apache.log4j.Logger;

/**
 * Class For Computing the md5checkSum value and Compare with with the existing
 * value from the Caddy.xml
 * 
 * 
 * 
 */
public class Md5CheckSumComputation {

	/** The logger. */
	private static final Logger logger = CaddyLogger.getLogger(Md5CheckSumComputation.class);
	public static boolean md5CheckSumOmitted =  false;

	/**
	 * Method For Computing the md5checkSum value of the input fileName
	 * 
	 * @param filepath
	 *            the filepath
	 * 
	 * @return the string
	 */
	public String checksum(String filepath) {
		String newCheckSum = "";
		
		String dossierRootFolder = CaddyMainView.getDateipfad();
		File caddyXmlFile = new File(filepath);
		File dossierRootFolderFile = new File(dossierRootFolder);
		
		if(caddyXmlFile.getAbsolutePath().startsWith(dossierRootFolderFile.getAbsolutePath())) {
			try {
				md5CheckSumOmitted = false;
				InputStream fis = new FileInputStream(filepath);
				MessageDigest md = MessageDigest.getInstance("MD5");
				byte[] byteArray = new byte[1024];
				int bytesCount = 0;
				// read all file content
				while ((bytesCount = fis.read(byteArray)) != -1) {
					if (bytesCount > 0) {
						md.update(byteArray, 0, bytesCount);
					}
				}
	
				fis.close();
	
				byte[] bytes = md.digest();
	
				// convert the byte to hex format

				if (bytes == null) {
					return null;
				}

				StringBuffer sb = new StringBuffer();
				for (int i = 0; i < bytes.length; i++) {
					sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
				}
				newCheckSum = sb.toString();
			} catch (Exception e) {
				logger.error("checksum " + e.getMessage());
			}
			logger.debug("checksum " + filepath + " - " + newCheckSum);
		}else {
			md5CheckSumOmitted = true;
			newCheckSum = "";
		}
		

		return newCheckSum;
	}

	/**
	 * Method for comparing 2 checksums.
	 * 
	 * @param fin
	 *            the fin
	 * @param computedMD5
	 *            the md5 checksum from the Caddy xml
	 * 
	 * @return true, if successful
	 */
	public boolean compareMD5Checks(String fin, String computedMD5) {

		logger.debug("compareMD5Checks(fin " + fin + ", computedMD5 " + computedMD5 + ") - start");
		String cks = null;
		cks = checksum(fin);
		if (cks == null || !cks.equalsIgnoreCase(computedMD5)) {

			logger.info("compareMD5Checks For file: " + fin + " : Caddy md5 checksum : " + computedMD5 + ": Computed md5 checksum : " + cks);
		} else {

			logger.debug("compareMD5Checks For file: " + fin + " : Caddy md5 checksum : " + computedMD5 + ": Computed md5 checksum : " + cks);
		}
		logger.debug("compareMD5Checks - " + (cks != null && cks.equalsIgnoreCase(computedMD5)));
		return cks != null && cks.equalsIgnoreCase(computedMD5);

	}

}
