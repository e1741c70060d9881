/*
 * Calls each function of the XML call interface through callCxcc with request strings built here,
 * and reads the answers with XPath. Every test gets a fresh dossier in a temp folder. Tests that
 * change the shared CCS descriptor or the "downloadUrl" setting restore them in finally blocks.
 * updateFromEcpa runs against a local HTTP server that serves a folder, and error codes are
 * checked for paths that do not exist.
 */
package com.hp.caddyxml.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.client.view.MainViewDriver;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.ecpa.EcpaStubServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.xpath.XPathFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/** J10: every function of the XML call interface, called through callCxcc. */
public class CaddyAPIHandlerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File caddy;

	@Before
	public void makeDossier() throws Exception {
		// The caddy.xml of a fresh dossier; tests edit it in place.
		caddy = new File(MainViewDriver.dossier(folder.getRoot()), "caddy.xml");
	}

	/** Sends one request holding the given functions; returns the text at xpath in the answer. */
	private static String call(String xpath, String functions) throws Exception {
		String answer = new CaddyAPIHandler().callCxcc("<request>" + functions + "</request>");
		// XPath's string value is "" when nothing matches, so a missing node shows as an empty
		// string rather than an exception.
		return XPathFactory.newInstance().newXPath().evaluate(xpath, new InputSource(new StringReader(answer)));
	}

	/**
	 * Params come as name, value pairs. For example, function("f", "k", "v") gives <function
	 * name="f"><param name="k">v</param></function>. An odd count throws at params[i + 1].
	 */
	private static String function(String name, String... params) {
		StringBuilder xml = new StringBuilder("<function name=\"" + name + "\">");
		for (int i = 0; i < params.length; i += 2) {
			xml.append("<param name=\"" + params[i] + "\">" + params[i + 1] + "</param>");
		}
		return xml.append("</function>").toString();
	}

	@Test
	public void getListOfAvailableCcss() throws Exception {
		assertEquals("CCS CADDY-XML 03.00.50", call("//function[@name='getListOfAvailableCcss']/result//ccs[source='ecpa']/name",
				function("getListOfAvailableCcss", "cx-version", "03.00.50")));

		File ccs = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("ccs_directory"), "ccs-03.00.50/ccs-descriptor.xml");
		// The CCS becomes valid one day later than before. It is then listed for a query date
		// after that day but not for one before it.
		MainViewDriver.replace(ccs, "<valid-from>2000-01-01</valid-from>", "<valid-from>2010-01-30</valid-from>");
		try {
			String names = "//function[@name='getListOfAvailableCcss']/result//ccs[source='ecpa']/name";
			assertEquals("CCS CADDY-XML 03.00.50", call(names, function("getListOfAvailableCcss", "valid-from", "2010-01-29")));
			// An empty string means no CCS name from the source "ecpa" was returned.
			assertEquals("", call(names, function("getListOfAvailableCcss", "valid-from", "2010-02-01")));
		} finally {
			MainViewDriver.replace(ccs, "<valid-from>2010-01-30</valid-from>", "<valid-from>2000-01-01</valid-from>");
		}
	}

	@Test
	public void getListOfAvailableTocs() throws Exception {
		assertEquals("1.0", call("//function[@name='getListOfAvailableTocs']/result/tocs/toc[contains(name, 'std-toc-1.xml')]/toc-version",
				"<function name=\"getListOfAvailableTocs\"/>"));
	}

	@Test
	public void checkXmlStructure() throws Exception {
		MainViewDriver.replace(caddy, "xlink:href=\"../01.00/additional-files/readme.txt", "xlink:href=\"n.txt");
		// The same link edit as in RunCheckTest gives the row 10001 af1. The string of a node-set
		// is its first node, so only the first issue counts.
		assertEquals("10001 af1", call("concat(//function[@name='checkXmlStructure']/result/issue/code, ' ', //issue/element)",
				function("checkXmlStructure", "caddy-xml-path", caddy.getPath())));
	}

	@Test
	public void unreadableCaddyXmlGivesIssues() throws Exception {
		Files.write(caddy.toPath(), "<caddy-xml".getBytes("UTF-8"));
		// Broken XML gives two issues: the resource text of 12001, then the fixed text "Unable to
		// execute the rule " with its trailing space.
		assertEquals(ResourceManager.getString("12001") + "|Unable to execute the rule ", call("concat(//function[@name='checkXmlStructure']/result/issue[1]/message, '|', "
				+ "//function[@name='checkXmlStructure']/result/issue[2]/message)", function("checkXmlStructure", "caddy-xml-path", caddy.getPath())));
	}

	@Test
	public void checkTocStructure() throws Exception {
		MainViewDriver.replace(caddy, "<toc-entry number=\"2\" title=\"Summaries\"/>", "");
		String toc = RegQuery.getAppDataFolder() + ResourceManager.getString("toc_directory") + "/std-toc-1.xml";
		assertEquals("10032 2", call("concat(//function[@name='checkTocStructure']/result/issue/code, ' ', //issue/element)",
				function("checkTocStructure", "caddy-xml-path", caddy.getPath(), "toc", toc)));
	}

	@Test
	public void createPdfResult() throws Exception {
		File pdf = new File(folder.getRoot(), "result#1.pdf");
		// The status must be "OK", and the written file must start with the PDF header "%PDF".
		assertEquals("OK", call("//function[@name='createPdfResult']/result/status", function("createPdfResult",
				"result-xml-path", "src/test/resources/api/check-result.xml", "pdf-result-path", pdf.getPath())));
		assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
	}

	/** Calls updateFromEcpa (forced) against the ECPA stand-in serving the folder; returns the text at xpath in the answer. */
	private static String updateFromEcpa(String served, String xpath) throws Exception {
		// Port 0 lets the system choose a free port; the real port is read back from the server's
		// address.
		HttpServer server = EcpaStubServer.start(served, 0);
		// The configured URL is stored so the finally block can restore it after the server is
		// stopped.
		String url = ResourceManager.getString("downloadUrl");
		ResourceManager.getConfig().setProperty("downloadUrl", "http://localhost:" + server.getAddress().getPort() + "/");
		try {
			return call(xpath, function("updateFromEcpa", "force-update", "yes"));
		} finally {
			ResourceManager.getConfig().setProperty("downloadUrl", url);
			server.stop(0);
		}
	}

	@Test
	public void updateFromEcpa() throws Exception {
		// The answer must have the status OK and the file entry for std-toc-1.zip must read
		// "Installed".
		assertEquals("OK Installed", updateFromEcpa("src/test/resources/api/ecpa",
				"concat(//function[@name='updateFromEcpa']/result/status, ' ', //result/file[@url='std-toc-1.zip'])"));
	}

	@Test
	public void zipThatCannotBeUnpackedIsNotInstalled() throws Exception {
		File zip = folder.newFile("broken.zip");
		// The file's true MD5 is put into the served configuration, so only the unpacking can
		// fail.
		Files.write(zip.toPath(), "no zip".getBytes("UTF-8"));
		Files.write(new File(folder.getRoot(), "CxCC-configuration.xml").toPath(), ("<cxcc-configuration><tocs><element><url>broken.zip</url><md5>"
				+ MainViewDriver.md5(zip) + "</md5></element></tocs></cxcc-configuration>").getBytes("UTF-8"));
		assertEquals(ResourceManager.getString("ecpaMsgFailed"), updateFromEcpa(folder.getRoot().getPath(),
				"//function[@name='updateFromEcpa']/result/file[@url='broken.zip']"));
	}

	@Test
	public void wrongPathsGiveTheirErrorCodes() throws Exception {
		String missing = new File(folder.getRoot(), "missing/caddy.xml").getPath();
		String functions = function("checkXmlStructure", "caddy-xml-path", missing)
				+ function("checkTocStructure", "caddy-xml-path", missing, "toc", missing)
				+ function("createPdfResult", "result-xml-path", missing, "pdf-result-path", missing + ".pdf")
				+ function("updateFromEcpa", "proxy-url", "localhost");
		// Each function answers with its own code: -10201, -10601, -1 and -10701 in request order,
		// all within one request.
		assertEquals("-10201 -10601 -1 -10701", call("concat(//function[@name='checkXmlStructure']/code, ' ', "
				+ "//function[@name='checkTocStructure']/code, ' ', //function[@name='createPdfResult']/code, ' ', "
				+ "//function[@name='updateFromEcpa']/code)", functions));
	}
}
