/*
 * Holds two dotted command ID strings sharing the prefix com.hp.caddyxml.client.
 */
package com.hp.caddyxml.client.constants;

public interface ICommandIds 
{
	  public static final String CMD_OPEN = "com.hp.caddyxml.client.open";
	  public static final String CMD_OPEN_MESSAGE = "com.hp.caddyxml.client.openMessage";
	 
}
