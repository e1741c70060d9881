/*
 * Static helpers that create SWT labels, push buttons and check buttons under a given parent, and
 * look up fonts through SWTResourceManager from height and style values given as strings.
 */
package com.hp.caddyxml.client.toolkit;

import com.hp.caddyxml.swt.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Toolkit that controls the creation of SWT objects 
 */

public class Toolkit 
{
	
	public static Label createLabel(Composite parent)
	{
		return new Label(parent, SWT.NONE);
	}
	
	public static Button createButton(Composite parent)
	{
		return new Button(parent, SWT.NONE);
	}
	
	public static Button createCheckButton(Composite parent) {
		return new Button(parent, SWT.CHECK);
	}
	
	/**
	* Returns the Font with the name, height and style provided.
	*/
	public static Font getFont(String fontFace, String fontHt, String fontStyle)
	{
		FontData fd = new FontData();
		fd.setName(fontFace);
		// Height and style arrive as decimal strings, and a non-numeric value throws
		// NumberFormatException to the caller; for example "10" and "1" give height 10 with style
		// 1, which is SWT.BOLD.
		fd.setHeight(Integer.parseInt(fontHt));
		fd.setStyle(Integer.parseInt(fontStyle));
		// The FontData only carries the three values into the SWTResourceManager lookup, and its
		// getters return what was just set.
		return SWTResourceManager.getFont(fd.getName(), fd.getHeight(), fd.getStyle());
	}

}
