package com.hp.caddyxml.common;

import com.hp.caddyxml.common.constants.ErrorConstants;

/**
 * Exception raised by rule checks
 * 
 * 
 */
public class CaddyRuleException extends CaddyException {

	/**
	 * Constructor
	 * 
	 * @param errCode
	 */
	public CaddyRuleException(String errCode) {
		setErrorCode(errCode);
	}

	/**
	 * Constructor
	 * 
	 * @param ae
	 */
	public CaddyRuleException(Exception ae) {
		// Every wrapped exception gets the generic rule-check code; its message, which may be
		// null, is kept.
		setErrorCode(ErrorConstants.RULE_CHECK_EXCEPTION);
		setErrorMessage(ae.getMessage());
	}
}
