package com.hp.caddyxml.common;

import com.hp.caddyxml.common.constants.ErrorConstants;
import com.hp.caddyxml.common.util.CaddyLogger;

import org.apache.log4j.Logger;

/**
 * BO Exception
 * 
 * 
 */
public class BOException extends CaddyException {

	/**
	 * Logger Instance
	 */
	private static final Logger logger = CaddyLogger
			.getLogger(BOException.class);

	/**
	 * BO Exception
	 * 
	 * @param errCode
	 */
	public BOException(String errCode) {
		setErrorCode(errCode);
	}

	/**
	 * BO Exception
	 * 
	 * @param ae
	 */
	public BOException(Exception ae) {
		// Any wrapped exception maps to the one default BO code; only its message is carried over.
		setErrorCode(ErrorConstants.DEFAULT_BO_EXCEPTION);
		setErrorMessage(ae.getMessage());
	}

}
