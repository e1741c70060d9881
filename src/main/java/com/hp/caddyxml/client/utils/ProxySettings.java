/*
 * Keeps proxy settings in static state shared across the program. When the class loads, it builds
 * a request document with one proxy detail whose no-proxy, manual-proxy and IE-proxy flags are all
 * false. reset builds a fresh document, replacing any stored through setProxyReqDocument. The URL,
 * port, user id and password live in separate static fields that this class never writes into the
 * document.
 */
package com.hp.caddyxml.client.utils;

import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.hp.caddyxml.req.reqvo.Proxydetails;

public class ProxySettings {
	
	private static CaddyRqDocument proxyReqDocument = null;
    private static String url;
	private static String port;
	private static String userId;
	private static String password;
    
	static {
		createProxyRequest();
	}
	
	/**
	 * @return the proxyReqDocument
	 */
	public static CaddyRqDocument getProxyReqDocument() {
		return proxyReqDocument;
	}
	/**
	 * @param proxyReqDocument the proxyReqDocument to set
	 */
	public  static void setProxyReqDocument(CaddyRqDocument proxyReqDocument) {
		ProxySettings.proxyReqDocument = proxyReqDocument;
	}

	
	private static void createProxyRequest(){
		System.out.println("Creating the proxy request ... ");
		proxyReqDocument = CaddyRqDocument.Factory.newInstance();
		CADDYRq caddyRequest = proxyReqDocument.addNewCaddyRq();
		Proxydetails proxyDetail = caddyRequest.addNewProxydetail();
		
		proxyDetail.setIsNoproxy(false);
		proxyDetail.setIsManualproxy(false);
		proxyDetail.setIsIeproxy(false);
	}
	
	/**
	 * Callers that kept the previous document still hold a reference to it; only later
	 * getProxyReqDocument calls see the new one.
	 */
	public static void reset(){
		createProxyRequest();
	}
	
	public static String getUrl() {
		return url;
	}
	public static void setUrl(String url) {
		ProxySettings.url = url;
	}
	public static String getPort() {
		return port;
	}
	public static void setPort(String port) {
		ProxySettings.port = port;
	}
	public static String getUserId() {
		return userId;
	}
	public static void setUserId(String userId) {
		ProxySettings.userId = userId;
	}
	public static String getPassword() {
		return password;
	}
	public static void setPassword(String password) {
		ProxySettings.password = password;
	}
	
}
