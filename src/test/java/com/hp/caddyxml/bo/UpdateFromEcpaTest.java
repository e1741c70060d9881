package com.hp.caddyxml.bo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.client.utils.CaddyUtils;
import com.hp.caddyxml.client.utils.ResourceHelper;
import com.hp.caddyxml.client.view.MainViewDriver;
import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.constants.CaddyConstants;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.caddyxml.req.reqvo.CaddyRqDocument;
import com.hp.caddyxml.req.reqvo.Proxydetails;
import com.hp.ecpa.EcpaStubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/** J6: Update from ECPA through ActionService.downloadConfig against the ECPA stand-in. */
public class UpdateFromEcpaTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final File ccsDir = new File(RegQuery.getAppDataFolder() + ResourceManager.getString(CaddyConstants.CCS_DOWNLOD_DIR));
	private final File tocDir = new File(RegQuery.getAppDataFolder() + ResourceManager.getString(CaddyConstants.TOC_DOWNLOD_DIR));

	/** Writes a zip of one entry into the served folder and returns its MD5. */
	private String zip(String zipName, String entry, String content) throws Exception {
		File zip = new File(folder.getRoot(), zipName);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry(entry));
			out.write(content.getBytes(StandardCharsets.UTF_8));
		}
		return MainViewDriver.md5(zip);
	}

	/** Sets up the app-data folder as the start does, serves a CCS zip (with the given MD5 in the index, null for its own) and a TOC zip, and downloads them without proxy. */
	private void update(String ccs, String ccsMd5, String toc) throws Exception {
		ResourceHelper.main(null);
		String md5 = zip(ccs + ".zip", ccs + "/ccs-descriptor.xml", "<ccs-descriptor><name>CCS " + ccs
				+ "</name><cx-version>09.99.99</cx-version></ccs-descriptor>");
		String tocMd5 = zip(toc + ".zip", toc + ".xml", "<caddy-xml-toc id=\"" + toc + "\"/>");
		Files.write(new File(folder.getRoot(), ResourceManager.getString(CaddyConstants.INDEX_FILE)).toPath(),
				("<cxcc-configuration><ccss><element><url>" + ccs + ".zip</url><md5>" + (ccsMd5 != null ? ccsMd5 : md5)
						+ "</md5></element></ccss><tocs><element><url>" + toc + ".zip</url><md5>" + tocMd5
						+ "</md5></element></tocs></cxcc-configuration>").getBytes(StandardCharsets.UTF_8));
		CaddyRqDocument request = CaddyRqDocument.Factory.newInstance();
		Proxydetails proxy = request.addNewCaddyRq().addNewProxydetail();
		proxy.setIsNoproxy(true);
		proxy.setIsIeproxy(false);
		proxy.setIsManualproxy(false);
		HttpServer server = EcpaStubServer.start(folder.getRoot().getPath(), 0);
		String url = ResourceManager.getString(CaddyConstants.DOWNLOAD_URL);
		ResourceManager.getConfig().setProperty(CaddyConstants.DOWNLOAD_URL, "http://localhost:" + server.getAddress().getPort() + "/");
		try {
			new ActionService().downloadConfig(null, request.toString());
		} finally {
			ResourceManager.getConfig().setProperty(CaddyConstants.DOWNLOAD_URL, url);
			server.stop(0);
		}
	}

	@Test
	public void downloadUnpacksCcsAndToc() throws Exception {
		update("ccs-ecpa-test", null, "std-toc-ecpa-test");
		assertTrue(CaddyUtils.getAllCCS(new File[] {ccsDir}, "", "").containsKey("CCS ccs-ecpa-test"));
		assertTrue(new File(tocDir, "std-toc-ecpa-test.xml").isFile());
	}

	@Test
	public void requestThatCannotBeReadIsReportedAsFailed() {
		assertFalse(new ActionService().downloadConfig(null, "no request"));
	}

	@Test
	public void zipWithWrongMd5IsNotUnpacked() throws Exception {
		update("ccs-ecpa-bad-md5", "0123456789abcdef0123456789abcdef", "std-toc-ecpa-md5");
		assertFalse(new File(ccsDir, "ccs-ecpa-bad-md5").exists());
		assertTrue(new File(tocDir, "std-toc-ecpa-md5.xml").isFile());
	}
}
