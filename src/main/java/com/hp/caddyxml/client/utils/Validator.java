package com.hp.caddyxml.client.utils;

import org.apache.commons.validator.GenericValidator;

/**
 * This class is used to validate field values for blankness, length and
 * regular expressions
 */
public class Validator {

	public boolean isFieldNull(String fieldText) {
		// Returns true if the value is null or blank.
		return GenericValidator.isBlankOrNull(fieldText);
	}

	/**
	 * A null value fails both length checks rather than counting as length zero, so
	 * isFieldMinLength(null, 0) is false.
	 */
	public static boolean isFieldMaxLength(String fieldText, int maxLength) {
		// Returns false if value is null, true if the value length is
		// less than or equal to maxLength
		if (fieldText == null) {
			return false;
		} else {
			return GenericValidator.maxLength(fieldText, maxLength);
		}
	}

	// Returns true if the value length is >= min
	public static boolean isFieldMinLength(String fieldText, int minLength) {
		if (fieldText == null) {
			return false;
		} else {
			return GenericValidator.minLength(fieldText, minLength);
		}
	}

	public static boolean matchRegexp(String fieldText, String regEx) {
		if (fieldText == null) {
			return false;
		} else {
			// String.matches requires the whole value to match, not a substring.
			return fieldText.matches(regEx);
		}
	}
}
