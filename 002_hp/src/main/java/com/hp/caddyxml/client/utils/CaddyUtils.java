package com.hp.caddyxml.client.utils;

import com.hp.caddyxml.client.constants.UIConstants;
import com.hp.caddyxml.client.dto.ConfigFileDTO;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.CaddyLogger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * CaddyUtils is responsible for all basic utility functions required by the
 * Caddy Plugin
 */
public class CaddyUtils {


	protected static final Logger logger = CaddyLogger.getLogger(CaddyUtils.class);

	private static final String CADDY_PLUGIN_ID = "CaddyXml";

	private static HashMap<String, String> availableCCS = new HashMap<String, String>();

	private static HashMap<String, ConfigFileDTO> availableTOC = new HashMap<String, ConfigFileDTO>();

	private static String submissionDate = null;

	/**
	 * Centers the Shell
	 *
	 * @param shell
	 *            The shell to be centered
	 */
	public static void setShellCentered(Shell shell) {
		Rectangle displayRectangle = Display.getCurrent().getPrimaryMonitor().getBounds();
		Rectangle shellRectangle = shell.getBounds();
		int popupX = (displayRectangle.x + ((displayRectangle.width - shellRectangle.width) / 2));
		int popupY = (displayRectangle.y + ((displayRectangle.height - shellRectangle.height) / 2));
		shell.setLocation(popupX, popupY);
	}

	/**
	 * Opens an error dialog showing the message of the exception passed as
	 * argument
	 *
	 * @param message
	 *            Not displayed
	 * @param shell
	 *            The parent shell to which the popup dialog belongs
	 * @param e
	 *            The exception whose message is displayed
	 */
	public static void showErrorMessage(String message, Shell shell, Exception e) {
		ErrorDialog.openError(shell, "Error", "Error while exporting the file", new Status(
				IStatus.ERROR, CADDY_PLUGIN_ID, IStatus.OK, e.getMessage(), e));
	}

	/**
	 * Opens a warning dialog with the message passed as argument
	 *
	 * @param message
	 *            The message to be displayed on the popup dialog
	 * @param shell
	 *            The parent shell to which the popup dialog belongs
	 */
	public static void showWarningMessage(String message, Shell shell) {
		MessageDialog.openWarning(shell, "Error in Export", message);
	}

	/**
	 * Opens an information dialog reporting a successful export
	 *
	 * @param message
	 *            Not displayed
	 * @param shell
	 *            The parent shell to which the popup dialog belongs
	 */
	public static void showInfoMessage(String message, Shell shell) {
		MessageDialog.openInformation(shell, "Export Success", "File export successful!");
	}

	public static boolean showConfirmDialog(String messageString, Shell shell) {
		boolean overwrite = MessageDialog.openConfirm(shell, "Caddy XML",
				"File already exists !!! Do you want to overwrite ?");
		return overwrite;
	}

	/**
	 * Formats a date value based on the pattern passed
	 *
	 * @param theDate
	 *            The date to be formatted
	 * @param formatPattern
	 *            The format pattern
	 * @return The formatted date in the string format
	 */
	public static String formatDate(Date theDate, String formatPattern) {

		SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);

		return formatter.format(theDate);
	}

	/**
	 * Convenience method to show the FileDialog and get the selected File Name
	 *
	 * @param shell
	 *            The parent shell
	 * @param message
	 *            Not used
	 * @return The selected file path, or null if the dialog was cancelled
	 */
	public static String showFileDialog(Shell shell, String message) {
		FileDialog dlg = new FileDialog(shell, SWT.SAVE);
		String[] filterExtensions = { "*.*" };
		String fileName = "";
		dlg.setText(ResourceManager.getString("ExportFileDialogLabel"));
		dlg.setFilterExtensions(filterExtensions);
		dlg.setFileName(fileName);
		return dlg.open();
	}

	/**
	 * Utility function to do the basic File Dialog function
	 *
	 * @param shell
	 *            The parent shell
	 * @param title
	 *            The title for the File Dialog
	 * @param filterExtensions
	 *            Not applied to the dialog
	 * @param filterPath
	 *            Not applied to the dialog
	 * @param defaultName
	 *            The file type string
	 * @return String The file name returned by the File Dialog
	 */
	public static String openFileDialog(Shell shell, String title, String[] filterExtensions,
			String filterPath, String defaultName) {
		FileDialog dlg = new FileDialog(shell, SWT.SAVE);
		dlg.setText(title);
		dlg.setFileName(getFileName(defaultName));
		return dlg.open();
	}

	/**
	 * Constructs and returns the Export File Name
	 *
	 * @param fileType
	 *            The File Type String for the Export File
	 * @return String The Exported File Name
	 */
	private static String getFileName(String fileType) {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(ResourceManager.getString("exportFileName"));
		strBuffer.append(fileType);
		strBuffer.append(new SimpleDateFormat("yyyyMMdd-hhmmss").format(new Date()));
		strBuffer.append(".");
		strBuffer.append(fileType);
		return strBuffer.toString();
	}

	/**
	 * Utility to Validate the path given for Submission
	 *
	 * @param dirName
	 *            The directory path provided by the user
	 * @param caddyxmlCheckingEnable
	 *            True if the directory must contain a schema (.xsd) file
	 * @return true if the directory path is valid
	 */

	public static boolean isSubmissionDirValid(String dirName, boolean caddyxmlCheckingEnable) {
		boolean status = false;
		boolean containsSchema = true;
		if (dirName != null && !dirName.trim().equals("")) {
			File dir = null;
			try {
				dir = new File(dirName);
				if (!dir.exists()) {
					return false;
				}
				if (caddyxmlCheckingEnable && dir.isDirectory()) {
					String schemas[] = dir.list();
					containsSchema = false;
					for (int i = 0; i < schemas.length; i++) {
						if (schemas[i].endsWith(".xsd")) {
							containsSchema = true;

						}
					}
				}
			} catch (Exception exp) {
				exp.printStackTrace();
				logger.debug("Exception whilst parsing the caddy.xml file");
				return false;
			}

			status = isRootDirValid(dirName.trim()) && containsSchema
					&& isContansCaddyXMLFile(dirName.trim());
		}
		return status;
	}

	public static HashMap<String, String> getAllCCS(File[] directories,
			String submissionDateString, String caddyXmlVersion) {
		availableCCS.clear();
		CaddyUtils.submissionDate = submissionDateString;

		for (int i = 0; i < directories.length; i++) {
			visitCCSFiles(directories[i], caddyXmlVersion);
		}
		return availableCCS;
	}

	public static HashMap<String, ConfigFileDTO> getAllTOC(File tocFiles) {
		visitTOCFiles(tocFiles);
		return availableTOC;
	}

	private static void visitCCSFiles(File dir, String caddyXmlVersion) {
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				visitCCSFiles(new File(dir, children[i]), caddyXmlVersion);
			}
		} else {
			processCCSFiles(dir, caddyXmlVersion);
		}
	}

	// Validity is checked against the submission date stored by getAllCCS
	public static boolean isCCSFileValid(File tocFiles, String caddyXmlversion, String ccsSubmissionDate) {
		DocumentBuilderFactory dbf;
		DocumentBuilder tocBuilder = null;
		Document tocDocument = null;
		Element rootElement = null;
		boolean isCCSValid = false;
		try {
			dbf = DocumentBuilderFactory.newInstance();
			disableExternalEntities(dbf);
			tocBuilder = dbf.newDocumentBuilder();
			tocDocument = tocBuilder.parse(tocFiles.getAbsolutePath());
			rootElement = tocDocument.getDocumentElement();
			CaddyCCSParser parser = new CaddyCCSParser();
			parser.parseAndSetCcsVersion(rootElement, false);
			System.out.println("parser.checkValidity(rootElement, submissionDate)        : "
					+ parser.checkValidity(rootElement, submissionDate));
			System.out.println("parser.getCcsVersion().equalsIgnoreCase(caddyXmlVersion) : "
					+ parser.getCcsVersion().equalsIgnoreCase(caddyXmlversion));
			System.out.println(" -----CCS Version--------- " + parser.getCcsVersion());
			System.out.println(" -----caddyXmlVersion----- " + caddyXmlversion);
			if (parser.checkValidity(rootElement, submissionDate)) {
				if (parser.getCcsVersion() != null
						&& parser.getCcsVersion().equalsIgnoreCase(caddyXmlversion)) {
					isCCSValid = true;
				}
			}
		} catch (Exception exp) {
			logger.error(exp);
			exp.printStackTrace();
		}

		return isCCSValid;
	}

	private static void processCCSFiles(File ccsFiles, String caddyXmlVersion) {
		Document document;
		DocumentBuilderFactory dbf;
		DocumentBuilder ccsBuilder = null;

		if (ccsFiles.exists()
				&& ccsFiles.getName().equalsIgnoreCase(
						ResourceManager.getString("ccsDescriptorName"))) {
			try {
				dbf = DocumentBuilderFactory.newInstance();
				disableExternalEntities(dbf);
				ccsBuilder = dbf.newDocumentBuilder();
				document = ccsBuilder.parse(ccsFiles.getAbsolutePath());
				Element rootElement = document.getDocumentElement();
				CaddyCCSParser parser = new CaddyCCSParser();
				parser.parseAndSetCcsVersion(rootElement, false);

				if (null != rootElement && rootElement.hasChildNodes()) {
					NodeList nodes = rootElement.getChildNodes();
					for (int j = 0; j < nodes.getLength(); j++) {
						if (1 == nodes.item(j).getNodeType()
								&& ((Element) nodes.item(j)).getNodeName() != null
								&& ((Element) nodes.item(j)).getNodeName().equalsIgnoreCase("name")) {
							availableCCS.put(((Element) nodes.item(j)).getTextContent(),
									ccsFiles.getAbsolutePath());
						}
					}
				}
			} catch (Exception exp) {
				logger.error(exp);
				exp.printStackTrace();
			}

		}
	}

	private static boolean checkValidity(Element rootElement) {
		Calendar cal = null;
		Calendar validToCal = null;
		Calendar validFromCal = null;
		Calendar submissionCal = null;
		try {
			HashMap<String, String> test = new HashMap<String, String>();
			checkValidity(rootElement, test);
			String testStringFrom = test.get("valid-from");
			String testStringTill = test.get("valid-to");
			cal = null;

			if (submissionDate != null && submissionDate.length() > 0) {
				String[] dateArr = submissionDate.split("-");
				submissionCal = new GregorianCalendar(new Integer(dateArr[0]).intValue(), new Integer(
						dateArr[1]).intValue(), new Integer(dateArr[2]).intValue());
			} else {
				cal = new GregorianCalendar();
			}
			String[] fromDateArr = testStringFrom.split(ResourceManager.getString("ccsDateSeperator"));
			String[] tillDateArr = testStringTill.split(ResourceManager.getString("ccsDateSeperator"));

			validFromCal = new GregorianCalendar(new Integer(fromDateArr[0]).intValue(), new Integer(
					fromDateArr[1]).intValue(), new Integer(fromDateArr[2]).intValue());
			validToCal = new GregorianCalendar(new Integer(tillDateArr[0]).intValue(), new Integer(
					tillDateArr[1]).intValue(), new Integer(tillDateArr[2]).intValue());
			if (submissionCal != null) {
				return submissionCal.after(validFromCal) && submissionCal.before(validToCal);
			} else {
				return cal.after(validFromCal) && cal.before(validToCal);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
		}

		return true;
	}

	private static void checkValidity(Element rootElement, HashMap<String, String> isValid) {
		NodeList nodes = rootElement.getChildNodes();
		for (int j = 0; j < nodes.getLength(); j++) {
			Node eachNode = nodes.item(j);
			if (eachNode.getNodeName().equalsIgnoreCase("valid-from")) {
				isValid.put("valid-from", eachNode.getTextContent());
			} else if (eachNode.getNodeName().equalsIgnoreCase("valid-to")) {
				isValid.put("valid-to", eachNode.getTextContent());
			}
		}
	}

	private static void visitTOCFiles(File tocFiles) {
		Document tocDocument;
		DocumentBuilderFactory dbf;
		DocumentBuilder tocBuilder = null;
		ConfigFileDTO dto = null;
		if (tocFiles.isDirectory()) {
			String[] children = tocFiles.list();
			for (int i = 0; i < children.length; i++) {
				visitTOCFiles(new File(tocFiles, children[i]));
			}
		} else {
			if (tocFiles.exists() && tocFiles.getName() != null
					&& tocFiles.getName().endsWith(".xml")) {
				dto = new ConfigFileDTO();
				dto.setFileName(tocFiles.getName());
				dto.setFilePath(tocFiles.getAbsolutePath());
				dto.setValidFlg(true);
				try {
					dbf = DocumentBuilderFactory.newInstance();
					disableExternalEntities(dbf);
					tocBuilder = dbf.newDocumentBuilder();
					tocDocument = tocBuilder.parse(tocFiles.getAbsolutePath());
					Element rootElement = tocDocument.getDocumentElement();
					NamedNodeMap namedNodeMap = rootElement.getAttributes();

					String tocId = namedNodeMap.getNamedItem("id") != null ? namedNodeMap
							.getNamedItem("id").getNodeValue() : "";
					String from = namedNodeMap.getNamedItem("validFrom") != null ? namedNodeMap
							.getNamedItem("validFrom").getNodeValue() : null;
					String to = namedNodeMap.getNamedItem("validTo") != null ? namedNodeMap
							.getNamedItem("validTo").getNodeValue() : null;

					setDateToDTO(from, to, dto);
					dto.setTocId(tocId);
					availableTOC.put(tocFiles.getName(), dto);

				} catch (Exception exp) {
					logger.error(exp);
				}
			}
		}
	}

	private static void setDateToDTO(String from, String to, ConfigFileDTO dto) {
		logger.debug("setDateToDTO - dateFrom: " + from + "; dateTo: " + to);
		Calendar cal = null;
		Calendar dateCal = null;
		if (from != null && from.length() > 0) {
			String[] dateArr = from.split(ResourceManager.getString("ccsDateSeperator"));
			cal = new GregorianCalendar(new Integer(dateArr[0]).intValue(), new Integer(dateArr[1])
					.intValue(), new Integer(dateArr[2]).intValue());
			dto.setValidFrom(true);
			dto.setValidFromDate(cal);
		}

		if (to != null && to.length() > 0) {
			String[] dateArr = to.split(ResourceManager.getString("ccsDateSeperator"));
			dateCal = new GregorianCalendar(new Integer(dateArr[0]).intValue(), new Integer(dateArr[1])
					.intValue(), new Integer(dateArr[2]).intValue());
			dto.setValidTo(true);
			dto.setValidToDate(dateCal);
		}
	}

	public boolean isTocValid(String from, String to, ConfigFileDTO dto) {
		return true;
	}

	public static void enableCheckbox(Composite grpCcsFiles, boolean val) {

		if (null == grpCcsFiles) {
			return;
		}

		Control[] controlArr = grpCcsFiles.getChildren();
		if (null != controlArr) {
			for (int i = 0; i < controlArr.length; i++) {
				controlArr[i].setEnabled(val);
			}
		}
	}

	public static void main(String[] args) throws Exception {
	}

	/**
	 * Utility to check if the given calendar is after the given date
	 * 
	 * @param val
	 *            The date string to compare against
	 * @param cal
	 *            The Calendar value
	 * @return true if the calendar is after the date, false otherwise or if
	 *         the date is invalid
	 */
	public static boolean isDateValid(String val, Calendar cal) {

		logger.debug("isDateValid - dateFrom: " + val);
		boolean isValid = false;
		try {

			if (val != null) {
				String[] dateArr = val.split(ResourceManager.getString("ccsDateSeperator"));
				Calendar validDateCal = new GregorianCalendar(new Integer(dateArr[0]).intValue(),
						new Integer(dateArr[1]).intValue(), new Integer(dateArr[2]).intValue());

				if (cal.after(validDateCal)) {
					isValid = true;
				}
			}
		} catch (Exception e) {
			logger.error("Invalid Submission date : " + val);
		}

		return isValid;
	}

	public static boolean isRootDirValid(String dirName) {
		boolean status = false;
		try {
			if (dirName.length() == dirName.lastIndexOf("\\")) {
				dirName = dirName.substring(0, dirName.lastIndexOf("\\") - 1);
			}
			String rootDir = dirName.substring(dirName.lastIndexOf("\\") + 1, dirName.length())
					.trim();
			if (rootDir != null && rootDir.length() == UIConstants.CADDY_ROOT_DIRECTORY_LENGTH) {
				String rootDirArr[] = rootDir.replace(".", "-").split(
						UIConstants.CADDY_ROOT_DIRECTORY_SEPERATOR);
				status = isValidRootDir(rootDirArr);
			}
		} catch (Exception exp) {
			exp.printStackTrace();
			logger.debug("The caddy submission directory is not valid");
		}
		return status;
	}

	private static boolean isValidRootDir(String[] rootDirArr) {
		boolean status = false;
		boolean rootOne = false;
		boolean rootTwo = false;
		int rootValOne = 0;
		int rootValTwo = 0;
		if ((rootDirArr[0].length() == UIConstants.CADDY_ROOT_DIRECTORY_PART_LENGTH)
				&& (rootDirArr[1].length() == UIConstants.CADDY_ROOT_DIRECTORY_PART_LENGTH)) {
			try {
				rootValOne = Integer.parseInt(rootDirArr[0]);
				rootOne = true;
				rootValTwo = Integer.parseInt(rootDirArr[1]);
				rootTwo = true;

			} catch (NumberFormatException e) {
				logger.error("The Caddy Root Directory is not in the valid format xx.xx ");
			}
		}
		if (rootOne && rootTwo) {
			status = true;
		}
		return status;
	}

	public static boolean isContansCaddyXMLFile(String dirName) {
		boolean status = false;

		try {
			File file = new File(dirName + "/caddy.xml");
			if (file.exists()) {
				status = true;
			}
		} catch (Exception e) {
			logger.debug("The Caddy XML not found at the root directory : " + dirName);
		}
		return status;
	}

	public static boolean isValidConfidentialDirectory(String dirName) {
		boolean status = false;

		try {
			File file = new File(dirName + "/confidential");
			if (file.exists()) {
				status = true;
			}
		} catch (Exception e) {
			logger.debug("The Caddy XML not found at the root directory : " + dirName);
		}
		return status;
	}

	public static boolean checkIsSubmissionDateValid(String fileToCopy, String submissionDate) {
		DocumentBuilderFactory dbf;
		DocumentBuilder tocBuilder = null;
		Document tocDocument = null;
		Element rootElement = null;
		boolean isCCSValid = false;
		try {
			dbf = DocumentBuilderFactory.newInstance();
			disableExternalEntities(dbf);
			tocBuilder = dbf.newDocumentBuilder();
			tocDocument = tocBuilder.parse(fileToCopy);
			rootElement = tocDocument.getDocumentElement();
			CaddyCCSParser parser = new CaddyCCSParser();
			if (parser.checkValidity(rootElement, submissionDate)) {
				isCCSValid = true;
			}
		} catch (Exception exp) {
			exp.printStackTrace();
			logger.error("Error while parsing the ccs file : " + exp.getMessage());
			isCCSValid = false;
		}

		return isCCSValid;
	}

	/**
	 * Stops the parser from resolving external entities of the parsed files
	 *
	 * @param dbf
	 *            The factory to configure
	 */
	private static void disableExternalEntities(DocumentBuilderFactory dbf) {
		try {
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException exp) {
			logger.debug("External entities could not be disabled : " + exp.getMessage());
		}
	}

}
