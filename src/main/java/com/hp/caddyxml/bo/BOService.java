/*
 * Shared base for business services. runService validates the stored action, asks DAOFactory for
 * the DAO registered under it, passes the action on, and runs executeCheck with the listener and
 * request. Subclasses supply setServiceAction, which must fill boServiceAction first.
 */
package com.hp.caddyxml.bo;

import com.hp.caddyxml.common.BOException;
import com.hp.caddyxml.common.DAOException;
import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.common.constants.ErrorConstants;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dao.DAOFactory;
import com.hp.caddyxml.dao.IDAOService;

import org.apache.log4j.Logger;

public abstract class BOService implements IBOService {
	private static final Logger logger  =   CaddyLogger.getLogger(ActionService.class);
	protected  String boServiceAction = null;
	
	public abstract void setServiceAction(String action);
	
	public String getServiceAction(){
		return boServiceAction;
	}
	
	public void runService(IThreadListener listener, RequestVO requestVO) throws BOException{
		logger.info("Stating the method runService");		
		// A null action, or one that is blank after trimming such as "  ", fails before any DAO
		// lookup.
		if(getServiceAction() == null || getServiceAction().trim().length() <= 0){
			throw new BOException(ErrorConstants.INVALID_ACTION_EXCEPTION);	
		}
		try{
			IDAOService daoservice = DAOFactory.getInstance(getServiceAction());		 
			daoservice.setServiceAction(getServiceAction());
			daoservice.executeCheck(listener,requestVO);	
		    logger.info("Finished the method runService");		
			
		}catch (DAOException daoException) {
			// Only DAOException is wrapped into BOException; runtime exceptions from the factory
			// or the DAO pass through unchanged.
			logger.error(daoException);
			daoException.printStackTrace();
			throw new BOException(daoException);
		}
	}
}
