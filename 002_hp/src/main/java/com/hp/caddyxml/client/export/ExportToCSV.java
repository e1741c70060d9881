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
import org.apache.poi.hssf.util.HSSFColor;

/**Exports a list of rows to an Excel sheet written to the given file.
 * Optional key/value header rows come first, then the column headings,
 * then one row per item with the requested columns in the given order.
 */

public class ExportToCSV {
	
	protected FileOutputStream exportStream = null;
	private String sheetName;
	private short defaultColumnWidth = 20;
	private String defaultDateFormat = "dd-MM-yyyy:HH:mm:ss";
	private int rowIndex = 0;
	private HSSFWorkbook wkBook = null;
	private HSSFSheet sheet = null;
	private HSSFCellStyle cellHeaderStyle = null;
	private HSSFCellStyle cellHeaderColmnStyle = null;
	private HSSFCellStyle cellDateStyle = null;
	private HSSFCellStyle cellStringStyle = null;
	private ArrayList headersList = new ArrayList();
	
	public ExportToCSV(String sheetName) {
		this.sheetName = sheetName;
	}
	
	public ExportToCSV(String sheetName, short defaultColumnWidth,
			String defaultDateFormat) {
		this.sheetName = sheetName;
		this.defaultColumnWidth = defaultColumnWidth;
		this.defaultDateFormat = defaultDateFormat;
	}
	
	/** <h1>Start generating document</h1>
	 * 
	 * Opens the output file, creates the sheet and writes the header
	 * rows followed by the column headings.
	 */
	public void startDocument(String fileName, String[] headings)
			throws FileNotFoundException {

		exportStream = new FileOutputStream(fileName);

		createExcelSheet();
		createExportHeaders(headings);
	}
	
	/**
	 * create the sheet 
	 */
	private void createExcelSheet() {
		wkBook = new HSSFWorkbook();
		sheet = wkBook.createSheet(this.sheetName);
		sheet.getFooter().setRight(
				"Page " + HSSFFooter.page() + " of " + HSSFFooter.numPages());

		sheet.setAutobreaks(true);

		HSSFPrintSetup printSetup = sheet.getPrintSetup();
		printSetup.setFitWidth((short) 1);
		printSetup.setFitHeight((short) 9999);

		sheet.setGridsPrinted(true);
		sheet.setHorizontallyCenter(true);
		printSetup.setPaperSize(HSSFPrintSetup.LETTER_PAPERSIZE);
		printSetup.setHeaderMargin(0.35);
		printSetup.setFooterMargin(0.35);

		sheet.setMargin(HSSFSheet.TopMargin, 0.5);
		sheet.setMargin(HSSFSheet.BottomMargin, 0.5);
		sheet.setMargin(HSSFSheet.LeftMargin, 0.5);
		sheet.setMargin(HSSFSheet.RightMargin, 0.5);

		sheet.setDefaultColumnWidth(this.defaultColumnWidth);
		createExportCellStyles();
	}

	/**
	 * 
	 * create the required styles for headerstyle and cell style 
	 */
	private void createExportCellStyles() {
		HSSFCellStyle style = null;

		HSSFFont fontNormal = wkBook.createFont();
		fontNormal.setBoldweight(HSSFFont.BOLDWEIGHT_NORMAL);
		fontNormal.setFontHeightInPoints((short) 12);
		fontNormal.setFontName("Times new Roman");

		HSSFFont fontBold = wkBook.createFont();
		fontBold.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		fontBold.setFontHeightInPoints((short) 12);
		fontBold.setFontName("Times new Roman");

		style = wkBook.createCellStyle();
		style.setAlignment(HSSFCellStyle.ALIGN_GENERAL);
		style.setFont(fontBold);
		style.setFillForegroundColor((short) 48);
		style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);

		style.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		style.setBottomBorderColor(HSSFColor.BLACK.index);
		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		style.setLeftBorderColor(HSSFColor.BLACK.index);
		style.setBorderRight(HSSFCellStyle.BORDER_THIN);
		style.setRightBorderColor(HSSFColor.BLACK.index);
		style.setBorderTop(HSSFCellStyle.BORDER_THIN);
		style.setTopBorderColor(HSSFColor.BLACK.index);

		this.cellHeaderStyle = style;

		style = wkBook.createCellStyle();
		style.setAlignment(HSSFCellStyle.ALIGN_LEFT);
		style.setFont(fontBold);
		style.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		style.setBottomBorderColor(HSSFColor.BLACK.index);
		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		style.setLeftBorderColor(HSSFColor.BLACK.index);
		style.setBorderRight(HSSFCellStyle.BORDER_THIN);
		style.setRightBorderColor(HSSFColor.BLACK.index);
		style.setBorderTop(HSSFCellStyle.BORDER_THIN);
		style.setTopBorderColor(HSSFColor.BLACK.index);
		this.cellHeaderColmnStyle = style;

		style = wkBook.createCellStyle();
		style.setDataFormat(HSSFDataFormat
				.getBuiltinFormat(this.defaultDateFormat));
		style.setAlignment(HSSFCellStyle.ALIGN_GENERAL);
		this.cellDateStyle = style;

		style = wkBook.createCellStyle();
		style.setWrapText(true);
		style.setAlignment(HSSFCellStyle.ALIGN_GENERAL);
		style.setBorderBottom(HSSFCellStyle.BORDER_THIN);
		style.setBottomBorderColor(HSSFColor.BLACK.index);
		style.setBorderLeft(HSSFCellStyle.BORDER_THIN);
		style.setLeftBorderColor(HSSFColor.BLACK.index);
		style.setBorderRight(HSSFCellStyle.BORDER_THIN);
		style.setRightBorderColor(HSSFColor.BLACK.index);
		style.setBorderTop(HSSFCellStyle.BORDER_THIN);
		style.setTopBorderColor(HSSFColor.BLACK.index);
		style.setFont(fontNormal);
		style.setFillForegroundColor((short) 42);
		style.setFillPattern(HSSFCellStyle.SOLID_FOREGROUND);
		this.cellStringStyle = style;
	}
	
	/**Writes each added key/value header on its own row, then the
	 * column headings after one blank row
	 */
	private void createExportHeaders(String[] headings) {
		Headers header = null;
		int index = 0;
		for (int size = headersList.size(); index < size; index++) {
			header = (Headers) headersList.get(index);
			HSSFRow row = null;

			row = createExcelRow(index);
			int i = 0;
			createCellValue(row, i++, header.getKey(), HSSFCellStyle.ALIGN_LEFT);
			createCellValue(row, i++, header.getValue(), HSSFCellStyle.ALIGN_LEFT);
		}

		rowIndex = headersList.size()+1;
		// Columns
		createExportHeadersColumns(headings, rowIndex);
	}
	
	/**Create HSSFRow with HSSFCell for each column with heading
	 * 
	 */
	private void createExportHeadersColumns(String[] headings, int rowNum) {
		HSSFRow row = null;
		row = createExcelRow(rowNum);
		for (int index = 0; index < headings.length; index++) {
			createCellHeading(row, index, headings[index]);
		}
		rowIndex++;
	}
	
	/**Create HSSFCell for each heading with the header style
	 * 
	 */
	private void createCellHeading(HSSFRow row, int cellIndex, String heading) {
		HSSFCell cell = row.createCell((short) cellIndex);
		cell.setCellValue(new HSSFRichTextString(heading));
		cell.setCellStyle(this.cellHeaderStyle);
	}
	
	/**Create HSSFCell for each column with the column header style
	 * 
	 */	
	private void createCellColumnHeading(HSSFRow row, int cellIndex,
			String heading) {
		HSSFCell cell = row.createCell((short) cellIndex);
		cell.setCellValue(new HSSFRichTextString(heading));
		cell.setCellStyle(this.cellHeaderColmnStyle);
	}
	
	/**Generic export method: writes one row per item, reading the
	 * given columns from each ICSVExportData
	 */	
	public void export(String fileName, String[] headings, String[] column,
			ArrayList list) throws IOException {
		ICSVExportData obj = null;
		try {
			startDocument(fileName, headings);
			String oldRequestId = "";
			for (int index = 0; index < list.size(); index++) {
				obj = (ICSVExportData) list.get(index);

				HSSFRow row = null;
				row = createExcelRow(rowIndex);
				for (int i = 0; i < column.length; i++) {
					Object value = obj.getValue(column[i]);
					createCellValue(row, i, value, HSSFCellStyle.ALIGN_LEFT);
				}
				rowIndex++;
			}
			for (int index = 0; index < column.length; index++) {
				sheet.autoSizeColumn((short) index);
			}
		} finally {
			endDocument();
		}
	}	
	
	/**Create a HSSFRow for each row 
	 * 
	 */		
	private HSSFRow createExcelRow(int rowNum) {
		return sheet.createRow((short) rowNum);
	}
	
	/**Create HSSFCell for each row and apply the date or string style to each cell
	 * 
	 */		
	private void createCellValue(HSSFRow row, int cellIndex, Object value,
			short allignment) {
		HSSFCell cell = row.createCell((short) cellIndex);

		if (value == null) {
			// leave the cell empty
		} else if (Date.class.isInstance(value)) {
			cell.setCellValue((Date) value);
			cell.setCellStyle(this.cellDateStyle);
			this.cellDateStyle.setAlignment(allignment);
		} else {
			cell.setCellValue(new HSSFRichTextString(value.toString()));
			cell.setCellStyle(this.cellStringStyle);
			this.cellStringStyle.setAlignment(allignment);
		}
	}
	
	/**Done with sheet write and stream close
	 * 
	 */	
	private void endDocument() throws IOException {
		try {
			if (this.exportStream != null) {
				this.wkBook.write(this.exportStream);
			}
		} catch (IOException e) {
			throw e;
		} finally {
			if (this.exportStream != null) {
				this.exportStream.close();
			}
		}
	}
	
	/** Provision for user to add more header information
	 * 
	 */
	public void addHeaders(String key, String value) {
		this.headersList.add(new Headers(key, value));
	}
	
	/** Key/value pair shown above the column headings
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
