/*
 * Stand-in for the Topologi Schematron validator (com.topologi.schematron), outside
 * code that no registry serves. Written from CxCC's callers only: the schema is
 * compiled with the engine stylesheet into an XSLT, which is then applied to the
 * XML, both through JAXP; the text output is returned trimmed.
 */
package com.topologi.schematron;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class SchtrnValidator {

	private String engineStylesheet;

	public void setEngineStylesheet(String path) {
		engineStylesheet = new File(path).toURI().toString();
	}

	public String validate(String xmlPath, String schemaPath)
			throws TransformerConfigurationException, TransformerException, Exception {
		File xml = new File(xmlPath);
		File schema = new File(schemaPath);
		if (!xml.isFile()) {
			throw new FileNotFoundException(xmlPath);
		}
		if (!schema.isFile()) {
			throw new FileNotFoundException(schemaPath);
		}
		TransformerFactory factory = TransformerFactory.newInstance();
		Templates engine = factory.newTemplates(new StreamSource(engineStylesheet));
		StringWriter compiled = new StringWriter();
		engine.newTransformer().transform(new StreamSource(schema.toURI().toString()), new StreamResult(compiled));

		StreamSource validation = new StreamSource(new StringReader(compiled.toString()));
		validation.setSystemId(xml.toURI().toString());
		StringWriter output = new StringWriter();
		factory.newTransformer(validation).transform(new StreamSource(xml.toURI().toString()), new StreamResult(output));
		return output.toString().trim();
	}
}
