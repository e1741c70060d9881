/*
 * Service front end that picks a DAO action by name and hands a parsed request document to the
 * inherited runService. Each public entry point first stores its action string in boServiceAction,
 * then builds a RequestVO from filePath and runs it. The stored action stays set on the instance
 * until the next call replaces it.
 */
package com.hp.caddyxml.bo;

import com.hp.caddyxml.common.BOException;
import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;

import org.apache.log4j.Logger;

public class ActionService extends BOService {

	private static final Logger logger = CaddyLogger.getLogger(ActionService.class);

	
	public void setServiceAction(String action){
		logger.info("Starting setServiceAction method");		
		this.boServiceAction = action;
		logger.info("Finished setServiceAction method");		
	}
	
	public void checkCaddy(IThreadListener listener, String filePath) throws BOException, Exception{
		logger.info("Entering method checkCaddy");		
		// The action must be set before runService, which rejects a null or blank action;
		// ApplicationInfo.init is called only on this path.
		setServiceAction("check.runcheck");
		ApplicationInfo.init();
		runService(listener, getRequestVO(filePath));
		logger.info("Finished method checkCaddy");		
	}
	/**
	 * Wraps whatever CaddyRqDocument.Factory.parse returns for filePath as the request's data
	 * object; parse errors propagate to the caller.
	 */
	private RequestVO getRequestVO(String filePath) throws Exception{
		logger.info("Entering method getRequestVO");		
		RequestVO vo = new RequestVO();
		CaddyRqDocument caddyRqDoc = CaddyRqDocument.Factory.parse(filePath);
		vo.setDataObject(caddyRqDoc);
		logger.info("Finished method getRequestVO");		
		return vo;
	}
	

	/**
	 * Unlike checkCaddy, any failure from parsing or running is caught, logged and reported as
	 * false instead of being thrown.
	 */
	public boolean downloadConfig( IThreadListener listener, String filePath){
		logger.info("Starting method downloadConfig");		        
	      try     
	      {    
	    	  setServiceAction("ecpa.download");    
	    	  runService( listener, getRequestVO(filePath));    
	      }     
	      catch(Exception e)     
	      {     
	    	  logger.debug("Exception during method downloadConfig");
	    	  logger.error(e);
	    	  e.printStackTrace();    	  
	    	  return false;
	      }
	      logger.info("Finished method downloadConfig");		
	    return true;    
	}

}
