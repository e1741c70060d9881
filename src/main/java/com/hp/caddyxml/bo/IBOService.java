/*
 * Contract for services that store an action name and then run a request under that action,
 * reporting through a thread listener.
 */
package com.hp.caddyxml.bo;

import com.hp.caddyxml.common.BOException;
import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.commons.IThreadListener;

public interface IBOService {
	public void setServiceAction(String action);
	public String getServiceAction();
	public void runService(IThreadListener listener, RequestVO requestVO) throws BOException ;
}
