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
	/**
	 * Set by every checksum call: true when the file lay outside the dossier root folder and was
	 * not read. Being static, it always reflects only the most recent call, from any instance.
	 */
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
		File file = new File(filepath);
		File dossierRootFolderFile = new File(dossierRootFolder);
		
		// Plain string-prefix test on absolute paths: only files under the folder from
		// CaddyMainView.getDateipfad() are hashed.
		if(file.getAbsolutePath().startsWith(dossierRootFolderFile.getAbsolutePath())) {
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
					// Adding 0x100 forces three hex digits so substring(1) keeps two with any
					// leading zero, e.g. byte 0x0a gives "10a" then "0a". The result is 32
					// lowercase hex characters.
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
	 * @param filePath
	 *            the filePath
	 * @param expectedMD5
	 *            the md5 checksum from the Caddy xml
	 * 
	 * @return true, if successful or the file lies outside the dossier root folder and its check is omitted
	 */
	public boolean compareMD5Checks(String filePath, String expectedMD5) {

		logger.debug("compareMD5Checks(filePath " + filePath + ", expectedMD5 " + expectedMD5 + ") - start");
		String computedMD5 = checksum(filePath);
		// Case-insensitive, so an uppercase checksum in the Caddy XML still matches.
		if (computedMD5 == null || !computedMD5.equalsIgnoreCase(expectedMD5)) {

			logger.info("compareMD5Checks For file: " + filePath + " : Caddy md5 checksum : " + expectedMD5 + ": Computed md5 checksum : " + computedMD5);
		} else {

			logger.debug("compareMD5Checks For file: " + filePath + " : Caddy md5 checksum : " + expectedMD5 + ": Computed md5 checksum : " + computedMD5);
		}
		logger.debug("compareMD5Checks - " + (computedMD5 != null && computedMD5.equalsIgnoreCase(expectedMD5)));
		// An omitted check counts as a match whatever the computed value.
		return md5CheckSumOmitted || (computedMD5 != null && computedMD5.equalsIgnoreCase(expectedMD5));

	}

}
