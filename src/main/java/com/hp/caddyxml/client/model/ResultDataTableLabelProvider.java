/*
 * Renders each issue as a row of four text columns and colours its text by issue type, with no
 * images or background colours. Text and colour are both read from the same issue object that the
 * content provider hands the viewer.
 */
package com.hp.caddyxml.client.model;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.dto.IssueDTO;

import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ResultDataTableLabelProvider extends LabelProvider implements
		ITableLabelProvider, IColorProvider {
	/**
	 * Column indices follow the order the table viewer creates its columns: element type, element,
	 * error number, message. Any other index yields an empty string.
	 */
	public String getColumnText(Object element, int columnIndex) {
		String newVal = "";
		IssueDTO ifce = (IssueDTO) element;

		switch (columnIndex) {
		case 0:
			newVal = ifce.getElementType();
			break;
        case 1:
			newVal = ifce.getElement();
			break;
        case 2:
			newVal = ifce.getErrorNumber();
			break;
        case 3:
        	// Detail and error message are each trimmed, with null becoming empty, then joined
        	// with " : " and trimmed again. So a null detail with "disk full" gives ": disk full".
        	newVal = asCleanString(asCleanString(ifce.getDetailMessage())+ " : "+asCleanString(ifce.getErrorMessage()));
        	break;

		}
		return newVal;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public Color getBackground(Object element) {
		return null;
	}

	public Color getForeground(Object element) {		
		// Display.getCurrent is only non-null on the UI thread, which is where JFace calls label
		// providers.
		Display display = Display.getCurrent();
		String prefixTypeString = "";
		
		String type = ((IssueDTO) element).getType();
		// Type strings come from the resource bundle. Error is red, warning dark yellow and
		// exception dark magenta; any other type, including null, falls through to black.
		if (element != null && ResourceManager.getString("TypeStringError").equals(type))
			return display.getSystemColor(SWT.COLOR_RED);
		else if (element != null && ResourceManager.getString("TypeStringWarning").equals(type))
			return display.getSystemColor(SWT.COLOR_DARK_YELLOW);	
		else if (element != null && ResourceManager.getString("TypeStringException").equals(type))
			return display.getSystemColor(SWT.COLOR_DARK_MAGENTA);
		else 
			return display.getSystemColor(SWT.COLOR_BLACK);
	}
	
	/**
	 * Shared by both message parts and the joined result so that null never reaches the
	 * concatenation.
	 */
	private static String asCleanString(String value) {
		return value == null ? "" : value.trim();
	}
}
