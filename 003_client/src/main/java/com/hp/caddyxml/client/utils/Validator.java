package com.hp.caddyxml.client.utils;

import org.apache.commons.validator.GenericValidator;

/**
 * This class is used to validate field values for blankness, length and
 * regular expressions
 */

public class Validator {
	
	public boolean isFieldNull(String value) {
		
		return GenericValidator.isBlankOrNull(value);
	}
	
	public static boolean isFieldMaxLength(String value, int max) {
		
		if(value == null)
			return false;
		
		return GenericValidator.maxLength(value, max);
	}

	public static boolean isFieldMinLength(String value, int min) {
		
		if(value == null)
			return false;
		
		return GenericValidator.minLength(value, min);
	}
	public static boolean matchRegexp(String value, String regExp){
		if(value == null)
	      return false;
		return value.matches(regExp);
	}
}
