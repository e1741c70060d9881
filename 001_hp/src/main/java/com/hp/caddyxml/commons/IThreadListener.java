package com.hp.caddyxml.commons;

public interface IThreadListener {
	public void updateProcessStatus(String string);
	public void startResultWindow();
}
