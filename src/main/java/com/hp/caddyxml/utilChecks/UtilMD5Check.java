package com.hp.caddyxml.utilChecks;

import com.hp.caddyxml.common.CaddyRuleException;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.FindAllDirAndFiles;
import com.hp.caddyxml.common.util.Md5CheckSumComputation;
import com.hp.caddyxml.dto.UtilDTO;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public final class UtilMD5Check
{

	private static final Logger logger=CaddyLogger.getLogger(UtilMD5Check.class);
	
	public static String getMD5checkSumForFile(String checkSumFor) throws CaddyRuleException
	{
		// This method always throws, with code "12000".
		throw new CaddyRuleException("12000");
		
	}
	
	/**
	 * This method is used to compare the calculated MD5 checksums of the files 
	 * in the utility folder with the corresponding values specified in the configuration.
	 * @param caddyUtilFolderPath  The caddy path
	 * @param utilDirPath The utility folder path relative to the caddy path
	 * @return String with the names of the files whose checksums do not match, each followed
	 * by " , "; "0" if all match, "-1" on error
	 * */
	public static String compareMD5ChecksForFilesInFolder(String caddyUtilFolderPath, String utilDirPath)
	{
		logger.debug("compareMD5ChecksForFilesInFolder(caddyPath: "+ caddyUtilFolderPath +", utilDirPath: "+ utilDirPath + ") - start");	
		FindAllDirAndFiles finder = new FindAllDirAndFiles();
		ArrayList fileList = new ArrayList();

		ArrayList configUtilFileList = ApplicationInfo.getUtilFileList();
		Md5CheckSumComputation md5Obj = new Md5CheckSumComputation();		

		String checkResult = "";
		fileList = finder.findFilesInSpecifiedDir4Util(caddyUtilFolderPath+utilDirPath);

		try
		{
			if(configUtilFileList!=null&&configUtilFileList.size()>0){
				for(int i=0;i< configUtilFileList.size();i++) {
					
					UtilDTO utilDTO = (UtilDTO)configUtilFileList.get(i);
					// Paths are joined by plain concatenation, so the folder path needs a trailing
					// separator and must match the form of the finder's entries. Configured files
					// absent from disk are not reported.
					if(fileList.contains(caddyUtilFolderPath+utilDTO.getFilName())){
						logger.debug("compareMD5ChecksForFilesInFolder md5Computation for " + caddyUtilFolderPath+utilDTO.getFilName());
						if(!md5Obj.checksum(caddyUtilFolderPath+utilDTO.getFilName()).equals(utilDTO.getCheckSum())){
							
							// For two mismatches the result reads "a.dll , b.dll , ", including
							// the trailing separator.
							checkResult = checkResult + utilDTO.getFilName() + " , ";
							logger.info("compareMD5ChecksForFilesInFolder md5Computation for " + caddyUtilFolderPath+utilDTO.getFilName() + " computed md5 checksum: " + md5Obj.checksum(caddyUtilFolderPath+utilDTO.getFilName()) + " config md5 checksum " + utilDTO.getCheckSum());
						}
					}
				}
			}
			if (checkResult.length() == 0)
			{
				checkResult = "0";
			}
			logger.debug("compareMD5ChecksForFilesInFolder(String utilDirPath) - end");
		}
		catch (Exception e)
		{
			logger.error("compareMD5ChecksForFilesInFolder " + e.getMessage());
			e.printStackTrace();
			checkResult = "-1";
		}
		
		return checkResult;
	}
}
