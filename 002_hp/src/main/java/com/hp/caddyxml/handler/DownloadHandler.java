package com.hp.caddyxml.handler;

import com.hp.caddyxml.common.DAOException;
import com.hp.caddyxml.common.RegUtil;
import com.hp.caddyxml.common.RequestVO;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.constants.CaddyConstants;
import com.hp.caddyxml.common.util.CaddyAPIHelper;
import com.hp.caddyxml.common.util.CaddyLogger;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.common.util.UnzipHelper;
import com.hp.caddyxml.commons.IThreadListener;
import com.hp.caddyxml.dao.DAOService;
import com.hp.caddyxml.dto.ProxyInfoDTO;
import com.hp.caddyxml.req.reqvo.CADDYRq;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.hp.caddyxml.req.reqvo.Proxydetails;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Updates the configuration from ECPA: reads the configuration index at
 * downloadUrl + downloadIndexFile, downloads every CCS and standard TOC zip it
 * lists (ccss/element and tocs/element, each with url and md5), keeps only the
 * zips whose MD5 matches the index and unpacks them into the CCS and TOC folders
 * of the application-data folder (ccsDownloadDir, tocDownloadDir).
 * It is the service of the action "ecpa.download" (key ecpa.download.interface)
 * and serves updateFromEcpa of the XML interface.
 */
public class DownloadHandler extends DAOService
{
	private static final Logger logger = CaddyLogger.getLogger(DownloadHandler.class);

	/**
	 * Connect timeout in milliseconds
	 */
	private static final int CONNECT_TIMEOUT = 30000;

	/**
	 * Read timeout in milliseconds
	 */
	private static final int READ_TIMEOUT = 60000;

	/**
	 * Outcomes of one zip, also the status words of the XML interface answer
	 */
	private static final String INSTALLED = "installed";
	private static final String UP_TO_DATE = "up-to-date";
	private static final String MD5_MISMATCH = "md5-mismatch";
	private static final String FAILED = "failed";

	/**
	 * Listener told about the progress, null for the XML interface
	 */
	private IThreadListener listener;

	/**
	 * Proxy of every connection
	 */
	private Proxy proxy = Proxy.NO_PROXY;
	private String proxyUser;
	private String proxyPassword;

	/**
	 * Updates the configuration from ECPA through the proxy of the request's
	 * proxydetail and reports the progress to the listener. It runs in the
	 * calling thread, so the caller refreshes its CCS list when it returns.
	 * @param threadObj listener told about the progress
	 * @param request request holding a Caddy-Rq with the proxydetail
	 * @throws DAOException where the configuration index cannot be read
	 */
	@Override
	public void executeCheck(IThreadListener threadObj, RequestVO request) throws DAOException
	{
		logger.debug("Entering executeCheck method");
		listener = threadObj;
		try {
			CADDYRq caddyRq = ((CaddyRqDocument) request.getDataObject()).getCaddyRq();
			setProxy(caddyRq != null ? caddyRq.getProxydetail() : null);
			download(false, new ArrayList<String[]>(), new ArrayList<String[]>());
		} catch (Exception exception) {
			logger.error(exception);
			report(ResourceManager.getString("ecpaMsgErr") + " " + exception);
			throw new DAOException(exception);
		}
		logger.debug("Exiting executeCheck method");
	}

	/**
	 * Updates the configuration from ECPA for the XML interface and answers in
	 * the function element: a result element with the overall status and one
	 * file element (url, status) per zip under ccs and toc, or code and message
	 * where the configuration index cannot be read
	 * @param force "yes" or "1" unpacks also the zips already installed
	 * @param proxyURL proxy as [http://]host[:port]; where empty, the system proxy if one is set
	 * @param proxyUser proxy user, may be empty
	 * @param proxyPassword proxy password, may be empty
	 * @param doc answer document
	 * @param root function element of the answer
	 * @return the answer document as a string
	 */
	public String connectAndDownload(String force, String proxyURL, String proxyUser, String proxyPassword,
			Document doc, Element root)
	{
		logger.debug("Entering connectAndDownload method");
		boolean isForced = CaddyConstants.BOOLEAN_YES.equalsIgnoreCase(force) || CaddyConstants.BOOLEAN_1.equals(force);
		if (proxyURL != null && proxyURL.trim().length() > 0) {
			useProxy(proxyURL, null, proxyUser, proxyPassword);
		} else {
			useProxy(RegQuery.getWebProxy(), null, null, null);
		}
		ArrayList<String[]> ccsFiles = new ArrayList<String[]>();
		ArrayList<String[]> tocFiles = new ArrayList<String[]>();
		try {
			boolean isComplete = download(isForced, ccsFiles, tocFiles);
			Element result = doc.createElement("result");
			root.appendChild(result);
			Element status = doc.createElement("status");
			status.setTextContent(ResourceManager.getString(isComplete ? "0" : "-1"));
			result.appendChild(status);
			result.appendChild(createFilesElement("ccs", ccsFiles, doc));
			result.appendChild(createFilesElement("toc", tocFiles, doc));
		} catch (Exception exception) {
			logger.error(exception);
			CaddyAPIHelper.setErrorElement2XML("-10701", root, doc, exception.toString());
		}
		logger.debug("Exiting connectAndDownload method");
		return getDoc2String(doc);
	}

	/**
	 * Downloads and unpacks every zip of the configuration index
	 * @param force unpacks also the zips already installed
	 * @param ccsFiles gets url and outcome of every CCS zip
	 * @param tocFiles gets url and outcome of every TOC zip
	 * @return whether every zip is installed or up to date
	 * @throws Exception where the configuration index cannot be read
	 */
	private boolean download(boolean force, List<String[]> ccsFiles, List<String[]> tocFiles) throws Exception
	{
		report(ResourceManager.getString("ecpaMsgStrt"));
		String downloadUrl = ResourceManager.getString(CaddyConstants.DOWNLOAD_URL);
		if (downloadUrl == null || downloadUrl.trim().length() == 0) {
			throw new IOException(CaddyConstants.DOWNLOAD_URL + " is not set");
		}
		String indexFile = ResourceManager.getString(CaddyConstants.INDEX_FILE);
		if (indexFile != null && indexFile.trim().length() > 0) {
			downloadUrl = downloadUrl.endsWith("/") ? downloadUrl + indexFile : downloadUrl + "/" + indexFile;
		}
		URL indexUrl = new URL(downloadUrl);
		report(ResourceManager.getString("ecpaMsgIndex") + " " + indexUrl);
		Document index = readIndex(indexUrl);

		File ccsDir = new File(RegQuery.getAppDataFolder() + ResourceManager.getString(CaddyConstants.CCS_DOWNLOD_DIR));
		File tocDir = new File(RegQuery.getAppDataFolder() + ResourceManager.getString(CaddyConstants.TOC_DOWNLOD_DIR));
		int done = 0;
		List<String[]> ccss = getZipList(index, "ccss");
		for (int i = 0; i < ccss.size(); i++) {
			String outcome = downloadZip(indexUrl, ccss.get(i)[0], ccss.get(i)[1], ccsDir, force);
			ccsFiles.add(new String[] {ccss.get(i)[0], outcome});
			done += (INSTALLED.equals(outcome) || UP_TO_DATE.equals(outcome)) ? 1 : 0;
		}
		List<String[]> tocs = getZipList(index, "tocs");
		for (int i = 0; i < tocs.size(); i++) {
			String outcome = downloadZip(indexUrl, tocs.get(i)[0], tocs.get(i)[1], tocDir, force);
			tocFiles.add(new String[] {tocs.get(i)[0], outcome});
			done += (INSTALLED.equals(outcome) || UP_TO_DATE.equals(outcome)) ? 1 : 0;
		}
		report(ResourceManager.getString("ecpaMsgEnd") + ": " + done + "/" + (ccss.size() + tocs.size()));
		return done == ccss.size() + tocs.size();
	}

	/**
	 * Reads the configuration index
	 * @param indexUrl URL of the configuration index
	 * @return the parsed index
	 * @throws Exception where it cannot be downloaded or parsed
	 */
	private Document readIndex(URL indexUrl) throws Exception
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		InputStream in = openConnection(indexUrl).getInputStream();
		try {
			return factory.newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}
	}

	/**
	 * Collects url and md5 of every element below the elements of the given name
	 * @param index configuration index
	 * @param listName "ccss" or "tocs"
	 * @return url and md5 pairs; the md5 is empty where the index has none
	 */
	private List<String[]> getZipList(Document index, String listName)
	{
		List<String[]> zips = new ArrayList<String[]>();
		NodeList lists = index.getElementsByTagName(listName);
		for (int i = 0; i < lists.getLength(); i++) {
			for (Node element = lists.item(i).getFirstChild(); element != null; element = element.getNextSibling()) {
				if (element.getNodeType() != Node.ELEMENT_NODE || !element.getNodeName().equals("element")) {
					continue;
				}
				String url = getChildText((Element) element, "url");
				if (url.length() > 0) {
					zips.add(new String[] {url, getChildText((Element) element, "md5")});
				}
			}
		}
		return zips;
	}

	/**
	 * The trimmed text of the first child element of the given name
	 * @param parent parent element
	 * @param name child name
	 * @return the text, empty where there is no such child
	 */
	private String getChildText(Element parent, String name)
	{
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(name)) {
				return child.getTextContent().trim();
			}
		}
		return "";
	}

	/**
	 * Downloads one zip, checks its MD5 and unpacks it into the target folder
	 * @param indexUrl URL of the index, relative zip URLs resolve against it
	 * @param url zip URL from the index
	 * @param md5 MD5 from the index
	 * @param targetDir folder to unpack into
	 * @param force unpacks also where every file of the zip is already there
	 * @return INSTALLED, UP_TO_DATE, MD5_MISMATCH or FAILED
	 */
	private String downloadZip(URL indexUrl, String url, String md5, File targetDir, boolean force)
	{
		File zipFile = null;
		try {
			URL zipUrl = new URL(indexUrl, url);
			report(ResourceManager.getString("ecpaMsgDownload") + " " + zipUrl);
			targetDir.mkdirs();
			zipFile = File.createTempFile("ecpa-download-", ".zip", targetDir);
			String zipMd5 = copy(zipUrl, zipFile);
			if (!zipMd5.equalsIgnoreCase(md5)) {
				logger.info("MD5 of " + zipUrl + " is " + zipMd5 + ", the index says " + md5);
				report(ResourceManager.getString("ecpaMsgMd5Mismatch") + " " + zipUrl);
				return MD5_MISMATCH;
			}
			boolean isInstalled = isInstalled(zipFile, targetDir);
			if (isInstalled && !force) {
				report(ResourceManager.getString("ecpaMsgUpToDate") + " " + zipUrl);
				return UP_TO_DATE;
			}
			new UnzipHelper().unZipFile(zipFile.getName(), targetDir.getPath() + "/");
			if (!isInstalled(zipFile, targetDir)) {
				throw new IOException("Not every file could be unpacked into " + targetDir);
			}
			report(ResourceManager.getString("ecpaMsgInstalled") + " " + zipUrl);
			return INSTALLED;
		} catch (Exception exception) {
			logger.error(exception);
			report(ResourceManager.getString("ecpaMsgFailed") + " " + url + " " + exception);
			return FAILED;
		} finally {
			if (zipFile != null && !zipFile.delete()) {
				zipFile.deleteOnExit();
			}
		}
	}

	/**
	 * Whether every file of the zip is in the target folder with the same content
	 * @param zipFile downloaded zip
	 * @param targetDir folder to unpack into
	 * @return true where unpacking would change nothing
	 * @throws IOException where the zip cannot be read or has a file outside the folder
	 */
	private boolean isInstalled(File zipFile, File targetDir) throws IOException
	{
		String targetPath = targetDir.getCanonicalPath() + File.separator;
		ZipFile zip = new ZipFile(zipFile);
		try {
			boolean isInstalled = true;
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				if (entry.isDirectory()) {
					continue;
				}
				File file = new File(targetDir, entry.getName());
				if (!file.getCanonicalPath().startsWith(targetPath)) {
					throw new IOException("Invalid zip entry name: " + entry.getName());
				}
				isInstalled = isInstalled && file.isFile() && file.length() == entry.getSize() && getCrc(file) == entry.getCrc();
			}
			return isInstalled;
		} finally {
			zip.close();
		}
	}

	/**
	 * CRC-32 of a file
	 * @param file file
	 * @return its CRC-32
	 * @throws IOException where it cannot be read
	 */
	private long getCrc(File file) throws IOException
	{
		CRC32 crc = new CRC32();
		InputStream in = new FileInputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) != -1) {
				crc.update(buffer, 0, read);
			}
		} finally {
			in.close();
		}
		return crc.getValue();
	}

	/**
	 * Downloads a URL into a file
	 * @param url URL
	 * @param file file to write
	 * @return the MD5 of the download, in hex
	 * @throws Exception where it cannot be downloaded
	 */
	private String copy(URL url, File file) throws Exception
	{
		MessageDigest md = MessageDigest.getInstance("MD5");
		OutputStream out = new FileOutputStream(file);
		try {
			InputStream in = new DigestInputStream(openConnection(url).getInputStream(), md);
			try {
				byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			} finally {
				in.close();
			}
		} finally {
			out.close();
		}
		byte[] bytes = md.digest();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			sb.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
		}
		return sb.toString();
	}

	/**
	 * Opens a connection through the proxy
	 * @param url URL
	 * @return the open connection
	 * @throws IOException where the server does not answer with 200
	 */
	private URLConnection openConnection(URL url) throws IOException
	{
		URLConnection connection = url.openConnection(proxy);
		connection.setConnectTimeout(CONNECT_TIMEOUT);
		connection.setReadTimeout(READ_TIMEOUT);
		if (connection instanceof HttpURLConnection) {
			HttpURLConnection http = (HttpURLConnection) connection;
			if (proxyUser != null) {
				final PasswordAuthentication authentication = new PasswordAuthentication(proxyUser,
						(proxyPassword != null ? proxyPassword : "").toCharArray());
				// answers once, so a wrong password ends in 407 instead of retries
				http.setAuthenticator(new Authenticator() {
					private boolean isAsked = false;

					@Override
					protected PasswordAuthentication getPasswordAuthentication() {
						if (getRequestorType() != RequestorType.PROXY || isAsked) {
							return null;
						}
						isAsked = true;
						return authentication;
					}
				});
			}
			int code = http.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " " + http.getResponseMessage() + ": " + url);
			}
		}
		return connection;
	}

	/**
	 * Takes the proxy from the proxydetail; where none of its methods is chosen
	 * (the proxy dialog was not opened since the start), from the saved settings
	 * @param details proxydetail of the request, may be null
	 */
	private void setProxy(Proxydetails details)
	{
		if (details != null && details.getIsManualproxy()) {
			useProxy(details.getProxyHost(), details.getProxyPort(), details.getUserId(), details.getPassword());
		} else if (details != null && details.getIsIeproxy()) {
			useProxy(RegQuery.getWebProxy(), null, null, null);
		} else if (details == null || !details.getIsNoproxy()) {
			ProxyInfoDTO saved = RegUtil.retrieveProxyInfo();
			if ("ismanual".equals(saved.getproxymethod().trim())) {
				useProxy(saved.getConnectionUrl(), saved.getProxyPort(), saved.getUserId(), saved.getPassword());
			} else if ("isie".equals(saved.getproxymethod().trim())) {
				useProxy(RegQuery.getWebProxy(), null, null, null);
			}
		}
		logger.debug("Proxy: " + proxy);
	}

	/**
	 * Sets the proxy of every connection; none where the address is empty
	 * @param address [http://][user@]host[:port][/]
	 * @param port port where the address has none; 80 where neither has one
	 * @param user proxy user, may be empty
	 * @param password proxy password, may be empty
	 */
	private void useProxy(String address, String port, String user, String password)
	{
		proxy = Proxy.NO_PROXY;
		proxyUser = user != null && user.length() > 0 ? user : null;
		proxyPassword = password;
		if (address == null || address.trim().length() == 0) {
			return;
		}
		String host = address.trim();
		if (host.indexOf("://") != -1) {
			host = host.substring(host.indexOf("://") + 3);
		}
		if (host.indexOf('/') != -1) {
			host = host.substring(0, host.indexOf('/'));
		}
		if (host.indexOf('@') != -1) {
			host = host.substring(host.lastIndexOf('@') + 1);
		}
		if (host.lastIndexOf(':') != -1) {
			if (port == null || port.trim().length() == 0) {
				port = host.substring(host.lastIndexOf(':') + 1);
			}
			host = host.substring(0, host.lastIndexOf(':'));
		}
		int portNumber = 80;
		try {
			if (port != null && port.trim().length() > 0) {
				portNumber = Integer.parseInt(port.trim());
			}
		} catch (NumberFormatException exception) {
			logger.error("Proxy port is not a number: " + port);
		}
		proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, portNumber));
	}

	/**
	 * Creates the element listing url and status of every zip
	 * @param name "ccs" or "toc"
	 * @param files url and outcome pairs
	 * @param doc answer document
	 * @return the element
	 */
	private Element createFilesElement(String name, List<String[]> files, Document doc)
	{
		Element filesElement = doc.createElement(name);
		for (int i = 0; i < files.size(); i++) {
			Element file = doc.createElement("file");
			Element url = doc.createElement("url");
			url.setTextContent(files.get(i)[0]);
			Element status = doc.createElement("status");
			status.setTextContent(files.get(i)[1]);
			file.appendChild(url);
			file.appendChild(status);
			filesElement.appendChild(file);
		}
		return filesElement;
	}

	/**
	 * Converts the given doc into a string
	 * @param doc document
	 * @return the document as a string, empty on an error
	 */
	private String getDoc2String(Document doc)
	{
		try {
			StringWriter stringOut = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(stringOut));
			return stringOut.toString();
		} catch (Exception exception) {
			logger.error(exception);
			return "";
		}
	}

	/**
	 * Logs a progress message and tells the listener where there is one
	 * @param message message
	 */
	private void report(String message)
	{
		logger.info(message);
		if (listener != null) {
			listener.updateProcessStatus(message);
		}
	}
}
