package com.hp.caddyxml.client.utils;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.RegQuery;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * This class is used to move the config, work and log directories into the
 * application data directory
 */
public class ResourceHelper {
	
	private final static Logger logger = Logger.getLogger(ResourceHelper.class);

	public static void main(String[] args) throws Exception {
		
		
		try {
			
			File srcConfig = new File(
					ApplicationInfo.getCurrentPath() 
					+ ResourceManager.getString("configPath4Copy"));
			File srcWork = new File(
					ApplicationInfo.getCurrentPath() 
					+ ResourceManager.getString("workPath4Copy"));
			File srcLog = new File(
					ApplicationInfo.getCurrentPath() 
					+ ResourceManager.getString("logPath4Copy"));			
			File destRoot = new File(
					RegQuery.getAppDataFolder() 
					+ ResourceManager.getString("rootpath4CxCC"));
			
			
			if(!destRoot.exists()) {
				
				destRoot.mkdirs();
				
				if(srcConfig.exists())
					moveDirectory(srcConfig, destRoot);
				
				if(srcWork.exists())
					moveDirectory(srcWork, destRoot);
				
				if(srcLog.exists())
					moveDirectory(srcLog, destRoot);				
			}
		} catch(Exception e) {
			logger.error("Error occured whilst copying the Config directories " 
							+ e.getMessage());
			e.printStackTrace();
		}
	}
	
	public static void moveDirectory(File srcDirectory, File destDirectory) throws Exception {
		
		FileUtils.moveDirectoryToDirectory(srcDirectory, destDirectory, true);
	}

}
