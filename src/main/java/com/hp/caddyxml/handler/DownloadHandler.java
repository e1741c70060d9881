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
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.hp.caddyxml.req.reqvo.Proxydetails;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.URL;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Updates the configuration from ECPA: reads the configuration index at
 * downloadUrl + downloadIndexFile, downloads every CCS and standard TOC zip it
 * lists (ccss/element and tocs/element, each with url and md5), keeps only the
 * zips whose MD5 matches the index and unpacks them into the CCS and TOC folders
 * of the application-data folder (ccsDownloadDir, tocDownloadDir).
 * It is the service of the action "ecpa.download" and serves updateFromEcpa of
 * the XML interface.
 */
public class DownloadHandler extends DAOService
{
	private static final Logger logger = CaddyLogger.getLogger(DownloadHandler.class);

	/**
	 * Listener told about the progress, null for the XML interface
	 */
	private IThreadListener listener;

	/**
	 * Proxy of every connection
	 */
	private Proxy proxy = Proxy.NO_PROXY;

	/**
	 * Proxy user and password, null where none is needed
	 */
	private PasswordAuthentication proxyAuthentication;

	/**
	 * Updates the configuration through the proxy of the request's proxydetail,
	 * or through the saved proxy where the proxy dialog was not opened since the
	 * start. It runs in the calling thread: the caller refreshes its lists after.
	 * @param threadObj listener told about the progress
	 * @param request request holding a Caddy-Rq with the proxydetail
	 * @throws DAOException where the configuration index cannot be read
	 */
	@Override
	public void executeCheck(IThreadListener threadObj, RequestVO request) throws DAOException
	{
		listener = threadObj;
		try {
			Proxydetails details = ((CaddyRqDocument) request.getDataObject()).getCaddyRq().getProxydetail();
			if (details.getIsManualproxy()) {
				setProxy(details.getProxyHost(), details.getProxyPort(), details.getUserId(), details.getPassword());
			} else if (details.getIsIeproxy()) {
				setProxy(RegQuery.getWebProxy(), null, null, null);
			} else if (!details.getIsNoproxy()) {
				// The saved proxy is used only where the request selects none of manual, IE or no
				// proxy. With any other saved method, setProxy is not called and the proxy fields
				// keep their current values.
				ProxyInfoDTO saved = RegUtil.retrieveProxyInfo();
				if ("ismanual".equals(saved.getproxymethod())) {
					setProxy(saved.getConnectionUrl(), saved.getProxyPort(), saved.getUserId(), saved.getPassword());
				} else if ("isie".equals(saved.getproxymethod())) {
					setProxy(RegQuery.getWebProxy(), null, null, null);
				}
			}
			download(true, null, null);
		} catch (Exception exception) {
			logger.error(exception);
			report(ResourceManager.getString("ecpaMsgErr") + " " + exception);
			throw new DAOException(exception);
		}
	}

	/**
	 * Updates the configuration for the XML interface and answers in the
	 * function element: a result element with the status and a file element per
	 * zip, or code and message where the configuration index cannot be read
	 * @param force "yes" or "1" unpacks also the zips whose files are all there
	 * @param proxyURL proxy as host:port, empty for none
	 * @param proxyUser proxy user, may be empty
	 * @param proxyPassword proxy password, may be empty
	 * @param doc answer document
	 * @param root function element of the answer
	 * @return empty string, the answer is in the document
	 */
	public String connectAndDownload(String force, String proxyURL, String proxyUser, String proxyPassword,
			Document doc, Element root)
	{
		try {
			// A proxyURL without a numeric port after its last colon throws here and is answered
			// with code -10701.
			setProxy(proxyURL, null, proxyUser, proxyPassword);
			Element result = doc.createElement("result");
			boolean isComplete = download(CaddyConstants.BOOLEAN_YES.equalsIgnoreCase(force)
					|| CaddyConstants.BOOLEAN_1.equals(force), doc, result);
			Element status = doc.createElement("status");
			status.setTextContent(ResourceManager.getString(isComplete ? "0" : "-1"));
			// The status goes before the file elements that download has already appended.
			result.insertBefore(status, result.getFirstChild());
			root.appendChild(result);
		} catch (Exception exception) {
			logger.error(exception);
			CaddyAPIHelper.setErrorElement2XML("-10701", root, doc, exception.toString());
		}
		return "";
	}

	/**
	 * Downloads and unpacks every zip of the configuration index
	 * @param force unpacks also the zips whose files are all there
	 * @param doc answer document, null where there is no answer
	 * @param result gets a file element with the outcome of every zip
	 * @return whether every zip is installed
	 * @throws Exception where the configuration index cannot be read
	 */
	private boolean download(boolean force, Document doc, Element result) throws Exception
	{
		report(ResourceManager.getString("ecpaMsgStrt"));
		URL indexUrl = new URL(new URL(ResourceManager.getString(CaddyConstants.DOWNLOAD_URL)),
				ResourceManager.getString(CaddyConstants.INDEX_FILE));
		report(ResourceManager.getString("ecpaMsgIndex") + " " + indexUrl);
		InputStream in = openStream(indexUrl);
		Document index;
		try {
			index = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} finally {
			in.close();
		}
		boolean isComplete = true;
		String[] lists = {"ccss", "tocs"};
		String[] dirKeys = {CaddyConstants.CCS_DOWNLOD_DIR, CaddyConstants.TOC_DOWNLOD_DIR};
		for (int l = 0; l < lists.length; l++) {
			File targetDir = new File(RegQuery.getAppDataFolder() + ResourceManager.getString(dirKeys[l]));
			NodeList elements = index.getElementsByTagName(lists[l]);
			for (int i = 0; i < elements.getLength(); i++) {
				NodeList zips = ((Element) elements.item(i)).getElementsByTagName("element");
				for (int z = 0; z < zips.getLength(); z++) {
					Element zip = (Element) zips.item(z);
					// A zip element without url or md5 throws here, outside downloadZip's catch,
					// so it aborts the whole update instead of failing one zip.
					String url = zip.getElementsByTagName("url").item(0).getTextContent().trim();
					String md5 = zip.getElementsByTagName("md5").item(0).getTextContent().trim();
					// Zip URLs are resolved against the index URL, not against downloadUrl.
					String outcome = downloadZip(new URL(indexUrl, url), md5, targetDir, force);
					// An up-to-date zip still counts as complete; only a checksum mismatch or a
					// failure clears the flag.
					isComplete = isComplete && !outcome.equals("ecpaMsgMd5Mismatch") && !outcome.equals("ecpaMsgFailed");
					if (doc != null) {
						Element file = doc.createElement("file");
						file.setAttribute("url", url);
						file.setTextContent(ResourceManager.getString(outcome));
						result.appendChild(file);
					}
				}
			}
		}
		report(ResourceManager.getString("ecpaMsgEnd"));
		return isComplete;
	}

	/**
	 * Downloads one zip, checks its MD5 and unpacks it into the target folder
	 * @param zipUrl URL of the zip
	 * @param md5 MD5 from the index
	 * @param targetDir folder to unpack into
	 * @param force unpacks also where every file of the zip is already there
	 * @return key of the outcome: ecpaMsgInstalled, ecpaMsgUpToDate, ecpaMsgMd5Mismatch or ecpaMsgFailed
	 */
	private String downloadZip(URL zipUrl, String md5, File targetDir, boolean force)
	{
		String outcome = "ecpaMsgInstalled";
		File zipFile = null;
		try {
			report(ResourceManager.getString("ecpaMsgDownload") + " " + zipUrl);
			// The folder must exist before the temporary zip is created inside it.
			targetDir.mkdirs();
			zipFile = File.createTempFile("ecpa-download-", ".zip", targetDir);
			MessageDigest md = MessageDigest.getInstance("MD5");
			// The digest is updated as the copy reads, so it covers the whole file only once the
			// copy has finished.
			FileUtils.copyInputStreamToFile(new DigestInputStream(openStream(zipUrl), md), zipFile);
			StringBuffer zipMd5 = new StringBuffer();
			for (byte b : md.digest()) {
				// Adding 0x100 and dropping the first hex digit gives two digits per byte: 0x0a
				// becomes 266, "10a", then "0a".
				zipMd5.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
			}
			if (!zipMd5.toString().equalsIgnoreCase(md5)) {
				outcome = "ecpaMsgMd5Mismatch";
			} else if (!force && isInstalled(zipFile, targetDir)) {
				outcome = "ecpaMsgUpToDate";
			} else {
				new UnzipHelper().unZipFile(zipFile.getName(), targetDir.getPath() + "/");
			}
		} catch (Exception exception) {
			logger.error(exception);
			outcome = "ecpaMsgFailed";
		} finally {
			if (zipFile != null) {
				// The temporary zip is removed whatever the outcome, also on a mismatch or a
				// failure.
				zipFile.delete();
			}
		}
		report(ResourceManager.getString(outcome) + " " + zipUrl);
		return outcome;
	}

	/**
	 * Whether every file of the zip is already in the target folder
	 * @param zipFile downloaded zip
	 * @param targetDir folder to unpack into
	 * @return true where every file is there
	 * @throws IOException where the zip cannot be read
	 */
	private boolean isInstalled(File zipFile, File targetDir) throws IOException
	{
		ZipFile zip = new ZipFile(zipFile);
		try {
			for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
				// Only the presence of each entry is checked, not its content. A zip whose files
				// changed but kept their names is reported up to date unless force is set.
				if (!new File(targetDir, entries.nextElement().getName()).exists()) {
					return false;
				}
			}
			return true;
		} finally {
			zip.close();
		}
	}

	/**
	 * Opens a URL through the proxy
	 * @param url URL
	 * @return the stream of the answer
	 * @throws IOException where the server does not answer with 200
	 */
	private InputStream openStream(URL url) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);
		if (proxyAuthentication != null) {
			// The authenticator is set on this connection only, not as the JVM-wide default.
			connection.setAuthenticator(new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return proxyAuthentication;
				}
			});
		}
		// Anything other than 200, including other 2xx codes, is treated as a failure.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
			throw new IOException("HTTP " + connection.getResponseCode() + ": " + url);
		}
		return connection.getInputStream();
	}

	/**
	 * Sets the proxy of every connection; none where the host is empty
	 * @param host host, or host:port where the port is null
	 * @param port port, may be null
	 * @param user proxy user, may be empty
	 * @param password proxy password, may be empty
	 */
	private void setProxy(String host, String port, String user, String password)
	{
		proxy = Proxy.NO_PROXY;
		// Credentials are kept even where no proxy host is given; a null password becomes an empty
		// one.
		proxyAuthentication = user != null && user.length() > 0
				? new PasswordAuthentication(user, (password != null ? password : "").toCharArray()) : null;
		if (host != null && host.trim().length() > 0) {
			if (port == null || port.trim().length() == 0) {
				// With no separate port, the value is split at its last colon:
				// "proxy.example:8080" gives host "proxy.example" and port "8080".
				port = host.substring(host.lastIndexOf(':') + 1);
				host = host.substring(0, host.lastIndexOf(':'));
			}
			// The address is left unresolved, so no DNS lookup of the proxy happens here.
			proxy = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host.trim(), Integer.parseInt(port.trim())));
		}
		logger.debug("Proxy: " + proxy);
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
