package com.hp.caddyxml.dao;

import com.hp.caddyxml.common.DAOException;
import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.commons.IThreadListener;

/**
 * Interface that acts as contract document for the type of service implementation object that an abstract handler can use
 *
 */
public interface IDAOService {

	/**Sets the service name, according to which factory can load the corresponding service object
	 * @param name name of the Service Action
	 */
	public void setServiceAction(String name);
	
	/**Returns the setServiceAction service action string
	 * @return get the serviceAction
	 */
	public String getServiceAction();
	
	/**Abstract method to be implemented by the concrete classes to perform the executeCheck method
	 * @param threadObj IThreadListerner object
	 * @param request REquest VO
	 * @throws DAOException DAOException thrown
	 */
	public void executeCheck(IThreadListener threadObj, RequestVO request) 
			throws DAOException ;
}
