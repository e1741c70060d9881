package com.hp.caddyxml.common;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * RequestVO VO
 * 
 * 
 */
public class RequestVO implements Serializable, Cloneable {

	/**
	 * Default Key
	 */
	protected static final String DEFAULT_KEY = "DefaultKey"; //$NON-NLS-1$
	/**
	 * object Store
	 */
	protected Hashtable<String, Object> objectStore = new Hashtable<String, Object>();

	/**
	 * To get Object
	 * 
	 * @return Object
	 */
	public Object getDataObject() {
		return objectStore.get(DEFAULT_KEY);
	}

	/**
	 * ToSet Object
	 * 
	 * @param pobjData
	 */
	public void setDataObject(Object pobjData) {
		// All data shares one fixed key, so each call replaces the previous object; Hashtable
		// rejects null, so a null argument throws.
		objectStore.put(DEFAULT_KEY, pobjData);
	}

}
