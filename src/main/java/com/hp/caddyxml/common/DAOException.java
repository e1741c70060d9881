package com.hp.caddyxml.common;

import com.hp.caddyxml.common.constants.ErrorConstants;

/**
 * DAO Exception
 * 
 * 
 */
public class DAOException extends CaddyException {

	/**
	 * DAO Exception
	 * 
	 * @param errCode
	 */
	public DAOException(String errCode) {
		setErrorCode(errCode);
	}

	/**
	 * DAO Exception
	 * 
	 * @param ae
	 */
	public DAOException(Exception ae) {
		// A null argument throws NullPointerException here; otherwise the generic DAO code and
		// message are set.
		setErrorCode(ErrorConstants.DEFAULT_DAO_EXCEPTION);
		setErrorMessage(ae.getMessage());
	}
}
