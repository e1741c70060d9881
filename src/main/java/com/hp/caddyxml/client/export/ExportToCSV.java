package com.hp.caddyxml.client.export;

import com.hp.caddyxml.dto.ICSVExportData;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFFooter;
import org.apache.poi.hssf.usermodel.HSSFPrintSetup;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * This class is used as generic class to create Excel documents. This class can be used on any object to create rows of data in a spreadsheet.
 * 
 * <pre>
 * Instructions
 * 1: The ICSVExportData interface must be implemented on the object that you want to export
 * 2: Create a 'String[]' array of the property values you want to export in the same order as the columnOrderHeadings exported earlier.
 * 3: Everything is done for you by calling 'export'
 * 
 * Note: This will be limited to the avialable memory.
 * </pre>
 * Exports a list of rows to an Excel sheet written to the given file.
 * Optional key/value header rows come first, then the column headings,
 * then one row per item with the requested columns in the given order.
 */
public class ExportToCSV {
	/**
	 * Opened by startDocument and closed by endDocument. It stays null until startDocument runs,
	 * and endDocument checks for that before writing.
	 */
	protected FileOutputStream exportStream = null;
	private String sheetName;
	/*
	 * Default column width of the Excel Document
	 */
	private short defaultColumnWidth = 20;
	/*
	 * Default date format for Excel dates
	 */
	private String defaultDateFormat = "dd-MM-yyyy:HH:mm:ss";
	/*
	 * Set current row index
	 */
	private int rowIndex = 0;

	// Private fields
	/*
	 * Excel workbook
	 */
	private HSSFWorkbook wkBook = null;
	/*
	 * Excel sheet
	 */
	private HSSFSheet sheet = null;
	private HSSFCellStyle cellHeaderStyle = null;
	private HSSFCellStyle cellHeaderColmnStyle = null;
	private HSSFCellStyle cellDateStyle = null;
	private HSSFCellStyle cellStringStyle = null;

	/**
	 * Holds Headers entries in the order they were added. It is read once, in createExportHeaders,
	 * so addHeaders must be called before startDocument or export.
	 */
	private ArrayList headersList = new ArrayList();

	/**
	 * Initialise the class with a sheet name
	 * 
	 * @param sheetName
	 */
	public ExportToCSV(String sheetName) {
		this.sheetName = sheetName;
	}

	/**
	 * Constructor with feature to choose the column size and a different date format
	 * 
	 * @param sheetName
	 * @param columnWidth
	 * @param dateFormat
	 */
	public ExportToCSV(String sheetName, short columnWidth, String dateFormat) {
		this.sheetName = sheetName;
		defaultColumnWidth = columnWidth;
		defaultDateFormat = dateFormat;
	}

	/**
	 * create Export header value to file
	 * 
	 * Start generating document.
	 * Opens the output file, creates the sheet and writes the header
	 * rows followed by the column headings.
	 * 
	 * @param filePath
	 *            of file tobe stored
	 * @param columnHeading
	 *            list
	 * @throws FileNotFoundException
	 */
	public void startDocument(String filePath, String[] columnHeading) throws FileNotFoundException {
		// open file for write
		exportStream = new FileOutputStream(filePath);
		// The sheet and its cell styles must exist before any header row is written, so this order
		// cannot change.
		createExcelSheet();
		createExportHeaders(columnHeading);
	}

	/**
	 * create a excel sheet and setting some printing properties to the excel sheet
	 */
	private void createExcelSheet() {
		// Each document gets a new workbook, so rows from an earlier export on this instance are
		// not carried over.
		wkBook = new HSSFWorkbook();
		sheet = wkBook.createSheet(sheetName);
		HSSFFooter footer = sheet.getFooter();
		// Gives a right-hand footer of "Page n of m". Excel fills in the page fields when it
		// prints.
		footer.setRight(new StringBuilder("Page ").append(HSSFFooter.page()).append(" of ").append(HSSFFooter.numPages()).toString());
		// The fit-to-page settings below only take effect while autobreaks is on.
		sheet.setAutobreaks(true);
		// Print settings: fit to one page wide
		HSSFPrintSetup ps = sheet.getPrintSetup();

		// The sheet is scaled to fit one page wide.
		ps.setFitWidth((short) 1);
		// A very large page count means only the width limits the print scaling. Rows then flow
		// onto as many pages as they need.
		ps.setFitHeight((short) 9999);
		sheet.setGridsPrinted(true);
		sheet.setHorizontallyCenter(true);
		// Paper size and margins
		ps.setPaperSize(HSSFPrintSetup.LETTER_PAPERSIZE);
		ps.setHeaderMargin(0.35);
		ps.setFooterMargin(0.35);
		sheet.setMargin(HSSFSheet.TopMargin, 0.5);
		sheet.setMargin(HSSFSheet.BottomMargin, 0.5);
		sheet.setMargin(HSSFSheet.LeftMargin, 0.5);
		sheet.setMargin(HSSFSheet.RightMargin, 0.5);

		// Default column width
		sheet.setDefaultColumnWidth(defaultColumnWidth);

		// Create Cell styles
		createExportCellStyles();
	}

	/**
	 * Create Excel Cell Styles to be used through the document
	 */
	private void createExportCellStyles() {
		// Default String format for string cells
		HSSFFont stringFont = wkBook.createFont();
		// This plain font is for data cells. The bold font below is for headings.
		stringFont.setBoldweight(HSSFFont.BOLDWEIGHT_NORMAL);
		stringFont.setFontHeightInPoints((short) 12);
		stringFont.setFontName("Times new Roman");

		// Font for the Excel header
		HSSFFont font = wkBook.createFont();
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 12);
		font.setFontName("Times new Roman");

		// Set the cellheader style for the whole row of headers
		cellHeaderStyle = wkBook.createCellStyle();
		cellHeaderStyle.setAlignment(HSSFCellStyle.ALIGN_GENERAL);
		cellHeaderStyle.setFont(font);
		cellHeaderStyle.setFillForegroundColor((short) 48);
		cellHeaderStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		cellHeaderStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellHeaderStyle.setBottomBorderColor((short) 8);
		cellHeaderStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellHeaderStyle.setLeftBorderColor((short) 8);
		cellHeaderStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellHeaderStyle.setRightBorderColor((short) 8);
		cellHeaderStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellHeaderStyle.setTopBorderColor((short) 8);

		// Set the cellheader style for the mid column headers
		cellHeaderColmnStyle = wkBook.createCellStyle();
		cellHeaderColmnStyle.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		cellHeaderColmnStyle.setFont(font);
		cellHeaderColmnStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellHeaderColmnStyle.setBottomBorderColor((short) 8);
		cellHeaderColmnStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellHeaderColmnStyle.setLeftBorderColor((short) 8);
		cellHeaderColmnStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellHeaderColmnStyle.setRightBorderColor((short) 8);
		cellHeaderColmnStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellHeaderColmnStyle.setTopBorderColor((short) 8);

		// Date styles
		cellDateStyle = wkBook.createCellStyle();
		cellDateStyle.setDataFormat(HSSFDataFormat.getBuiltinFormat(defaultDateFormat));
		cellDateStyle.setAlignment(HSSFCellStyle.ALIGN_GENERAL);

		// String styles
		cellStringStyle = wkBook.createCellStyle();
		// Long values wrap inside the cell and make the row taller, instead of spilling into the
		// next column.
		cellStringStyle.setWrapText(true);
		cellStringStyle.setAlignment(HSSFCellStyle.ALIGN_GENERAL);
		cellStringStyle.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		cellStringStyle.setBottomBorderColor((short) 8);
		cellStringStyle.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		cellStringStyle.setLeftBorderColor((short) 8);
		cellStringStyle.setBorderRight(HSSFCellStyle.BORDER_THIN);
		cellStringStyle.setRightBorderColor((short) 8);
		cellStringStyle.setBorderTop(HSSFCellStyle.BORDER_THIN);
		cellStringStyle.setTopBorderColor((short) 8);
		cellStringStyle.setFont(stringFont);
		cellStringStyle.setFillForegroundColor((short) 42);
		cellStringStyle.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
	}

	/**
	 * Writes the custom header rows added through addHeaders, then the row of column headings. This must be called in order to prepare the file
	 * correctly
	 */
	private void createExportHeaders(String[] columnHeadingNames) {
		// Create one row per custom header key/value pair
		HSSFRow row = null;
		int columnIndex = 0;
		int i = 0;
		int size = headersList.size();
		Headers headers;

		// Header row i goes in sheet row i, with the key in column 0 and the value in column 1.
		for (i = 0; i < size; i++) {

			headers = (Headers) headersList.get(i);
			row = createExcelRow(i);
			columnIndex = 0;
			createCellValue(row, columnIndex, headers.getKey(), HSSFCellStyle.ALIGN_LEFT);
			createCellValue(row, columnIndex + 1, headers.getValue(), HSSFCellStyle.ALIGN_LEFT);
		}
		// Add 1 for a row of space
		rowIndex = headersList.size() + 1;
		// Columns
		createExportHeadersColumns(columnHeadingNames, rowIndex);
	}

	/**Create HSSFRow with HSSFCell for each column with heading
	 * 
	 */
	private void createExportHeadersColumns(String[] columnHeadingNames, int pRowIndex) {
		HSSFRow row;
		// create the heading row at the given index
		row = createExcelRow(pRowIndex);
		// Add one heading cell per column name
		for (int i = 0; i < columnHeadingNames.length; i++) {
			createCellHeading(row, i, columnHeadingNames[i]);
		}
		// Increase global row counter after all headings created
		rowIndex += 1;
	}

	/* Create excel cells with header styles */
	/**Create HSSFCell for each heading with the header style
	 * 
	 */
	private void createCellHeading(HSSFRow headerRow, int columnIndex, String headerValue) {
		HSSFCell cell = headerRow.createCell((short) columnIndex);
		cell.setCellValue(new HSSFRichTextString(headerValue));
		cell.setCellStyle(cellHeaderStyle);
	}

	/* Create common cells with header styles */
	/**Create HSSFCell for each column with the column header style
	 * 
	 */	
	private void createCellColumnHeading(HSSFRow headerRow, int columnIndex, String headerValue) {
		HSSFCell cell = headerRow.createCell((short) columnIndex);
		cell.setCellValue(new HSSFRichTextString(headerValue));
		cell.setCellStyle(cellHeaderColmnStyle);
	}

	/**
	 * Export the data to an excel file
	 * 
	 * Generic export method: writes one row per item, reading the
	 * given columns from each ICSVExportData
	 * 
	 * @param filePath
	 * @param columnHeading
	 *            - list of column headings these must be the same size as each object array will have fields set in order to the number of columns created
	 * @param columnOrder
	 *            - The order that the columns will be populated (provided with the class in the interface
	 * @param exportObjectArray
	 *            - An ArrayList of the objects which must be of the same type this will create rows of those objects.
	 */
	public void export(String filePath, String[] columnHeading, String[] columnOrder, ArrayList exportObjectArray) throws IOException {
		// The finally block writes and closes the file even if reading an item throws. In that
		// case the rows built so far are still saved.
		try {
			startDocument(filePath, columnHeading);
			ICSVExportData caddyExport;
			String value = "";
			for (int i = 0; i < exportObjectArray.size(); i++) {
				// Every item must implement ICSVExportData, or a ClassCastException is thrown.
				// Each row gets columnOrder.length cells, whatever the length of columnHeading.
				caddyExport = (ICSVExportData) exportObjectArray.get(i);
				HSSFRow iRows = createExcelRow(rowIndex);
				for (int iColumns = 0; iColumns < columnOrder.length; iColumns++) {
					// Values are looked up by the key in columnOrder. A null value gives an empty
					// cell.
					value = caddyExport.getValue(columnOrder[iColumns]);
					createCellValue(iRows, iColumns, value, HSSFCellStyle.ALIGN_LEFT);
				}
				rowIndex++;
			}

			// Autofit columns
			for (int iColumns = 0; iColumns < columnOrder.length; iColumns++) {
				// This runs after all rows exist, so the width fits the widest value. It replaces
				// defaultColumnWidth for these columns, and its cost grows with the row count.
				sheet.autoSizeColumn((short) iColumns);
			}
		} finally {
			endDocument();
		}
	}

	/**
	 * Create a new excel row depending on the given index param
	 * 
	 * @param rowIndex
	 * @return
	 */
	private HSSFRow createExcelRow(int rowIndex) {
		return sheet.createRow(rowIndex);
	}

	/**
	 * Create an excel cell
	 * 
	 * Create HSSFCell for each row and apply the date or string style to each cell
	 * 
	 * @param row
	 *            current row
	 * @param columnIndex
	 *            current column index
	 * @param cellValue
	 *            to edit row
	 * @param align
	 *            set cell alignment value
	 */
	private void createCellValue(HSSFRow row, int columnIndex, Object cellValue, short align) {
		// The cell is created before the null check, so a null value still leaves an unstyled
		// blank cell at this position.
		HSSFCell cell = row.createCell((short) columnIndex);
		if (cellValue == null) {
			// leave the cell empty
			return;
		}

		if (Date.class.isInstance(cellValue)) {
			// Date cell
			cell.setCellValue((Date) cellValue);
			cell.setCellStyle(cellDateStyle);
			cellDateStyle.setAlignment(align);
		} else {
			// all known content parsed, treat as String
			cell.setCellValue(new HSSFRichTextString(cellValue.toString()));
			cell.setCellStyle(cellStringStyle);
			// cellStringStyle is one object shared by every string cell. Setting its alignment
			// here changes it for all of them, and the last call wins.
			cellStringStyle.setAlignment(align);
		}
	}

	/**
	 * Function to close the open file stream and ensure the spreadsheet has finished writing (using a finally{} block)
	 * 
	 * @throws IOException
	 */
	private void endDocument() throws IOException {
		try {
			// The stream is null if startDocument never opened the file, and then nothing is
			// written.
			if (exportStream != null) {
				// end writing to file
				wkBook.write(exportStream);
			}
		} catch (IOException eio) {
			throw eio;
		} finally {
			// The stream is closed even when the write fails. The IOException then passes up to
			// the caller.
			if (exportStream != null)
				exportStream.close();
		}
	}

	/**
	 * Use to set customised headings and values at the top of the spreadsheet
	 * 
	 * @param key
	 * @param value
	 */
	public void addHeaders(String key, String value) {
		headersList.add(new Headers(key, value));
	}

	/**
	 * Class for the addHeaders method
	 * Key/value pair shown above the column headings
	 */
	protected class Headers {
		private String key;
		private String value;

		public Headers(String key, String value) {
			this.key = key;
			this.value = value;
		}

		public String getKey() {
			return key;
		}

		public String getValue() {
			return value;
		}
	}
}
