package com.hp.caddyxml.dto;

/**
 * This class holds the proxy details of the user
 *
 */
public class ProxyInfoDTO {
    /**
     * The accessors for this field are spelled getproxymethod and setproxymethod, lowercase after
     * get/set. Bean tools that derive property names from accessors see the name as given.
     */
    private String proxymethod;
    private String connectionUrl;
    /**
     * The port is held as a String, so callers must parse it before use and handle non-numeric
     * text.
     */
    private String proxyPort;
    private String userId;
    private String password;

    /**
     * @return proxymethod
     */
    public String getproxymethod() {
	return proxymethod;
    }

    /**
     * Set the proxymethod with a given value
     * 
     * @param proxymethod
     */
    public void setproxymethod(String proxymethod) {
	this.proxymethod = proxymethod;
    }

    /**
     * @return connectionUrl
     */
    public String getConnectionUrl() {
	return connectionUrl;
    }

    /**
     * Set the connectionUrl with a given value
     * 
     * @param connectionUrl
     */
    public void setConnectionUrl(String connectionUrl) {
	this.connectionUrl = connectionUrl;
    }

    /**
     * @return proxyPort
     */
    public String getProxyPort() {
	return proxyPort;
    }

    /**
     * Set the proxyPort with a given value
     * 
     * @param proxyPort
     */
    public void setProxyPort(String proxyPort) {
	this.proxyPort = proxyPort;
    }

    /**
     * @return userId
     */
    public String getUserId() {
	return userId;
    }

    /**
     * Set the userId with a given value
     * 
     * @param userId
     */
    public void setUserId(String userId) {
	this.userId = userId;
    }

    /**
     * @return password
     */
    public String getPassword() {
	return password;
    }

    /**
     * Set the password with a given value
     * 
     * @param password
     */
    public void setPassword(String password) {
	this.password = password;
    }
}
