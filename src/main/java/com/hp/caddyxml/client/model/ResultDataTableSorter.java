/*
 * Orders issue rows by the text of one of four named columns. The column key and direction are
 * fixed at construction, and the table viewer installs a new sorter whenever the user picks
 * another column or direction.
 */
package com.hp.caddyxml.client.model;

import com.hp.caddyxml.dto.IssueDTO;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;

public class ResultDataTableSorter extends ViewerSorter {

    private String column = null;
    private int dir = SWT.UP;

    public ResultDataTableSorter(String column, int dir) {
        this.column = column;
        this.dir = dir;
    }

    public int compare(Viewer viewer, Object object1, Object object2) {
        int compare = 0;
        IssueDTO e1 = (IssueDTO) object1;
        IssueDTO e2 = (IssueDTO) object2;

        // An unrecognised or null column key leaves compare at 0, so all rows compare equal.
        if ("ELEMENT_TYPE".equals(column)) {
            compare = compareString(e1.getElementType(), e2.getElementType());
        }

        if ("ELEMENT_ID".equals(column)) {
            compare = compareString(e1.getElement(), e2.getElement());
        }
        
        if ("ERR_WARN_NO".equals(column)) {
            compare = compareString(e1.getErrorNumber(), e2.getErrorNumber());
        }

        if ("ERR_WARN_MESSAGE".equals(column)) {
            // Compared text is the raw concatenation, not the trimmed form shown in the table.
            compare = compareString(e1.getDetailMessage()+" : "+e1.getErrorMessage(),
                                    e2.getDetailMessage()+" : "+e2.getErrorMessage());
        }

        // SWT.UP negates the natural result, so with UP "b" sorts before "a"; any other direction
        // keeps natural ascending order.
        if (dir == SWT.UP)
            compare = compare * -1;
        return compare;
    }

    protected int compareString(String s1, String s2) {
        String temp1 = s1;
        String temp2 = s2;

        // Nulls count as empty strings, so before the direction is applied they sort ahead of any
        // non-empty value.
        if (s1 == null) {
            temp1 = "";
        }
        if (s2 == null) {
            temp2 = "";
        }
        return temp1.compareTo(temp2);
    }
}
