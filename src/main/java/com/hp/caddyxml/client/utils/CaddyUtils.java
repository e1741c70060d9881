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
 * 
 */

public class CaddyUtils {
	/** Logger. */
	protected static final Logger logger = CaddyLogger.getLogger(CaddyUtils.class);

	/** Plug in ID. */
	private static final String CADDY_PLUGIN_ID = "CaddyXml";

	private static HashMap<String, String> availableCCS = new HashMap<String, String>();

	private static HashMap<String, ConfigFileDTO> availableTOC = new HashMap<String, ConfigFileDTO>();

	private static String submissionDate = null;

	/**
	 * Centres the shell on the primary monitor.
	 * 
	 * @param shell
	 *            Shell
	 *            The shell to be centered
	 */
	public static void setShellCentered(Shell shell) {
		Rectangle screenBounds = Display.getCurrent().getPrimaryMonitor()
				.getBounds();
		Rectangle shellBounds = shell.getBounds();
		// If the shell is larger than the monitor, the offset is negative and the shell starts
		// above or left of the screen edge.
		int x = screenBounds.x + (screenBounds.width - shellBounds.width) / 2;
		int y = screenBounds.y + (screenBounds.height - shellBounds.height) / 2;
		shell.setLocation(x, y);
	}

	/**
	 * Opens an error dialog showing the message of the exception passed as
	 * argument
	 * 
	 * @param errorMessageKey
	 *            String
	 *            Not displayed
	 * @param windowShell
	 *            Shell
	 *            The parent shell to which the popup dialog belongs
	 * @param e
	 *            Exception
	 *            The exception whose message is displayed
	 */
	public static void showErrorMessage(String errorMessageKey,
			Shell windowShell, Exception e) {
		// e must not be null, because its message is read. The dialog title and text are fixed.
		IStatus status = new Status(IStatus.ERROR, CADDY_PLUGIN_ID,
				Status.OK, e.getMessage(), e);
		ErrorDialog.openError(windowShell, "Error",
				"Error while exporting the file", status);
	}

	/**
	 * Opens a warning dialog with the message passed as argument
	 * 
	 * @param warnMessageKey
	 *            String
	 *            The message to be displayed on the popup dialog
	 * @param windowShell
	 *            Shell
	 *            The parent shell to which the popup dialog belongs
	 */
	public static void showWarningMessage(String warnMessageKey,
			Shell windowShell) {
		MessageDialog.openWarning(windowShell, "Error in Export",
				warnMessageKey);
	}

	/**
	 * Opens an information dialog reporting a successful export
	 * 
	 * @param infoMessageKey
	 *            String
	 *            Not displayed
	 * @param windowShell
	 *            Shell
	 *            The parent shell to which the popup dialog belongs
	 */
	public static void showInfoMessage(String infoMessageKey, Shell windowShell) {
		MessageDialog.openInformation(windowShell, "Export Success",
				"File export successful!");
	}

	/**
	 * Show the Confirm message.
	 * 
	 * @param infoMessageKey
	 *            String
	 * @param windowShell
	 *            Shell
	 * @return boolean
	 */
	public static boolean showConfirmDialog(String infoMessageKey,
			Shell windowShell) {
		return MessageDialog.openConfirm(windowShell, "Caddy XML",
				"File Already Exists !!! do you want to overwrite ?");
	}

	/**
	 * Formats a date value based on the pattern passed
	 * 
	 * @param date
	 *            Date
	 *            The date to be formatted
	 * @param dateFormat
	 *            String
	 *            The format pattern
	 * @return The formatted date in the string format
	 */
	public static String formatDate(Date date, String dateFormat) {
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// calls.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
		return simpleDateFormat.format(date);
	}

	/**
	 * Convenience method to show the FileDialog and get the selected File Name
	 * 
	 * @param windowShell
	 *            Shell
	 *            The parent shell
	 * @param csvName
	 *            String
	 *            Not used
	 * @return The selected file path, or null if the dialog was cancelled
	 */
	public static String showFileDialog(Shell windowShell, String csvName) {
		FileDialog fileDialog = new FileDialog(windowShell, SWT.SAVE);
		String[] filterExtensions = { "*.*" };
		String fileName = "";
		fileDialog.setText(ResourceManager.getString("ExportFileDialogLabel"));
		fileDialog.setFilterExtensions(filterExtensions);
		fileDialog.setFileName(fileName);

		// Returns null when the dialog is cancelled. The initial file name is empty and the filter
		// allows all files.
		return fileDialog.open();
	}

	/**
	 * Utility function to do the basic File Dialog function
	 * 
	 * @param windowShell
	 *            Shell
	 *            The parent shell
	 * @param dialogCaption
	 *            String
	 *            The title for the File Dialog
	 * @param filterExtension
	 *            String[]
	 *            Not applied to the dialog
	 * @param fileXetension
	 *            String
	 *            Not applied to the dialog
	 * @param defaultFileName
	 *            String
	 *            The file type string
	 * @return String The file name returned by the File Dialog
	 */
	public static String openFileDialog(Shell windowShell, String dialogCaption,
			String[] filterExtension, String fileXetension,
			String defaultFileName) {
		FileDialog fileDialog = new FileDialog(windowShell, SWT.SAVE);
		fileDialog.setText(dialogCaption);
		fileDialog.setFileName(getFileName(defaultFileName));
		return fileDialog.open();
	}

	/**
	 * Constructs and returns the Export File Name
	 * 
	 * @param fileType
	 *            String
	 *            The File Type String for the Export File
	 * @return String The Exported File Name
	 */
	private static String getFileName(String fileType) {
		StringBuffer sb = new StringBuffer();
		sb.append(ResourceManager.getString("exportFileName"));
		sb.append(fileType);
		// The name is the exportFileName resource, the type, a timestamp, then the type again as
		// the extension. For type csv this gives exportFileName + csv + yyyyMMdd-hhmmss + .csv.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-hhmmss");
		sb.append(dateFormat.format(new Date()));
		sb.append(".");
		sb.append(fileType);
		return sb.toString();
	}

	/**
	 * Creates a document builder that does not resolve external entities.
	 * 
	 * @return DocumentBuilder
	 * @throws ParserConfigurationException
	 */
	private static DocumentBuilder createDocumentBuilder()
			throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Both entity features must be supported by the parser. Otherwise setFeature throws
		// ParserConfigurationException, and the callers' catch blocks treat the file as
		// unreadable.
		factory.setFeature(
				"http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature(
				"http://xml.org/sax/features/external-parameter-entities",
				false);
		factory.setXIncludeAware(false);
		return factory.newDocumentBuilder();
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
			// Failure is logged at debug level only, and the factory is left as it was.
			logger.debug("External entities could not be disabled : " + exp.getMessage());
		}
	}

	/**
	 * Utility to Validate the path given for Submission
	 * 
	 * @param submissionDir
	 *            String
	 *            The directory path provided by the user
	 * @param isXsd
	 *            boolean
	 *            True if the directory must contain a schema (.xsd) file
	 * 
	 * @return true if the directory path is valid
	 */
	public static boolean isSubmissionDirValid(String submissionDir,
			boolean isXsd) {
		boolean isValid = true;
		// A null, empty or blank path is invalid.
		if (submissionDir != null && !submissionDir.trim().equals("")) {
			File submissionDirFile = null;
			try {
				submissionDirFile = new File(submissionDir);
				// Chck if the File exists
				if (!submissionDirFile.exists()) {
					return false;
				} else if (isXsd) {
					// The schema check applies only to directories. An existing plain file skips
					// it and goes on to the root name and caddy.xml checks.
					if (submissionDirFile.isDirectory()) {
						String[] children = submissionDirFile.list();
						boolean isXSDPresent = false;
						for (int i = 0; i < children.length; i++) {
							// The match is case-sensitive, so a file ending in .XSD does not
							// count. One match is enough.
							if (children[i].endsWith(".xsd")) {
								isXSDPresent = true;
							}
						}
						isValid = isXSDPresent;
					}
				}

			} catch (Exception exp) {
				// Any I/O failure while listing the directory ends up here as invalid.
				exp.printStackTrace();
				logger.debug("Exception whilst parsing the caddy.xml file");
				return false;
			}

			// Check the Root directory Valid or Not!!!!
			if (!isRootDirValid(submissionDir.trim())) {
				return false;
			}
			if (isValid) {
				if (isContansCaddyXMLFile(submissionDir.trim())) {
					isValid = true;
				} else
					isValid = false;
			}

		} else {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * get all CCS Files.
	 * 
	 * @param dir
	 *            File
	 * @param date
	 *            String
	 * @param caddyXmlVersion
	 *            String
	 * @return {@code Map<String,String>}
	 */
	public static HashMap<String, String> getAllCCS(File[] dir, String date,
			String caddyXmlVersion) {
		// The same static map is cleared and returned on every call, so a map returned earlier is
		// emptied and refilled by the next call. The date is kept for isCCSFileValid, which reads
		// it instead of its own date argument.
		availableCCS.clear();
		submissionDate = date;
		for (int dirCount = 0; dirCount < dir.length; dirCount++) {
			visitCCSFiles(dir[dirCount], caddyXmlVersion);
		}
		return availableCCS;
	}

	/**
	 * get all TOC Files.
	 * 
	 * @param dir
	 *            File
	 * @return {@code Map<String,ConfigFileDTO>}
	 */
	public static HashMap<String, ConfigFileDTO> getAllTOC(File dir) {
		availableTOC.clear();
		visitTOCFiles(dir);
		return availableTOC;
	}

	/**
	 * Visitor CCS Files.
	 * 
	 * @param ccsDir
	 *            File
	 * @param caddyXmlVersion
	 *            String
	 */
	private static void visitCCSFiles(File ccsDir, String caddyXmlVersion) {
		if (ccsDir.isDirectory()) {

			String[] children = ccsDir.list();
			for (int i = 0; i < children.length; i++) {
				visitCCSFiles(new File(ccsDir, children[i]), caddyXmlVersion);
			}
		} else {
			processCCSFiles(ccsDir, caddyXmlVersion);
		}
	}

	// Validity is checked against the submission date stored by getAllCCS
	public static boolean isCCSFileValid(File ccsFile, String caddyXmlVersion,
			String date) {
		boolean isCCSValid = false;
		try {
			Document ccsDoc = createDocumentBuilder()
					.parse(ccsFile.getAbsolutePath());
			Element rootElement = ccsDoc.getDocumentElement();
			CaddyCCSParser parser = new CaddyCCSParser();
			parser.parseAndSetCcsVersion(rootElement, false);
			System.out.println("parser.checkValidity(rootElement, submissionDate)        : "+parser.checkValidity(
					rootElement, submissionDate));
			System.out.println("parser.getCcsVersion().equalsIgnoreCase(caddyXmlVersion) : "+(parser
					.getCcsVersion().equalsIgnoreCase(caddyXmlVersion)));
			System.out.println(" -----CCS Version--------- "+(parser.getCcsVersion()));
			System.out.println(" -----caddyXmlVersion----- "+(caddyXmlVersion));
			// The CCS is valid only when its dates cover the stored submission date, its version
			// is present and the version equals caddyXmlVersion, ignoring case. Any exception
			// gives false.
			if (parser.checkValidity(rootElement, submissionDate)
					&& parser.getCcsVersion() != null
					&& parser.getCcsVersion().equalsIgnoreCase(caddyXmlVersion)) {

				isCCSValid = true;
			}

		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
		return isCCSValid;
	}

	/**
	 * 
	 * @param ccsFile
	 *            File
	 * @param caddyXmlVersion
	 *            String
	 */
	private static void processCCSFiles(File ccsFile, String caddyXmlVersion) {
		// Only files whose name equals the ccsDescriptorName resource, ignoring case, are read. A
		// file that fails to parse is logged and adds nothing.
		if (ccsFile.exists()
				&& ccsFile.getName().equalsIgnoreCase(
						ResourceManager.getString("ccsDescriptorName"))) {
			try {
				Document ccsDoc = createDocumentBuilder()
						.parse(ccsFile.getAbsolutePath());
				Element rootElement = ccsDoc.getDocumentElement();
				CaddyCCSParser parser = new CaddyCCSParser();
				parser.parseAndSetCcsVersion(rootElement, false);
				if (rootElement != null && rootElement.hasChildNodes()) {
					NodeList children = rootElement.getChildNodes();
					for (int i = 0; i < children.getLength(); i++) {
						if (Node.ELEMENT_NODE == children.item(i).getNodeType()
								&& children.item(i).getNodeName() != null
								&& children.item(i).getNodeName()
										.equalsIgnoreCase("name")) {
							// Each direct child element named name, matched without regard to
							// case, maps its text to this file's path. A name that appears again
							// in another descriptor overwrites the earlier path.
							availableCCS.put(children.item(i)
									.getTextContent(), ccsFile
									.getAbsolutePath());
						}
					}
				}
			} catch (Exception e) {
				logger.error(e);
				e.printStackTrace();
			}
		}
	}

	private static boolean checkValidity(Element rootElement) {
		try {
			HashMap<String, String> map = new HashMap<String, String>();
			checkValidity(rootElement, map);
			String validFrm = map.get("valid-from");
			String validTo = map.get("valid-to");
			Calendar today = null;
			// The submission date is split on "-" as year, month and day. When it is empty, the
			// current date and time are used.
			if (submissionDate != null && submissionDate.length() > 0) {
				String[] dateArray = submissionDate.split("-");
				today = new GregorianCalendar(new Integer(dateArray[0])
						.intValue(), new Integer(dateArray[1]).intValue() - 1,
						new Integer(dateArray[2]).intValue());
			} else
				today = new GregorianCalendar();
			String[] dateArr1 = validFrm.split(ResourceManager
					.getString("ccsDateSeperator"));
			String[] dateArr2 = validTo.split(ResourceManager
					.getString("ccsDateSeperator"));
			Calendar cal1 = new GregorianCalendar(new Integer(dateArr1[0])
					.intValue(), new Integer(dateArr1[1]).intValue() - 1,
					new Integer(dateArr1[2]).intValue());
			Calendar cal2 = new GregorianCalendar(new Integer(dateArr2[0])
					.intValue(), new Integer(dateArr2[1]).intValue() - 1,
					new Integer(dateArr2[2]).intValue());
			// The range includes both ends when a submission date is given, because all three
			// calendars are then at midnight.
			if (!today.before(cal1) && !today.after(cal2))
				return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			return true;
		}
		return false;

	}

	private static void checkValidity(Element rootElement,
			HashMap<String, String> map) {
		NodeList children = rootElement.getChildNodes();
		// Only direct children are read. If a tag occurs more than once, the last occurrence wins.
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			if (node.getNodeName().equalsIgnoreCase("valid-from")) {
				map.put("valid-from", node.getTextContent());
			} else if (node.getNodeName().equalsIgnoreCase("valid-to")) {
				map.put("valid-to", node.getTextContent());
			}
		}
	}

	/**
	 * Visitor TOC Files.
	 * 
	 * @param tocDir
	 *            File
	 */
	private static void visitTOCFiles(File tocDir) {
		if (tocDir.isDirectory()) {

			String[] children = tocDir.list();
			for (int i = 0; i < children.length; i++) {
				visitTOCFiles(new File(tocDir, children[i]));
			}
		} else {
			// process only the xml files
			if (tocDir.exists() && tocDir.getName() != null
					&& tocDir.getName().endsWith(".xml")) {
				ConfigFileDTO dto = new ConfigFileDTO();
				dto.setFileName(tocDir.getName());
				dto.setFilePath(tocDir.getAbsolutePath());
				dto.setValidFlg(true);

				try {
					Document ccsDoc = createDocumentBuilder()
							.parse(tocDir.getAbsolutePath());
					Element rootElement = ccsDoc.getDocumentElement();
					NamedNodeMap attribs = rootElement.getAttributes();

					// A missing id attribute gives an empty TOC id. Missing validFrom or validTo
					// give null, which leaves that date unset on the DTO.
					String tocId = attribs.getNamedItem("id") != null ? attribs
							.getNamedItem("id").getNodeValue() : "";

					String dateFrom = attribs.getNamedItem("validFrom") != null ? attribs
							.getNamedItem("validFrom").getNodeValue() : null;
					String dateTo = attribs.getNamedItem("validTo") != null ? attribs
							.getNamedItem("validTo").getNodeValue() : null;

					setDateToDTO(dateFrom, dateTo, dto);

					dto.setTocId(tocId);

					// Keyed by file name alone, so two TOC files with the same name in different
					// folders leave only the one visited last.
					availableTOC.put(tocDir.getName(), dto);
				} catch (Exception e) {
					logger.error(e);
				}
			}
		}
	}

	private static void setDateToDTO(String dateFrom, String dateTo,
			ConfigFileDTO dto) {
		Calendar cal1 = null;
		Calendar cal2 = null;
		// A null or empty date leaves both the flag and the calendar unset on the DTO. A malformed
		// date throws, and the caller's catch drops the whole TOC entry.
		if (dateFrom != null && dateFrom.length() > 0) {
			String[] dateArr1 = dateFrom.split(ResourceManager
					.getString("ccsDateSeperator"));
			// Parts are year, month and day. Calendar months count from zero, so a month part of
			// 12 becomes 11.
			cal1 = new GregorianCalendar(new Integer(dateArr1[0]).intValue(),
					new Integer(dateArr1[1]).intValue() - 1, new Integer(dateArr1[2])
							.intValue());
			dto.setValidFrom(true);
			dto.setValidFromDate(cal1);
		}
		if (dateTo != null && dateTo.length() > 0) {
			String[] dateArr2 = dateTo.split(ResourceManager
					.getString("ccsDateSeperator"));
			cal2 = new GregorianCalendar(new Integer(dateArr2[0]).intValue(),
					new Integer(dateArr2[1]).intValue() - 1, new Integer(dateArr2[2])
							.intValue());
			dto.setValidTo(true);
			dto.setValidToDate(cal2);
		}

	}

	/**
	 * Check if the TOC File is valid.
	 * 
	 * @param submissionDate
	 *            String
	 * @param tocId
	 *            String
	 * @param dto
	 *            ConfigFileDTO
	 * @return boolean
	 */
	public boolean isTocValid(String submissionDate, String tocId,
			ConfigFileDTO dto) {
		return true;
	}

	/**
	 * Enable or Disable the checkboxes.
	 * 
	 * @param container
	 *            Composite
	 * @param isEnable
	 *            boolean
	 */
	public static void enableCheckbox(Composite container, boolean isEnable) {
		if (container == null) {
			return;
		}
		Control[] ctrls = container.getChildren();
		if (ctrls != null) {
			for (int i = 0; i < ctrls.length; i++) {
				// Every direct child control is enabled or disabled, not only checkboxes. Controls
				// nested deeper are not changed.
				ctrls[i].setEnabled(isEnable);
			}
		}
	}

	/**
	 * Main method.
	 * 
	 * @param args
	 *            String[]
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		
	}

	/**
	 * Utility to check if the given calendar is after the given date
	 * 
	 * @param dateFrom
	 *            The date string to compare against
	 * @param tocDate
	 *            The Calendar value
	 * @return true if the calendar is after the date, false otherwise or if
	 *         the date is invalid
	 */
	public static boolean isDateValid(String dateFrom, Calendar tocDate) {
		boolean isTocValid = false;
		try {
			if (dateFrom != null) {
				String[] dateArr1 = dateFrom.split(ResourceManager
						.getString("ccsDateSeperator"));
				Calendar cal1 = new GregorianCalendar(new Integer(dateArr1[0])
						.intValue(), new Integer(dateArr1[1]).intValue() - 1,
						new Integer(dateArr1[2]).intValue());
				// The comparison is strictly after, so a calendar equal to the parsed date gives
				// false.
				if (tocDate.after(cal1))
					isTocValid = true;
			}
		} catch (Exception e) {
			// A null date or a malformed date string gives false.
			logger.error("Invalid Subm,ission date : " + dateFrom);
		}
		return isTocValid;

	}

	public static boolean isRootDirValid(String directoryString) {
		boolean isValid = false;
		String rootDrirectory = null;
		String[] dirParts = null;
		try {
			// drop a trailing separator
			if (directoryString.endsWith(File.separator)) {
				directoryString = directoryString.substring(0, directoryString
						.length() - 1);
			}
			// Takes the last path segment. A path with no separator keeps the whole string,
			// because lastIndexOf returns -1 and the start becomes 0.
			rootDrirectory = directoryString.substring(directoryString
					.lastIndexOf(File.separator) + 1, directoryString.length()).trim();
			if (rootDrirectory != null
					&& rootDrirectory.length() == UIConstants.CADDY_ROOT_DIRECTORY_LENGTH) {
				// Dots become hyphens before the split on the separator constant, so a name
				// written as xx.xx is split into two parts.
				rootDrirectory = rootDrirectory.replace(".", "-");
				dirParts = rootDrirectory
						.split(UIConstants.CADDY_ROOT_DIRECTORY_SEPERATOR);
				isValid = isValidRootDir(dirParts);
			}
		} catch (Exception exp) {
			exp.printStackTrace();
			logger.debug("The caddy submission directory is not valid");
		}
		return isValid;
	}

	private static boolean isValidRootDir(String[] dirParts) {
		boolean isValid = false;
		// A name that splits into fewer than two parts throws ArrayIndexOutOfBoundsException here.
		// isRootDirValid catches it and returns false.
		if (dirParts[0].length() == UIConstants.CADDY_ROOT_DIRECTORY_PART_LENGTH
				&& dirParts[1].length() == UIConstants.CADDY_ROOT_DIRECTORY_PART_LENGTH) {
			try {
				Integer.parseInt(dirParts[0]);
				Integer.parseInt(dirParts[1]);
				isValid = true;
			} catch (NumberFormatException nfe) {
				logger
						.error("The Caddy Root Directory is not in the valid format xx.xx ");
			}
		}
		return isValid;
	}

	/*
	 * This method checks the Caddy root directory contains the caddy.xml file
	 * or not!!!!
	 */
	public static boolean isContansCaddyXMLFile(String directoryString) {
		boolean isValid = false;
		try {
			// The check uses existence only, so a directory named caddy.xml also passes. The "/"
			// separator is also accepted by File on Windows.
			File file = new File(directoryString + "/caddy.xml");
			isValid = file.exists();
		} catch (Exception fnfe) {
			logger.debug("The Caddy XML not found at the root directory : "
					+ directoryString);
		}
		return isValid;
	}

	public static boolean isValidConfidentialDirectory(String directoryString) {
		boolean isValid = false;
		try {
			// The check uses existence only. A plain file named confidential also passes.
			File file = new File(directoryString + "/confidential");
			isValid = file.exists();
		} catch (Exception fnfe) {
			logger.debug("The Caddy XML not found at the root directory : "
					+ directoryString);
		}
		return isValid;
	}

	public static boolean checkIsSubmissionDateValid(String fileName,
			String submissionDate) {
		boolean isValid = false;
		try {
			Document caddyDoc = createDocumentBuilder().parse(fileName);
			Element root = caddyDoc.getDocumentElement();
			// A parse failure or any other exception gives false.
			isValid = new CaddyCCSParser().checkValidity(root, submissionDate);
		} catch (Exception exp) {
			exp.printStackTrace();
			logger.error("Error while parsing the ccs file : "
					+ exp.getMessage());
		}
		return isValid;
	}
};
