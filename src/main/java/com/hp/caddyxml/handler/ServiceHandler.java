package com.hp.caddyxml.handler;

import com.hp.caddyxml.common.DAOException;
import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dao.DAOService;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Runs the checks on a background thread rather than on the caller's thread.
 */
public class ServiceHandler extends DAOService
{
	private static final Logger logger = CaddyLogger.getLogger(ServiceHandler.class);
	ArrayList<String> rulefileChecks = new ArrayList<String>();
	
	/**
	 * Starts the checks in a background daemon thread.
	 * @param listener notified by the check thread
	 * @param requestVO request to check
	 * @throws DAOException
	 */
	@Override
	public void executeCheck(IThreadListener listener, RequestVO requestVO) throws DAOException 
	{
		logger.debug("Entering executeCheck method");
		try {
			RuncheckServiceHandler rsh = new RuncheckServiceHandler(listener,requestVO);
			// A daemon thread does not keep the JVM alive, so exiting the application ends a
			// running check.
			rsh.setDaemon(true);
			ApplicationInfo.setRunServHandler(rsh);
			rsh.start();
			
		}catch (Exception exception) {
			// Start-up failures are only logged. No DAOException reaches the caller.
			logger.error(exception);
			exception.printStackTrace();
		}
		
	}
	
}
