/*
 * Shows the results of a check on a loaded caddy XML as a table of issues inside a shell supplied
 * by the caller, with a path label, a result label and a row of export and close buttons. The
 * constructor titles, sizes and centers that shell, moves the passed issues into its own list,
 * then builds the widgets, creating the table viewer and giving it the list before the buttons are
 * added. CSV export reads the rendered table rows back and writes header lines first, built from
 * the company, name, telephone and email fields that callers set through the setters. XML export
 * copies a check-result file from the application data folder, and PDF export converts the file
 * whose path is shown in the path value label. The close button empties the issue list and
 * disposes the parent that holds the content.
 */
package com.hp.caddyxml.client.view;

import com.Ostermiller.util.CSVPrinter;
import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.model.ResultDataTableContentProvider;
import com.hp.caddyxml.client.model.ResultDataTableLabelProvider;
import com.hp.caddyxml.client.model.ResultTableViewer;
import com.hp.caddyxml.client.toolkit.Toolkit;
import com.hp.caddyxml.client.utils.CaddyUtils;
import com.hp.caddyxml.client.utils.ExportInfo;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.common.util.XML2PDF;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.swt.SWTResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * @purpose : CaddyResultWindow is used to populate the data of the check result for the loaded caddy xml and provides export functionality.
 */

public class CaddyResultWindow extends ApplicationWindow

{
	private static final Logger logger = Logger.getLogger(CaddyResultWindow.class);
	/**
	 * Filled by addToIssueList with the caller's issues and given to the table viewer as its
	 * input; the close button clears it.
	 */
	public ArrayList<IssueDTO> issueListResult;
	private Table table;
	private TableViewer tableViewer;
	public Label dossiercaddyxmlLabel;
	public Label submisssionIsValidLabel;
	private Label pathofCaddyXMLLabel;
	private Group tableGroup;
	private Button csvExportButton;
	private Button closeButton;
	private Button pdfExportButton;
	private Composite composite;
	/**
	 * The four contact fields are read only by exportDataToCSV for its header lines and stay null
	 * until a setter is called.
	 */
	private String companyName;
	private String userName;
	private String telephone;
	private String emailID;
	/**
	 * Table style with multiple, full-row selection, hidden selection highlight, a border and both
	 * scroll bars; createTableViewer passes it to the viewer.
	 */
	int tableStyle = SWT.HIDE_SELECTION | SWT.FULL_SELECTION | SWT.MULTI
									| SWT.V_SCROLL | SWT.BORDER | SWT.H_SCROLL;
	
	/**
	 * Resource keys for the four table columns, in the same order as the cell indexes 0 to 3 that
	 * the CSV export reads.
	 */
	protected String[] reportTblColumnKey = { 
							             "TableColumnElementType", "TableColumnElementID",
										 "TableColumnErrorWarningNumber",
										 "TableColumnErrorWarningMessage" };

	public String[] getTableColumnKeys() {
		return reportTblColumnKey;
	}
	/**
	 * Column keys that getExportInfo stores as the export column keys; getExportColumnHeadings
	 * draws its labels from the headings instead.
	 */
	protected String[] reportTblExportColumnKey = {  "Element_Type",
            "Element_ID", "Err/Warn #", "Err/Warn Message" };
	public String[] getExportColumnKeys() {
		return reportTblExportColumnKey;
	}
	/**
	 * Returns the same base name that getExportInfo sets on the export descriptor.
	 */
	protected String getCSVFileName() {
		return "CaddyXml";
	}

	protected String getCSVHeaderName() {
		return "Contents";
	}

	/**
	 * Headings are built by getExportColumnKeys, which copies entries 1 to 3 of the table keys and
	 * leaves slot 0 empty; getExportColumnHeadings later puts the element-type label into slot 0.
	 */
	public ExportInfo getExportInfo() {
		ExportInfo exportInfo = new ExportInfo();
		exportInfo.setExportFileName("CaddyXml");
		exportInfo.setExportHdrName("Contents");
		exportInfo.setExportColKeys(reportTblExportColumnKey);
		exportInfo.setExportColHeadings(getExportColumnKeys(getTableColumnKeys()));
		return exportInfo;
	}

	/**
	 * Centers the shell on the primary monitor.
	 * @param shell - Current activated Display shell
	 */
	public static void setShellCentered(Shell shell) {

		// Example: a 1920x1080 monitor at 0,0 and a 900x675 shell give x = (1920-900)/2 = 510 and
		// y = (1080-675)/2 = 202, with integer division dropping the half. Adding the monitor's x
		// and y keeps the shell on the primary monitor when that monitor is not at the origin.
		Rectangle screenSize = Display.getCurrent().getPrimaryMonitor().getBounds();
		Rectangle shellSize = shell.getBounds();
		int x = screenSize.x + (screenSize.width - shellSize.width) / 2;
		int y = screenSize.y + (screenSize.height - shellSize.height) / 2;
		shell.setLocation(x, y);
	}

	/**
	 * Constructor for CaddyResultWindow. CaddyResultWindow is used to populate
	 * the data of the check result for the loaded caddy xml and provides export
	 * functionality.
	 */
	public CaddyResultWindow(Composite parent, int style, ArrayList issueList) {
		// No parent shell is given; all widgets are built into the passed composite and its shell
		// rather than into a shell of this window.
		super(null);
		parent.getShell().setText(ResourceManager.getString("mainViewTitle")
				+ ResourceManager.getString("resultViewTitle"));
		// A missing or unloadable window icon is only logged, and the window is still built
		// without it.
		try {
			Image img = SWTResourceManager.getImage(
					ApplicationInfo.getCurrentPath()
							+ ResourceManager.getString("windowlogo"));
			if (img != null) {
				parent.getShell().setImage(img);
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
		}
		// The size must be set before centering, because setShellCentered reads the shell's
		// current bounds.
		parent.getShell().setSize(900, 675);
		setShellCentered(parent.getShell());
		// The issues must be moved first, because createContents hands issueListResult to the
		// viewer; the caller's list is emptied by this step.
		this.addToIssueList(issueList);
		createContents(parent, this.issueListResult);
	}

	
	/**
	 * This two-argument overload is not the JFace createContents(Composite) hook, so it runs only
	 * when the constructor calls it. It returns the parent it filled.
	 */
	protected Control createContents(Composite parent, ArrayList issueList) {
		GridLayout gridLayout = new GridLayout();
		parent.setLayout(gridLayout);

		
		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		final GridLayout gridLayout_1 = new GridLayout();
		composite.setLayout(gridLayout_1);
		composite.setBounds(0, 0, 900, 15);

		final Group group = new Group(composite, SWT.NONE);
		GridData gd_group = new GridData(SWT.FILL, SWT.TOP, true, false);
		gd_group.heightHint = 29;
		group.setLayoutData(gd_group);
		final GridLayout gridLayout_3 = new GridLayout();
		// Two columns put the caption label and the path value label side by side.
		gridLayout_3.numColumns = 2;
		group.setLayout(gridLayout_3);

		pathofCaddyXMLLabel = new Label(group, SWT.NONE);
		pathofCaddyXMLLabel
				.setLayoutData(new GridData(199, 17));
		pathofCaddyXMLLabel.setText(ResourceManager
				.getString(UIConstants.LABEL_PATH_OF_CADDYXML));
		pathofCaddyXMLLabel.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));

		// No text is set here; exportAsPDF reads this label's text as the path of the XML to
		// convert.
		dossiercaddyxmlLabel = new Label(group, SWT.NONE);
		dossiercaddyxmlLabel.setLayoutData(new GridData(655, 16));

		tableGroup = new Group(composite, SWT.NONE);
		GridData gd_group2 = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_group2.heightHint = 481;
		tableGroup.setLayoutData(gd_group2);
		tableGroup.setLayout(new GridLayout());
		final Label checkDetailsLabel = new Label(tableGroup, SWT.NONE);
		GridData checkDetailsLabelGrid = new GridData(SWT.LEFT,
				SWT.CENTER, true, false);
		checkDetailsLabel.setLayoutData(checkDetailsLabelGrid);
		checkDetailsLabel.setText(ResourceManager
				.getString(UIConstants.LABEL_CHECK_DETAILS));
		checkDetailsLabel.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		
		// The table group must exist before this call, and the viewer must exist before
		// populateData sets its input.
		createTableViewer();
		
		populateData(issueList);

		Group group_2 = new Group(composite, SWT.NONE);
		GridData gd_group2_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_group2_1.heightHint = 31;
		group_2.setLayoutData(gd_group2_1);
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		group_2.setLayout(gridLayout_4);

		final Label checkResultLabel = new Label(group_2, SWT.NONE);
		GridData gd_checkResultLabel = new GridData(87, 20);
		checkResultLabel.setLayoutData(gd_checkResultLabel);
		checkResultLabel.setText(ResourceManager.getString(UIConstants.LABEL_CHECK_RESULT));
		checkResultLabel.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));

		// Left empty here and public, so the check outcome is set from outside this class.
		submisssionIsValidLabel = new Label(group_2, SWT.NONE);
		GridData gd_submissionValueLabel = new GridData(311,
				17);
		submisssionIsValidLabel
				.setLayoutData(gd_submissionValueLabel);

		// Created last so the button row sits below the result group in the single-column grid of
		// the composite.
		createButtons();

		return parent;
	}
	
	private void createTableViewer() {
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.horizontalSpan = 2;

		tableViewer = new ResultTableViewer(tableGroup, tableStyle);

		table = tableViewer.getTable();
		table.setBounds(10, 46, 850, 416);
		table.setLayoutData(gd_table);

		// Both providers are set before populateData supplies input; the label provider produces
		// the cell text that the CSV export later reads back.
		tableViewer.setContentProvider(new ResultDataTableContentProvider());

		tableViewer.setLabelProvider(new ResultDataTableLabelProvider());
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent e) {
				handleTableSelectionChanged((IStructuredSelection) e.getSelection());
			}
		});
	}
	
	private void createButtons() {
		Composite buttonComposite = new Composite(composite, SWT.NONE);
		GridData gd_buttonComposite = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		gd_buttonComposite.widthHint = 876;
		gd_buttonComposite.heightHint = 46;
		buttonComposite.setLayoutData(gd_buttonComposite);
		final GridLayout gridLayout_2 = new GridLayout();
		// Four columns, one for each button, so all four sit on one row in creation order: CSV,
		// XML, PDF, Close.
		gridLayout_2.numColumns = 4;
		buttonComposite.setLayout(gridLayout_2);
		final GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 15;
		gridData.widthHint = 100;

		csvExportButton = new Button(buttonComposite, SWT.NONE);
		GridData gd_exportToCsvButton = new GridData(161,
				32);
		csvExportButton.setLayoutData(gd_exportToCsvButton);
		csvExportButton.setText(ResourceManager.getString(UIConstants.BUTTON_EXPORT_TO_CSV));
		csvExportButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		// The icon is loaded outside the try, so only a failure in setImage is caught and logged;
		// the button still works without an icon.
		Image img = SWTResourceManager.getImage(ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_csv"));      
		try {
			csvExportButton.setImage(img);
		} catch (Exception e) {
			logger.error(e);
		}
	
		csvExportButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				handleExportAction();
			}
		});

		Button exportToXmlButton = new Button(buttonComposite, SWT.NONE);
		GridData gd_exportToXmlButton = new GridData(162, 33);
		exportToXmlButton.setLayoutData(gd_exportToXmlButton);
		exportToXmlButton.setText(ResourceManager.getString(UIConstants.BUTTON_EXPORT_TO_XML));
		exportToXmlButton.setFont(Toolkit.getFont(ResourceManager.getString(UIConstants.FONT_HEADER),
				ResourceManager.getString(UIConstants.FONT_SIZE), ResourceManager.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		Image xmlImage = SWTResourceManager.getImage(ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_xml"));      
		try {
			exportToXmlButton.setImage(xmlImage);
		} catch (Exception e) {
			logger.error(e);
		}
		
		exportToXmlButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				exportAsXML();
			}
		});

		pdfExportButton = new Button(buttonComposite, SWT.NONE);
		GridData gd_exportToPdfButton = new GridData(147,
				35);
		pdfExportButton.setLayoutData(gd_exportToPdfButton);
		pdfExportButton.setText(ResourceManager.getString(UIConstants.BUTTON_EXPORT_TO_PDF));
		pdfExportButton.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		Image pdfImage = SWTResourceManager.getImage(ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_pdf"));      
		try {
			pdfExportButton.setImage(pdfImage);
		} catch (Exception e) {
			logger.error(e);
		}
		pdfExportButton.setBounds(336, 585, 153, 30);
		
		pdfExportButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				exportAsPDF();
			}
		});

		closeButton = new Button(buttonComposite, SWT.NONE);
		GridData gd_closeButton = new GridData(SWT.RIGHT,
				SWT.CENTER, true, false);
		gd_closeButton.heightHint = 30;
		gd_closeButton.widthHint = 135;
		closeButton.setLayoutData(gd_closeButton);
		closeButton.setText(ResourceManager.getString(UIConstants.BUTTON_CLOSE));
		closeButton.setFont(Toolkit.getFont(ResourceManager
				.getString(UIConstants.FONT_HEADER), ResourceManager
				.getString(UIConstants.FONT_SIZE), ResourceManager
				.getString(UIConstants.FONT_BOLD_STYLE_HEADER)));
		Image closeImg = SWTResourceManager.getImage(ApplicationInfo.getCurrentPath() + ResourceManager.getString("icon_close"));      
		try {
			closeButton.setImage(closeImg);
		} catch (Exception e) {
			logger.error(e);
		}

		closeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent arg0) {
				// issueListResult is the viewer's input, so clearing it empties the table's data
				// before the whole parent composite is disposed.
				issueListResult.clear();
				composite.getParent().dispose();
			}
		});
	}

	/**
	 * Reads the first selected issue of the table.
	 */
	private void handleTableSelectionChanged(IStructuredSelection selection) {
		IssueDTO issueDto = (IssueDTO) selection.getFirstElement();

	}
	
	/**
	 * Creates a PDF file from the loaded caddy xml.
	 */
	public void exportAsPDF() {

        try {
    			
    		// The first filter is the default, so the dialog opens filtered to .pdf files.
    		String[] filterExt = { ".pdf", "*.*" };
            String selectedFileName = CaddyUtils.openFileDialog(table.getShell(), "Save As PDF File", filterExt,
                    ".pdf", ResourceManager.getString("pdf"));
            
            // A null name ends the export without writing anything.
            if(selectedFileName == null) {
                return;
            }
            
            File file = new File(selectedFileName);
            
	        // An existing file is overwritten only when the confirm dialog returns true.
	        if(file.exists() && !CaddyUtils.showConfirmDialog("", table.getShell())) {
	            return;    
	        }
	        
	        XML2PDF xml2Pdf = new XML2PDF();
			// The source is the text of the path value label; the PDF is written to the chosen
			// file.
			xml2Pdf.createPDFFromXML(dossiercaddyxmlLabel.getText(), file);
			
			CaddyUtils.showInfoMessage("", table.getShell());
		}
		catch (Exception e) {
			// Any exception in the dialogs, the conversion or the message boxes is caught here and
			// shown in an error message instead of being passed on.
			CaddyUtils.showErrorMessage("An error occured during file export", table.getShell(), e);
		}
    }

    /**
	 * Saves a copy of the check result xml to the chosen file.
	 */
	public void exportAsXML() {

        String[] filterExt = { ".xml", "*.*" };
        // The dialog runs outside the try, so an exception here reaches the caller rather than the
        // error message below.
        String selectedFileName = CaddyUtils.openFileDialog(table.getShell(), "Save As XML File", filterExt,
                ".xml", ResourceManager.getString("xml"));
        
        if(selectedFileName == null) {
            return;
        }
        InputStream in = null;
        OutputStream out = null;
        try
		{
        	File file = new File(selectedFileName);
	        // Returning here still runs the finally block, with both streams null.
	        if(file.exists() && !CaddyUtils.showConfirmDialog("", table.getShell())) {
	            return;    
	        }
	        
			in = new FileInputStream(new StringBuilder(String.valueOf(RegQuery.getAppDataFolder()))
					.append(ResourceManager.getString("checkresultxml")).toString());
	        // The source is the application data folder followed by the resource value for the
	        // check-result file name; the destination is truncated or created.
	        out = new FileOutputStream(selectedFileName);		
			// Copies in 1024-byte chunks; read returns -1 at end of file, so the loop stops on any
			// result that is not positive.
			byte[] buf = new byte[1024];
			int len;
			while((len=in.read(buf))>0)
				out.write(buf,0,len);

			// Both streams are closed before the success message so the copy is complete when the
			// user is told; the quiet closes in finally cover the paths that end early or throw.
			in.close();
			out.close();
			
			CaddyUtils.showInfoMessage("", table.getShell());
		}
		catch(Exception e)
		{
			CaddyUtils.showErrorMessage("An error occured during file export", table.getShell(), e);
		}
		finally
		{
			IOUtils.closeQuietly(in);
			IOUtils.closeQuietly(out);
		}
	}

	/**
	 * The size JFace uses if the window builds its own shell; the constructor sizes the given
	 * shell to 900x675 directly.
	 */
	protected Point getInitialSize() {

		return new Point(990, 675);
	}

	/**
	 * Sets the given issues as the input of the table viewer.
	 */
	public void populateData(ArrayList issueList) {
		// Replaces the viewer input; the content provider turns the list into rows.
		this.tableViewer.setInput(issueList);
		
	}

	/**
	 * function to handle export to CSV action
	 * 
	 */
	public void handleExportAction() {
		// Any failure in the CSV export is printed and shown in an error message, and this method
		// then returns normally.
		try {
			exportDataToCSV();
		} catch (Exception e) {
			e.printStackTrace();
			CaddyUtils.showErrorMessage("An error occured during file export", table.getShell(), e);
		}
	}

	/**
	 * This funtion exports the data in the table viewer to CSV file
	 */
	public void exportDataToCSV() throws Exception {

		// Rows come from the rendered table items, so the CSV holds the label provider's text, not
		// the issue objects' fields.
		TableItem[] items = table.getItems();
		// With an empty table an information dialog is shown and no file dialog opens.
		if (items != null && items.length > 0) {
			String[] filterExt = { ".csv", "*.*" };
	        String selectedFileName = CaddyUtils.openFileDialog(table.getShell(), "Save As CSV File", filterExt,
	                ".csv", ResourceManager.getString("csv"));
	        
	        if(selectedFileName == null) {
	            return;
	        }
	        
	        // The stream is created before the try, so the finally close covers every step after
	        // it.
	        CSVPrinter ecsvp = new CSVPrinter(new FileOutputStream(selectedFileName));
	        try {
	        // A semicolon is used as the field delimiter instead of a comma.
	        ecsvp.changeDelimiter(';');
	        
	        String[] title1 = {"Contents", "CaddyXML Report"};
	        // The creation date is formatted with a pattern taken from the resources.
	        String[] title2 = {"Creation date", CaddyUtils.formatDate(new Date(), ResourceManager.getString("CSVHdrDateFormat"))};
	        String[] title3 = {ResourceManager.getString(UIConstants.LABEL_COMPANY), getCompanyName()};
			String[] title4 = {ResourceManager.getString(UIConstants.LABEL_NAME), getUserName()};
			String[] title5 = {ResourceManager.getString(UIConstants.LABEL_TELEPHONE_NUMBER), getTelephone()};
			String[] title6 = {ResourceManager.getString(UIConstants.LABEL_EMAIL), getEmailID()};
			// Literal English column titles, written in the same order as the four cell indexes
			// below.
			String[] header = {"Element Type", "Element Id", "Err/Warn #", "Err/Warn Message" };
			
			ecsvp.println(title1);
			ecsvp.println(title2);
			ecsvp.println(title3);
			ecsvp.println(title4);
			ecsvp.println(title5);
			ecsvp.println(title6);
			ecsvp.println(header);
			
			// One array is reused for every row; each row is written before its cells are
			// overwritten. Example: two table rows give seven header lines and then two data
			// lines.
			String[] dataArr = new String[4];
			
			if (items != null) {
				for (int i = 0; i < items.length; i++) {
					TableItem item = items[i];
					System.out.println(item.getText(0));
					dataArr[0] = item.getText(0);
					dataArr[1] = item.getText(1);
					dataArr[2] = item.getText(2);
					dataArr[3] = item.getText(3);
					ecsvp.println(dataArr);
					
				}
			}
			} finally {
			ecsvp.close();
			}
		} else {
			MessageDialog.openInformation(table.getShell(), "CSV Export", "No data found for export");
		}
	}

	/**
	 * Example: keys {A, B, C, D} give {null, B, C, D}; slot 0 is filled later by
	 * getExportColumnHeadings.
	 */
	protected String[] getExportColumnKeys(String[] tblColKeys) {
		String[] tblExpCol = new String[tblColKeys.length];
		int j = 1;
		for (int i = 1; i < tblColKeys.length; i++) {
			tblExpCol[j++] = tblColKeys[i];
		}
		return tblExpCol;
	}

	/**
	 * Copies each element with a cast, so an element that is not an IssueDTO throws
	 * ClassCastException. Afterwards the caller's list is cleared; a null list leaves an empty
	 * result list.
	 */
	protected void addToIssueList(ArrayList issueList) {
		issueListResult = new ArrayList<IssueDTO>();
		if (issueList != null) {
			for (int i = 0; i < issueList.size(); i++) {
				issueListResult.add((IssueDTO) issueList.get(i));
			}
			issueList.clear();
		}
	}

	/**
	 * Slot 0 always gets the element-type label from the resources, whatever heading 0 holds;
	 * slots 1 onward resolve headings 1 onward as resource keys. With getExportInfo's headings
	 * this yields the labels for type, ID, number and message.
	 */
	protected String[] getExportColumnHeadings(ExportInfo exportInfo) {
		int k = 0;
		String[] tblColKeys = exportInfo.getExportColHeadings();
		String[] tblExpCol = new String[tblColKeys.length];
		tblExpCol[k++] = ResourceManager.getString("TableColumnElementType");
		for (int i = 1; i < tblColKeys.length; i++) {
			tblExpCol[k++] = ResourceManager.getString(tblColKeys[i]);
		}
		return tblExpCol;
	}

	/**
	 * @param issueList - the ArrayList of Issues
	 */
	public void setIssueListResult(ArrayList issueList) {
		// Only replaces the field; the table keeps showing the previous list until populateData is
		// called with the new one.
		this.issueListResult = issueList;
	}

	/**
	 * @return the ArrayList of Issues
	 */
	public ArrayList getIssueListResult() {
		// Returns the same list the table uses as input, so changes made through it affect what
		// the table holds.
		return issueListResult;
	}
	
	/**
	 * @return the Company Name
	 */
	public String getCompanyName() {
		// Written into the CSV's company header line; null until setCompanyName is called.
		return companyName;
	}

	/**
	 * @param companyName - Company Name
	 */
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	/**
	 * @return the User Name
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * @param userName - User Name
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * @return the Telephone Number
	 */
	public String getTelephone() {
		// Written into the CSV's telephone header line.
		return telephone;
	}

	/**
	 * @param telephone - Telephone Number
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	
	/**
	 * @return the EmailID 
	 */
	public String getEmailID() {
		// Written into the CSV's email header line, the last line before the column titles.
		return emailID;
	}

	/**
	 * @param emailID - Email ID
	 */
	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

}
