package com.hp.caddyxml.dao;

import com.hp.caddyxml.common.DAOException;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.constants.ErrorConstants;
import com.hp.caddyxml.common.util.CaddyLogger;

import org.apache.log4j.Logger;

/**
 * This DAOFactory is designed to return corresponding service handler to check the files as designed
 *
 */
public class DAOFactory {

	
	/**
     * common logger for all logger statements and exceptions.
     */
    private static final Logger logger = CaddyLogger.getLogger(DAOFactory.class);

	
	/**
	 * This method provides the corresponding service interface object. It reads the resource file and loads corresponding Impl object through relfection. 
	 * 
	 * @param services  String value of the service object
	 * @return This method returns the IDAOService object after loading.
	 * @throws DAOException This exception will be thrown in case of accessing the resources if any issue.
	 */
	public static IDAOService getInstance(String services) throws DAOException {
		logger.debug("Entering method getInstance");
		/* Get the interface portion of the service */
		String interfaceObject;
		try {
			// The service name plus ".interface" is looked up in the resource file. The value must
			// be a fully qualified class name with a public no-argument constructor that
			// implements IDAOService.
			interfaceObject = ResourceManager.getString(services + ".interface");
			logger.debug("Exiting method getInstance");
			return (IDAOService) Class.forName(interfaceObject).newInstance();

		} catch (Exception e) {
			// Any failure ends here: a missing key, an unknown class, a failed constructor or a
			// class not implementing IDAOService. All surface as one DAOException with the
			// configured invalid-action message.
			e.printStackTrace();
			logger.error(e.toString());
			throw new DAOException(ResourceManager.getString(ErrorConstants.INVALID_ACTION_EXCEPTION));
		}

	}

}
