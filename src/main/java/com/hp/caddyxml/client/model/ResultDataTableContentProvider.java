/*
 * Supplies table rows by turning the viewer's input list into an array.
 */
package com.hp.caddyxml.client.model;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ResultDataTableContentProvider implements IStructuredContentProvider {
	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getElements(Object input) {
		if (input == null)
			return new Object[0];
		// Input must be an ArrayList; a null input gives an empty table instead.
		return ((ArrayList) input).toArray();
	}
}
