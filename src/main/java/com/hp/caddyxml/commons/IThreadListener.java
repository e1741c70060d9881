/*
 * Callback contract receiving status text and a signal to open a result window.
 */
package com.hp.caddyxml.commons;

public interface IThreadListener {
	public void updateProcessStatus(String status);
	public void startResultWindow();
}
