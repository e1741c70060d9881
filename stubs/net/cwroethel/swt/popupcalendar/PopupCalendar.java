/*
 * Stand-in for the cwroethel SWT popup calendar (net.cwroethel.swt.popupcalendar),
 * outside code that no registry serves. Written from CxCC's callers only: a small
 * popup shell holding an SWT date widget; picking a day sets the date and tells
 * the selection listeners; the popup closes when it loses the focus.
 */
package net.cwroethel.swt.popupcalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

public class PopupCalendar {

	private final Shell parent;
	private final List<SelectionListener> listeners = new ArrayList<SelectionListener>();
	private final DateChooser dateChooser = new DateChooser();
	private Shell popup;
	private Calendar date;

	public PopupCalendar(Shell parent, int style) {
		this.parent = parent;
	}

	public void addSelectionListener(SelectionListener listener) {
		listeners.add(listener);
	}

	/** The picked date, or null while none is picked. */
	public Calendar getDate() {
		return date;
	}

	public DateChooser getDateChooser() {
		return dateChooser;
	}

	/** Opens the popup beside the control: SWT.RIGHT to its right, else below it. */
	public void open(Control control, int side) {
		if (popup != null && !popup.isDisposed()) {
			popup.dispose();
		}
		popup = new Shell(parent, SWT.ON_TOP | SWT.TOOL);
		popup.setLayout(new FillLayout());
		final DateTime dateTime = new DateTime(popup, SWT.CALENDAR);
		dateChooser.dateTime = dateTime;
		if (date != null) {
			dateTime.setDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
		}
		dateTime.addListener(SWT.Selection, e -> pick(dateTime, e));
		dateTime.addListener(SWT.DefaultSelection, e -> popup.close());
		popup.addListener(SWT.Deactivate, e -> popup.close());
		popup.pack();
		Rectangle bounds = control.getBounds();
		Point at = control.getParent().toDisplay(side == SWT.RIGHT ? bounds.x + bounds.width : bounds.x,
				side == SWT.RIGHT ? bounds.y : bounds.y + bounds.height);
		popup.setLocation(at);
		popup.open();
	}

	private void pick(DateTime dateTime, Event e) {
		date = Calendar.getInstance();
		date.clear();
		date.set(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay());
		SelectionEvent event = new SelectionEvent(e);
		for (SelectionListener listener : listeners) {
			listener.widgetSelected(event);
		}
	}

	/** The date widget of the popup. */
	public static class DateChooser {
		private DateTime dateTime;

		public void paint() {
			if (dateTime != null && !dateTime.isDisposed()) {
				dateTime.redraw();
			}
		}
	}
}
