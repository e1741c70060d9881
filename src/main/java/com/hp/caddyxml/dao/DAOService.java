package com.hp.caddyxml.dao;

import com.hp.caddyxml.common.DAOException;
import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.commons.IThreadListener;

import org.apache.log4j.Logger;

/**
 * The abstract class implements the generic AbstractService which  invokes a Service Implementation class
 * as per the ServiceFactory. It is single implementation for all services
 *
 */
public abstract class DAOService implements IDAOService {

	/**
     * common logger for all logger statements and exceptions.
     */
    private static final Logger logger = CaddyLogger.getLogger(DAOFactory.class);

	/**
	 * ServiceAction is the String value to decide the corresponding Service to implement. 
	 */
	protected String serviceAction = null;

	/**
	 * Sets the service name, according to which factory can load the corresponding service object
	 * @param name String value of the service
	 */
	public void setServiceAction(String name) {
		// Any name is stored as given, including null or empty; nothing here checks that a
		// matching service exists.
		logger.debug("Entering setServiceAction method");
		this.serviceAction = name;
	}

	/**
	 * Returns the setServiceAction service action string
	 * @return get the serviceAction
	 */
	public String getServiceAction() {
		logger.debug("Entering getServiceAction method");
		// Returns null until setServiceAction has been called on this instance.
		return this.serviceAction;
	}

	/**
	 * Abstract method to be implemented by the concrete classes to perform the executeCheck method
	 * @param threadObj IThreadListerner object
	 * @param request REquest VO
	 * @throws DAOException DAOException thrown
	 */
	public abstract void executeCheck(IThreadListener threadObj, RequestVO request) throws DAOException;
}
