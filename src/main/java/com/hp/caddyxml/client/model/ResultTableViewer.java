/*
 * Builds the issue results table: a gridded, bold-font table with four sortable columns, first
 * sorted by element type with SWT.UP. Each column header gets its own listener that reads the
 * table's current sort column and direction, works out the new pair, writes it back to the table
 * and installs a fresh sorter through setSortOrder. The table's sort column and direction are the
 * state carried from one header click to the next, and the constructor seeds them to match the
 * initial sorter.
 */
package com.hp.caddyxml.client.model;

import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.common.config.ResourceManager;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class ResultTableViewer extends TableViewer {

	protected TableColumn elementTypeColumn;
    protected TableColumn elementIDColumn;
    protected TableColumn errorCodeNoColumn;
    protected TableColumn errorCodeMessageColumn;

	

	public ResultTableViewer(Composite parent, int style) {
		super(parent, style);	
		// Columns 0 to 3 created below must line up with the label provider's column indices and
		// with the listener's column keys.
		Table table = this.getTable();
		table.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER), ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE)));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setBounds(10, 46, 777, 332);
		// Hash lookup makes the viewer find elements through equals and hashCode, so issue objects
		// need consistent hashes.
		setUseHashlookup(true);
		 // Grows with the parent in both directions and spans two cells of its grid.
		 table.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,
	                true, 2, 1));

		elementTypeColumn = new TableColumn(table, SWT.LEFT, 0);
		elementTypeColumn.setWidth(100);
		elementTypeColumn.setText(ResourceManager.getString("TableColumnElementType"));
		elementTypeColumn.addListener(SWT.Selection,
				new ResultDataTableSortListener(this));

        elementIDColumn = new TableColumn(table, SWT.LEFT, 1);
        elementIDColumn.setWidth(100);
        elementIDColumn.setText(ResourceManager.getString("TableColumnElementID"));
        elementIDColumn.addListener(SWT.Selection,
                                    new ResultDataTableSortListener(this));

        errorCodeNoColumn = new TableColumn(table, SWT.LEFT, 2);
        errorCodeNoColumn.setWidth(80);
        errorCodeNoColumn.setText(ResourceManager.getString("TableColumnErrorWarningNumber"));
        errorCodeNoColumn.addListener(SWT.Selection,
                                           new ResultDataTableSortListener(this));

                    // Wrapping and the 900-pixel width give room to the combined detail and error
                    // message text.
                    errorCodeMessageColumn = new TableColumn(table, SWT.LEFT | SWT.WRAP, 3);
                    errorCodeMessageColumn.setWidth(900);
                    errorCodeMessageColumn.setText(ResourceManager.getString("TableColumnErrorWarningMessage"));
                    errorCodeMessageColumn.addListener(SWT.Selection,
                                         new ResultDataTableSortListener(this));
      
        // Table sort state is set to the same column and direction as the sorter, so a first click
        // on the type header toggles instead of restarting at UP.
        table.setSortColumn(elementTypeColumn);
        table.setSortDirection(SWT.UP);
        setSortOrder("ELEMENT_TYPE", SWT.UP);
	}

	/**
	 * Installing a new sorter makes the viewer re-sort and refresh using the new comparison.
	 */
	protected void setSortOrder(String column, int dir) {
		setSorter(new ResultDataTableSorter(column, dir));
	}

	/**
	 * An inner class, so it can compare the clicked widget against the outer viewer's column
	 * fields.
	 */
	class ResultDataTableSortListener implements Listener {
		protected TableViewer tableViewer;

		public ResultDataTableSortListener(TableViewer tableViewer) {
			this.tableViewer = tableViewer;
		}

		public void handleEvent(Event e) {

			// determine new sort column and direction
			TableColumn sortColumn = tableViewer.getTable().getSortColumn();
			TableColumn currentColumn = (TableColumn) e.widget;
			int dir = tableViewer.getTable().getSortDirection();
			String col = null;

			// same column: toggle the direction
			if (sortColumn == currentColumn) {
				// Clicking the current sort column flips the direction, e.g. UP becomes DOWN.
				dir = (dir == SWT.UP) ? SWT.DOWN : SWT.UP;
			} else {
				// new column so we use the default direction
				tableViewer.getTable().setSortColumn(currentColumn);
				// A newly clicked column starts at UP, which the sorter treats as reversed string
				// order.
				dir = SWT.UP;
			}

			// Identity checks map the clicked header to the key the sorter expects.
			if (currentColumn == elementTypeColumn) {
				col = "ELEMENT_TYPE";
			} else if (currentColumn == elementIDColumn) {
                col = "ELEMENT_ID";
			} else if (currentColumn == errorCodeNoColumn) {
                col = "ERR_WARN_NO";
			} else if (currentColumn == errorCodeMessageColumn) {
                col = "ERR_WARN_MESSAGE";
			} 

			// Writing the direction back updates the header indicator and is the value the next
			// click reads.
			tableViewer.getTable().setSortDirection(dir);
			setSortOrder(col, dir);
		}
	}
}
