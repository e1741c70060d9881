/*
 * Checks the helpers that work with submission paths, on inputs using "/" and "\". It covers how
 * the caddy directory is found from a submission folder, which folder names count as a submission
 * root, and how XMLParser resolves the links of confidential and standard documents against their
 * two roots.
 */
package com.hp.caddyxml.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.caddyxml.client.utils.CaddyUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The paths of a submission, with "/" and with "\" separators. */
public class SubmissionPathTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void caddyDirectoryIsTheParentOfTheSubmissionFolder() {
		CaddyXMLParser parser = new CaddyXMLParser();
		// The last folder is dropped and backslashes come back as "/", so "C:\dossiers\01.00\"
		// gives "C:/dossiers/".
		assertEquals("/data/dossiers/", parser.getCaddyDirectory("/data/dossiers/01.00/"));
		assertEquals("C:/dossiers/", parser.getCaddyDirectory("C:\\dossiers\\01.00\\"));
	}

	@Test
	public void submissionFolderIsNamedNNdotNN() {
		String dir = folder.getRoot().getPath() + File.separator;
		// None of these folders is created, so validity depends only on the name. The name must be
		// two digits, one separator and two digits: "12-34" with a trailing separator passes,
		// while "1.000" and "ab.cd" fail.
		assertTrue(CaddyUtils.isRootDirValid(dir + "01.00"));
		assertTrue(CaddyUtils.isRootDirValid(dir + "12-34" + File.separator));
		assertFalse(CaddyUtils.isRootDirValid(dir + "1.000"));
		assertFalse(CaddyUtils.isRootDirValid(dir + "ab.cd"));
	}

	@Test
	public void confidentialFilesAreFoundBelowTheConfidentialFolder() throws Exception {
		File submission = new File(folder.newFolder("submission"), "01.00");
		submission.mkdirs();
		// The confidential root lies under a different parent from the submission, so a key built
		// from the wrong root would differ.
		File confidential = new File(folder.newFolder("a-longer-confidential-path"), "01.00");
		String caddy = "<caddy-xml xmlns:xlink=\"http://www.w3.org/1999/xlink\"><version><document-list>"
				+ "<document id=\"c1\" confidential=\"true\" checksum=\"0\" xlink:href=\"../01.00/confidential/documents/c1/c1.pdf\"/>"
				+ "<document id=\"s1\" confidential=\"false\" checksum=\"0\" xlink:href=\"../01.00/standard/documents/s1/s1.pdf\"/>"
				+ "</document-list></version></caddy-xml>";
		Files.write(new File(submission, "caddy.xml").toPath(), caddy.getBytes("UTF-8"));

		XMLParser parser = new XMLParser();
		// The confidential root is passed with a trailing separator as its second argument.
		parser.parseXML(submission.getPath() + File.separator + "caddy.xml", confidential.getPath() + File.separator);

		// The key of a confidential document is the confidential root's parent plus the link
		// without its leading "..". The standard document is keyed under the submission's parent
		// instead.
		assertTrue(parser.getFilePathMap().keySet().toString(), parser.getFilePathMap().containsKey(
				confidential.getParent() + "/01.00/confidential/documents/c1/c1.pdf"));
		assertTrue(parser.getFilePathMap().keySet().toString(), parser.getFilePathMap().containsKey(
				submission.getParent() + "/01.00/standard/documents/s1/s1.pdf"));
	}
}
