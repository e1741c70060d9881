package com.hp.caddyxml.common;

import com.hp.caddyxml.common.config.ResourceManager;

/**
 * Base of the CxCC exceptions: holds an error code and an error message
 * 
 * 
 */
public class CaddyException extends Exception {

	/**
	 * error code, a key of the configured messages
	 */
	private String errorCode;

	/**
	 * error message
	 */
	private String errorMessage;

	/**
	 * Set the error code
	 * 
	 * @param errorCode
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Set the error message
	 * 
	 * @param errorMessage
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * The error message, else the configured message of the error code, else the
	 * error code itself
	 * 
	 * @return message
	 */
	public String getMessageString() {
		// A set message wins even when an error code is also set.
		if (errorMessage != null) {
			return errorMessage;
		}
		String message = ResourceManager.getErrorMsg(errorCode);
		// A code with no configured message is returned as the code itself.
		return message != null ? message : errorCode;
	}
}
