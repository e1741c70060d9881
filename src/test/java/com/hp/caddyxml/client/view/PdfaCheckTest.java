package com.hp.caddyxml.client.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.common.config.ResourceManager;
import com.hp.caddyxml.common.util.RegQuery;
import com.hp.pdf.AProfileCaddy;

import edu.harvard.hul.ois.jhove.RepInfo;
import edu.harvard.hul.ois.jhove.module.PdfModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.FileUtils;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;
import org.apache.fop.pdf.PDFEncryptionParams;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** J3 with "PDF/A check": JHOVE and AProfileCaddy judge the PDFs the caddy.xml lists. */
public class PdfaCheckTest {

	/** Debian package fonts-dejavu-core. */
	private static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Makes a one-page PDF with FOP, DejaVu Sans embedded if embed, with one renderer option if key is given. */
	private File pdf(File file, boolean embed, String key, Object value) throws Exception {
		FopFactory factory = FopFactory.newInstance();
		if (embed) {
			File conf = folder.newFile();
			FileUtils.writeStringToFile(conf, "<fop version=\"1.0\"><renderers><renderer mime=\"application/pdf\"><fonts>"
				+ "<font kerning=\"yes\" embed-url=\"file://" + FONT + "\"><font-triplet name=\"DejaVuSans\" style=\"normal\" weight=\"normal\"/>"
				+ "</font></fonts></renderer></renderers></fop>", "UTF-8");
			factory.setUserConfig(conf);
		}
		FOUserAgent agent = factory.newFOUserAgent();
		if (key != null) {
			agent.getRendererOptions().put(key, value);
		}
		file.getParentFile().mkdirs();
		OutputStream out = new FileOutputStream(file);
		try {
			Fop fop = factory.newFop(MimeConstants.MIME_PDF, agent, out);
			TransformerFactory.newInstance().newTransformer().transform(new StreamSource(new StringReader(
				"<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\" font-family=\"DejaVuSans\"><fo:layout-master-set>"
				+ "<fo:simple-page-master master-name=\"p\"><fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
				+ "<fo:page-sequence master-reference=\"p\"><fo:flow flow-name=\"xsl-region-body\"><fo:block>PDF/A</fo:block>"
				+ "</fo:flow></fo:page-sequence></fo:root>")), new SAXResult(fop.getDefaultHandler()));
		} finally {
			out.close();
		}
		return file;
	}

	/** Parses the file with JHOVE as PdfAComplianceHandler does and judges it. */
	private static AProfileCaddy profile(File file) throws Exception {
		PdfModule module = new PdfModule();
		RandomAccessFile raf = new RandomAccessFile(file, "r");
		try {
			module.parse(raf, new RepInfo(file.getPath()));
			return new AProfileCaddy(module);
		} finally {
			raf.close();
		}
	}


	@Test
	public void runCheckListsThePlainPdfAndLogsBoth() throws Exception {
		MainViewDriver driver = new MainViewDriver();
		try {
			File dossier = MainViewDriver.dossier(folder.getRoot());
			File caddy = new File(dossier, "caddy.xml");
			File pdfa = pdf(new File(dossier, "standard/documents/ida000001/ida000001.pdf"), true, "pdf-a-mode", "PDF/A-1b");
			File plain = pdf(new File(dossier, "standard/documents/ida000002/ida000002.pdf"), false, null, null);
			MainViewDriver.replace(caddy, "31f8ac389dec4f16b5606dd924213927", MainViewDriver.md5(pdfa));
			MainViewDriver.replace(caddy, "</document>\n", "</document>\n<document id=\"ida000002\" title=\"Product information\" confidential=\"false\" checksum=\""
				+ MainViewDriver.md5(plain) + "\" xlink:href=\"../01.00/standard/documents/ida000002/ida000002.pdf\"/>\n");
			File logs = new File(RegQuery.getAppDataFolder() + ResourceManager.getString("pdfalogfilepath"));
			FileUtils.deleteQuietly(logs);

			driver.chooseSubmission(dossier);
			driver.tick("PDF/A check");
			assertEquals("[10022 ida000002]", driver.runCheck().toString());

			File[] runs = logs.listFiles();
			assertEquals(1, runs.length);
			assertTrue(FileUtils.readFileToString(new File(runs[0], "ida000001.log"), "UTF-8").contains("PDF/A-1 compliance passed"));
			String log = FileUtils.readFileToString(new File(runs[0], "ida000002.log"), "UTF-8");
			assertTrue(log, log.contains("PDF/A-1 compliance failed") && log.contains("Errors in the fonts"));
		} finally {
			driver.close();
		}
	}

	@Test
	public void levelsAAndB() throws Exception {
		AProfileCaddy b = profile(pdf(folder.newFile("b.pdf"), true, "pdf-a-mode", "PDF/A-1b"));
		assertTrue(b.satisfiesThisProfile());
		assertFalse(b.satisfiesLevelA());
		assertTrue(profile(pdf(folder.newFile("a.pdf"), true, "pdf-a-mode", "PDF/A-1a")).satisfiesLevelA());
		// fonts embedded, but no pdfaid in the XMP metadata
		assertFalse(profile(pdf(folder.newFile("n.pdf"), true, null, null)).satisfiesThisProfile());
	}

	@Test
	public void faults() throws Exception {
		assertFalse(profile(pdf(folder.newFile("plain.pdf"), false, null, null)).fontsOK());
		AProfileCaddy encrypted = profile(pdf(folder.newFile("e.pdf"), true, "encryption-params", new PDFEncryptionParams("u", "o", true, true, true, true)));
		assertFalse(encrypted.isEncryptionDict());
		assertFalse(encrypted.trailerDictOK());
		File noMetadata = pdf(folder.newFile("m.pdf"), true, "pdf-a-mode", "PDF/A-1b");
		String content = new String(Files.readAllBytes(noMetadata.toPath()), "ISO-8859-1");
		Files.write(noMetadata.toPath(), content.replace("/Metadata ", "/Metadatx ").getBytes("ISO-8859-1"));
		assertFalse(profile(noMetadata).catalogOK());
	}
}
