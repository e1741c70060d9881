package com.hp.caddyxml.client.utils;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.RegQuery;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * This class is used to move the config, work and log directories into the
 * application data directory
 */
public class ResourceHelper {

	private static final Logger logger = CaddyLogger
			.getLogger(ResourceHelper.class);

	/**
	 * Copies the config directory only when the target config directory is absent, so later runs
	 * keep existing files. Work and logs directories are created if missing. Errors are logged and
	 * not rethrown.
	 */
	public static void main(String[] args) throws Exception {
		try {
			logger.debug("ResourceHelper.main()");

			// The Config/Work directory for CxCC used relative to the path this
			// class file is running
			String configSourcePath = ApplicationInfo.getCurrentPath()
					+ ResourceManager.getString("configPath4Copy");
			final File fConfigSource = new File(configSourcePath);

			// CxCC APP_DATA @ target location
			String targetDir = RegQuery.getAppDataFolder()
					+ ResourceManager.getString("rootpath4CxCC");
			final File fCxCCAppDataRoot = new File(targetDir);
			final File fCxCCAppDataConfig = new File(targetDir + "/config");
			final File fCxCCAppDataWorkDir = new File(targetDir + "/work");
			final File fCxCCLogs = new File(targetDir + "/logs");

			// create root directory if it doesn't exist
			if (!fCxCCAppDataRoot.exists())
				fCxCCAppDataRoot.mkdirs();

			// copy configuration if required
			if (fConfigSource.exists())
				// copy directory if the destination dont exist
				if (!fCxCCAppDataConfig.exists()) {
					logger.debug("main MoveDirectory");
					// copyDirectoryToDirectory places the source directory inside the root. The
					// existence check above only matches when the source directory is named
					// config.
					copyDirectory(fConfigSource, fCxCCAppDataRoot);
				}

			// create a work directory
			if (!fCxCCAppDataWorkDir.exists()) {
				logger.debug("main CreateWorkDir");
				fCxCCAppDataWorkDir.mkdirs();
			}
			// create a CxCC log directory
			if (!fCxCCLogs.exists()) {
				fCxCCLogs.mkdirs();
			}

		} catch (Exception e) {
			logger.error("Error occured whilst copying the Config directories: "
					+ e.getMessage());
			e.printStackTrace();
		}
	}

	public static void copyDirectory(File source, File dest) throws Exception {
		FileUtils.copyDirectoryToDirectory(source, dest);
	}
}
