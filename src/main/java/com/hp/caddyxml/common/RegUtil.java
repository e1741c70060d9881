package com.hp.caddyxml.common;

import com.hp.caddyxml.dto.ProxyInfoDTO;
import com.hp.caddyxml.dto.UserDtlsDTO;

import java.util.prefs.Preferences;

/**
 * class which holds all the information for registry
 */
public class RegUtil {

	/**
	 * hold company name
	 */
	public static final String PREF_KEY_COMPANY = "cxcc.company";

	/**
	 * hold user name
	 */
	public static final String PREF_KEY_NAME = "cxcc.name";

	/**
	 * hold phone number
	 */
	public static final String PREF_KEY_PHONE = "cxcc.phone";

	/**
	 * hold email id
	 */
	public static final String PREF_KEY_EMAIL = "cxcc.email";

	/**
	 * hold proxy method
	 */
	public static final String PREF_KEY_PROXY_METHOD = "cxcc.proxymethod";

	/**
	 * hold url
	 */
	public static final String PREF_KEY_URL = "cxcc.connectionUrl";

	/**
	 * hold port
	 */
	public static final String PREF_KEY_PORT = "cxcc.proxyPort";
	/**
	 * hold userid
	 */
	public static final String PREF_KEY_USRID = "cxcc.userId";

	/**
	 * hold password
	 */
	public static final String PREF_KEY_PWD = "cxcc.password";

	/**
	 * To retrieve user details from the preference object
	 * 
	 * @return {@link UserDtlsDTO} object
	 */
	public static UserDtlsDTO retrieveData() {

		// Reads use the per-user preference tree; a key never stored comes back as an empty
		// string, never null.
		Preferences userRoot = Preferences.userRoot();
		UserDtlsDTO dto = new UserDtlsDTO();
		dto.setCompany(userRoot.get(PREF_KEY_COMPANY, ""));
		dto.setName(userRoot.get(PREF_KEY_NAME, ""));
		dto.setPhone(userRoot.get(PREF_KEY_PHONE, ""));
		dto.setEmail(userRoot.get(PREF_KEY_EMAIL, ""));
		return dto;

	}

	/**
	 * To save user details into preference object
	 * 
	 * @param dto {@link UserDtlsDTO} object
	 */
	public static void storeData(UserDtlsDTO dto) {
		Preferences userRoot = Preferences.userRoot();
		// Preferences.put throws NullPointerException on a null value, so every DTO field must be
		// non-null before storing.
		userRoot.put(PREF_KEY_COMPANY, dto.getCompany());
		userRoot.put(PREF_KEY_NAME, dto.getName());
		userRoot.put(PREF_KEY_PHONE, dto.getPhone());
		userRoot.put(PREF_KEY_EMAIL, dto.getEmail());
	}

	/**
	 * To retrieve proxy details from the preference object
	 * 
	 * @return {@link ProxyInfoDTO} object
	 */

	public static ProxyInfoDTO retrieveProxyInfo() {
		Preferences userRoot = Preferences.userRoot();
		ProxyInfoDTO proxydto = new ProxyInfoDTO();
		// Proxy fields that were never saved, for example when a non-manual method was stored,
		// read back as empty strings.
		proxydto.setproxymethod(userRoot.get(PREF_KEY_PROXY_METHOD, ""));
		proxydto.setConnectionUrl(userRoot.get(PREF_KEY_URL, ""));
		proxydto.setProxyPort(userRoot.get(PREF_KEY_PORT, ""));
		proxydto.setUserId(userRoot.get(PREF_KEY_USRID, ""));
		proxydto.setPassword(userRoot.get(PREF_KEY_PWD, ""));
		return proxydto;
	}

	/**
	 * To save proxy details into preference object
	 * 
	 * @param proxyDto
	 * @param saveDetails
	 */
	public static void storeProxyInfo(ProxyInfoDTO proxyDto, Boolean saveDetails) {
		Preferences userRoot = Preferences.userRoot();
		// The method is always stored, even when saveDetails is false.
		userRoot.put(PREF_KEY_PROXY_METHOD, proxyDto.getproxymethod());
		// URL, port, user ID and password are written only for the exact value "ismanual";
		// otherwise earlier values stay in place. A null saveDetails throws NullPointerException
		// on unboxing.
		if (saveDetails && "ismanual".equals(proxyDto.getproxymethod())) {
			userRoot.put(PREF_KEY_URL, proxyDto.getConnectionUrl());
			userRoot.put(PREF_KEY_PORT, proxyDto.getProxyPort());
			userRoot.put(PREF_KEY_USRID, proxyDto.getUserId());
			userRoot.put(PREF_KEY_PWD, proxyDto.getPassword());

		}
	}
}
