package com.hp.caddyxml.fileChecks;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 *This Class contains util methods to do pattern checks on files, attributes
 *
 */

public final class AttributePatternChecks {

    /** Logger instance */
    private static final Logger logger = CaddyLogger
	    .getLogger(AttributePatternChecks.class);

    /**
     * Takes the pattern specifies in xml and checks whether the value given is
     * matching that pattern
     * 
     * @param patternKey
     *            - pattern name
     * @param value
     *            - value to be checked
     * @return boolean - true if the value is matching the pattern else false
     */
    public static boolean isPatternMatching(String patternKey, String value) {

	// The regex is read from the resource file under patternKey. Pattern.matches must match the
	// whole value, not just a part, and the pattern is compiled again on every call.
	boolean isMatching = Pattern.matches(ResourceManager
		.getString(patternKey), value);

	logger.debug(
		"isPatternMatching " + " " + isMatching + " " + "for pattern "
				+ patternKey + " " + "when matched with" + " "
				+ value);

	return isMatching;

    }

    /**
     * Takes the URI provided in the attributeValue and checks whether its valid
     * format or not.
     * 
     * @param attributevalue
     *            - String value to be checked.
     * @return true, if String value is URI, else false.
     */
    public static boolean isValidURI(String attributevalue) {

	logger.debug("Entering method isValidURI. Given URI is: "
		+ attributevalue + ".");

	boolean isValid = false;

	// Spaces are replaced by '+' before parsing because java.net.URI rejects a literal space. So
	// "a b.pdf" is tested as "a+b.pdf".
	String uri = attributevalue.replace(" ", "+");

	URI uriObject = null;

	try {

	    uriObject = new URI(uri);

	    isValid = true;

	    logger.debug("URIObject tested: " + uriObject);

	} catch (URISyntaxException e) {
	    // A syntax error yields false, not an exception, so callers only see the boolean.
	    isValid = false;
	    e.printStackTrace();
	}

	logger.debug(isValid + " returned when URI " + uri
		+ " was checked.");

	logger.debug("Finished method isValidURI.");
	return isValid;

    }

}
