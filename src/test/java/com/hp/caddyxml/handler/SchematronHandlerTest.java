/*
 * Runs the rule file details.sch on a small caddy.xml and checks the fields of each parsed issue,
 * in order. Titles that contain colons must keep their text whole. The run must also set the
 * submission status to "invalid".
 */
package com.hp.caddyxml.handler;

import static org.junit.Assert.assertEquals;

import com.hp.caddyxml.common.util.ApplicationInfo;
import com.hp.caddyxml.dto.IssueDTO;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A rule file run through the shipped Schematron engine, its text parsed into issues. */
public class SchematronHandlerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void quotedDetailsAndDocumentDetailsKeepTheirFields() throws Exception {
		File caddy = folder.newFile("caddy.xml");
		// The colons inside "Part: one" and "Notes:" test that the detail parsing does not split
		// at them.
		Files.write(caddy.toPath(), ("<caddy-xml><document id=\"d1\" title=\"Part: one\"/><document id=\"d2\" title=\"Notes:\"/>"
				+ "<additional-file id=\"a1\" title=\"readme\"/></caddy-xml>").getBytes("UTF-8"));
		// The status is set to "valid" first, so the final assertion shows that this run changed
		// it.
		ApplicationInfo.setSubmissionStatus("valid");

		ArrayList<IssueDTO> issues = new SchematronHandler().executeRule(caddy.getPath(), "src/test/resources/rules/details.sch");

		assertEquals(3, issues.size());
		assertEquals("warning 10005 \"Part: one\" d1 document", text(issues.get(0)));
		assertEquals("warning 10005 \"Notes:\" d2 document", text(issues.get(1)));
		assertEquals("error 10006 Document:readme a1 additional-file", text(issues.get(2)));
		assertEquals("invalid", ApplicationInfo.getSubmissionStatus());
	}

	/**
	 * Joins type, code, detail, element and element type with spaces, so one string comparison
	 * covers each issue.
	 */
	private static String text(IssueDTO issue) {
		return issue.getType() + " " + issue.getErrorNumber() + " " + issue.getDetailMessage() + " " + issue.getElement() + " "
				+ issue.getElementType();
	}
}
