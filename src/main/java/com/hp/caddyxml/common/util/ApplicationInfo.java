/*
 * Keeps one process-wide copy of the checker's run state in static fields: feature switches,
 * progress and status flags, result collections, proxy settings, file lists, and handles to the UI
 * label, service handler and worker thread. Callers reach every value through static accessors,
 * and the collection and buffer getters hand back the live objects, so changes made through them
 * are seen everywhere. init resets a per-run subset before a check, and fields it leaves alone
 * keep values from earlier runs. No member is synchronized or volatile.
 */
package com.hp.caddyxml.common.util;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dto.InfoDTO;
import com.hp.caddyxml.dto.IssueDTO;
import com.hp.caddyxml.dto.UtilDTO;
import com.hp.caddyxml.handler.RuncheckServiceHandler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.eclipse.swt.widgets.Text;

/**
 * This class will have all static, shared globals
 * it will have getters and setter only. 
 */
public final class  ApplicationInfo {
	
	/**
	 * These feature switches start enabled and init does not touch them, so a value set by a
	 * caller stays in force across runs.
	 */
	private static boolean isPdfa = true;
	private static boolean isMd5 = true;
	//flag to check if pre-condition check needed for Pdfa.
	private static boolean isPdfaPreCondition = true;
	//flag to check if pre-condition check needed for Md5.
	private static boolean isMd5PreCondition = true;

	
	/**
	 * Public as well as exposed through accessors, so it can be assigned either way; as an SWT
	 * widget it may only be read or changed on the display thread.
	 */
	public static Text processingMonitorLabel; 
	private static StringBuffer msg4Display = null;
    private static boolean isStopcheck;
    private static boolean pdfaStatus;
	private static boolean md5Status;
	private static String statusString = null;
	private static String caddyPath = null;
	private static String confidentialPath = null;
	private static String submissionStatus;
	private static String pdfaLogFilePath = null;
	private static String tocFile;
	/**
	 * Stays null until a setter supplies a list, unlike resultList below, which starts as an empty
	 * list.
	 */
	private static ArrayList<IssueDTO> resultIssuesList = null;
	/**
	 * Null until init runs, as are mapForResultXML and pdfaMap; init replaces each with a fresh
	 * empty map rather than clearing it, so a reference taken earlier keeps the previous run's
	 * entries.
	 */
	private static HashMap<String, String> runTimeSummaryMap = null;
	private static HashMap<String, InfoDTO> mapForResultXML = null;
	private static ArrayList<IssueDTO> resultList = new ArrayList<IssueDTO>();
	/**
	 * Neither flag is touched by init; each keeps whatever value was last set.
	 */
	private static boolean isInterrupted = false;
	private static boolean isCompleted = false;
	private static String currentPath = null;
	
    private static HashMap <String, IssueDTO> pdfaMap;
	/**
	 * These are public fields with matching accessors; both routes write the same static, so the
	 * last assignment wins.
	 */
	public static RuncheckServiceHandler runServHandler;
	public static IThreadListener threadListener;
	public static Thread currentThread;

	// proxy-related information	
	private static boolean isNoProxy;
	private static boolean isIEProxy;
	private static boolean isManualProxy;
	/**
	 * proxyUrl is not reset by init, while the port, user id and password are set to empty strings
	 * there.
	 */
	private static String proxyUrl;
	private static String proxyPort;
	private static String userId;
	private static String password;
	// Save the parsed files in the HashMap
	private static HashMap<String,String> parsedFilesMap;
	/**
	 * Public with no accessor; nothing in this class assigns it, so it stays null until outside
	 * code does.
	 */
	public static String rootPath;
	private static ArrayList<String> parsedFilesList;
	private static ArrayList<UtilDTO> utilFileList;

	/**
	 * @return the msg4Display
	 */
	public static StringBuffer getMsg4Display() {
		// Returns the shared buffer itself, so appends by the caller change what every later
		// reader sees; it is null until setMsg4Display is called.
		return msg4Display;
	}
	/**
	 * @param msg4Display the msg4Display to set
	 */
	public static void setMsg4Display(StringBuffer msg4Display) {
		ApplicationInfo.msg4Display = msg4Display;
	}
	public static IThreadListener getThreadListener() {
		return ApplicationInfo.threadListener;
	}
	public static void setThreadListener(IThreadListener listener) {
		threadListener = listener;
	}
	public static String getStatusString() {
		return statusString;
	}
	public static void setStatusString(String statusString) {
		ApplicationInfo.statusString = statusString;
	}
	public static void setPdfaStatus(boolean pdfaStatus) {
		ApplicationInfo.pdfaStatus = pdfaStatus;
	}
	public static void setMd5Status(boolean md5Status) {
		ApplicationInfo.md5Status = md5Status;
	}
	public static boolean getPdfaStatus() {
		return pdfaStatus;
	}
	public static boolean getMd5Status() {
		return md5Status;
	}
	/**
	 * Resets per-run state before a check: tocFile becomes an empty string, status flags false,
	 * the three maps new and empty, proxy modes off and submission status "valid". Feature
	 * switches, result lists, interruption and completion flags, file lists, the log path and the
	 * thread and handler references are left as they were.
	 */
	public static void init() {
    	 tocFile = "";
    	 pdfaStatus = false;
    	 md5Status = false;
    	 statusString = null;
    	 caddyPath = null;
    	 confidentialPath = null;
    	 isStopcheck = false;
    	 runTimeSummaryMap = new HashMap<String, String>();
    	 mapForResultXML = new HashMap<String, InfoDTO>();
    	 isNoProxy = false;
    	 isIEProxy = false;
    	 isManualProxy = false;
    	 proxyPort = "";
    	 userId = "";
    	 password = "";
    	 setSubmissionStatus("valid");
    	 pdfaMap = new HashMap<String, IssueDTO>();
	}
	public static String getSubmissionStatus() {
		return submissionStatus;
	}
	public static void setSubmissionStatus(String submissionStatus) {
		ApplicationInfo.submissionStatus = submissionStatus;
	}
	/**
	 * @return the caddyPath
	 */
	public static String getCaddyPath() {
		return caddyPath;
	}
	
	/**
	 * @param caddyPath the caddyPath to set
	 */
	public static void setCaddyPath(String caddyPath) {
		ApplicationInfo.caddyPath = caddyPath;
	}
	public static String getConfidentialPath() {
		return confidentialPath;
	}
	public static void setConfidentialPath(String confidentialPath) {
		ApplicationInfo.confidentialPath = confidentialPath;
	}
	public static void setProcessingMonitorLabel(Text label) {
		processingMonitorLabel = label;
	}
	public static Text getProcessingMonitorLabel() {
		return processingMonitorLabel;
	}
	/**
	 * Builds a folder path from the application data folder, the pdfalogfilepath resource, the
	 * host name, the user name and a yyyyMMdd-HHmmss timestamp, with hyphens between the last
	 * three, then creates the whole directory chain.
	 */
	public static void createPDFALogFilePath() {
		try {
		
			// The timestamp has one-second resolution, so two calls within the same second produce
			// the same folder name.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss");
	
			// Parts are joined by plain concatenation with no separator inserted, so any separator
			// has to come from the app data folder and resource values themselves.
			pdfaLogFilePath = RegQuery.getAppDataFolder()
			+ ResourceManager.getString("pdfalogfilepath")
			+ RegistaryReader.getHostName() + "-"
			+ RegistaryReader.getUserName() + "-" + formatter.format(new Date());
			
			// The field is assigned before this runs and the return value of mkdirs is ignored, so
			// the path is kept whether or not the folder exists afterward.
			new File(pdfaLogFilePath).mkdirs();
		} catch(Exception e) {
			// Any failure is printed and swallowed; if it happens while building the path, the
			// field keeps its previous value, possibly null.
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates the log folder lazily on first request, so unlike getPdfaLogFilePath this returns
	 * null only when creation failed before the path was assigned.
	 */
	public static String getPDFALogFilePath() {
		if(pdfaLogFilePath == null)
			createPDFALogFilePath();
		return pdfaLogFilePath;
	}
	public static boolean isStopcheck() {
		return isStopcheck;
	}
	public static void setStopcheck(boolean isStopcheck) {
		ApplicationInfo.isStopcheck = isStopcheck;
	}
	
	public static ArrayList<IssueDTO> getResultIssuesList() {
		return resultIssuesList;
	}
	public static void setResultIssuesList(ArrayList<IssueDTO> resultIssuesList) {
		ApplicationInfo.resultIssuesList = resultIssuesList;
	}
	public static HashMap<String, String> getRunTimeSummaryMap() {
		return runTimeSummaryMap;
	}
	public static void setRunTimeSummaryMap(
			HashMap<String, String> runTimeSummaryMap) {
		ApplicationInfo.runTimeSummaryMap = runTimeSummaryMap;
	}
	public static HashMap<String, InfoDTO> getMapForResultXML() {
		return mapForResultXML;
	}
	public static void setMapForResultXML(
			HashMap<String, InfoDTO> mapForResultXML) {
		ApplicationInfo.mapForResultXML = mapForResultXML;
	}
	public static String getTocFile() {
		return tocFile;
	}
	public static void setTocFile(String toc) {
		tocFile = toc;
	}
	public static ArrayList<IssueDTO> getResultList() {
		return resultList;
	}
	public static void setResultList(ArrayList<IssueDTO> resultList) {
		ApplicationInfo.resultList = resultList;
	}

	public static boolean isInterrupted() {
		return isInterrupted;
	}
	public static void setInterrupted(boolean isInterrupted) {
		ApplicationInfo.isInterrupted = isInterrupted;
	}
	public static boolean isCompleted() {
		return isCompleted;
	}
	public static void setCompleted(boolean isCompleted) {
		ApplicationInfo.isCompleted = isCompleted;
	}
	public static RuncheckServiceHandler getRunServHandler() {
		return runServHandler;
	}
	public static void setRunServHandler(RuncheckServiceHandler runServHandler) {
		ApplicationInfo.runServHandler = runServHandler;
	}
	public static Thread getCurrentThread() {
		return currentThread;
	}
	public static void setCurrentThread(Thread currentThread) {
		ApplicationInfo.currentThread = currentThread;
	}
	public static ArrayList<String> getParsedFilesList() {
		return parsedFilesList;
	}
	public static void setParsedFilesList(ArrayList<String> parsedFilesList) {
		ApplicationInfo.parsedFilesList = parsedFilesList;
	}
	public static HashMap<String,String> getParsedFilesMap() {
		return parsedFilesMap;
	}
	public static void setParsedFilesMap(HashMap<String,String> parsedFilesMap) {
		ApplicationInfo.parsedFilesMap = parsedFilesMap;
	}
	/**
	 * Returns the field without creating anything, so it is null until getPDFALogFilePath,
	 * createPDFALogFilePath or the setter has run.
	 */
	public static String getPdfaLogFilePath() {
		return pdfaLogFilePath;
	}
	public static void setPdfaLogFilePath(String pdfaLogFilePath) {
		ApplicationInfo.pdfaLogFilePath = pdfaLogFilePath;
	}
	public static boolean isNoProxy() {
		return isNoProxy;
	}
	public static void setNoProxy(boolean isNoProxy) {
		ApplicationInfo.isNoProxy = isNoProxy;
	}
	public static boolean isIEProxy() {
		return isIEProxy;
	}
	public static void setIEProxy(boolean isIEProxy) {
		ApplicationInfo.isIEProxy = isIEProxy;
	}
	public static boolean isManualProxy() {
		return isManualProxy;
	}
	public static void setManualProxy(boolean isManualProxy) {
		ApplicationInfo.isManualProxy = isManualProxy;
	}
	public static String getProxyUrl() {
		return proxyUrl;
	}
	public static void setProxyUrl(String proxyUrl) {
		ApplicationInfo.proxyUrl = proxyUrl;
	}
	public static String getUserId() {
		return userId;
	}
	public static void setUserId(String userId) {
		ApplicationInfo.userId = userId;
	}
	public static String getPassword() {
		return password;
	}
	public static void setPassword(String password) {
		ApplicationInfo.password = password;
	}
	public static String getProxyPort() {
		return proxyPort;
	}
	public static void setProxyPort(String proxyPort) {
		ApplicationInfo.proxyPort = proxyPort;
	}
	public static String getCurrentPath() {
		// Caches the absolute form of the empty path, which is the JVM's working directory, on the
		// first call; after setCurrentPath(null) the next call computes it again.
		if(currentPath == null) {
			currentPath = new File("").getAbsolutePath();
		}
		return currentPath;
	}
	public static void setCurrentPath(String currentPath) {
		ApplicationInfo.currentPath = currentPath;
	}

	public static boolean isPdfa() {
		return isPdfa;
	}
	public static void setPdfa(boolean status) {
		isPdfa = status;
	}
	public static boolean isMd5() {
		return isMd5;
	}
	public static void setMd5(boolean status) {
		isMd5 = status;
	}
	public static boolean isPdfaPreCondition() {
		return isPdfaPreCondition;
	}
	public static void setPdfaPreCondition(boolean status) {
		isPdfaPreCondition = status;
	}
	public static boolean isMd5PreCondition() {
		return isMd5PreCondition;
	}
	public static void setMd5PreCondition(boolean status) {
		isMd5PreCondition = status;
	}
	public static ArrayList<UtilDTO> getUtilFileList() {
		return utilFileList;
	}
	public static void setUtilFileList(ArrayList<UtilDTO> utilFileList) {
		ApplicationInfo.utilFileList = utilFileList;
	}
	public static HashMap<String, IssueDTO> getPdfaMap() {
		return pdfaMap;
	}
	public static void setPdfaMap(HashMap<String, IssueDTO> pdfaMap) {
		ApplicationInfo.pdfaMap= pdfaMap;
	}
}
