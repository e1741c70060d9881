/*
 * Parses two XML files into separate caddyparser instances, then walks each document's elements
 * depth-first and prints each element's dotted path with a status code looked up in the other
 * document's maps, in both directions.
 */
package com.hp.caddyxml.client.utils;

import java.io.File;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class caddycomparer {

	private caddyparser caddy1P = new caddyparser();
	private caddyparser caddy2P = new caddyparser();

	public void initialize(File caddy1, File caddy2) throws Exception {

		caddy1P.parse(caddy1);
		caddy2P.parse(caddy2);
		// Both files must be parsed first, because the status lookup reads the other parser's
		// maps.
		this.tmpParse(caddy1P, caddy2P);
		this.tmpParse(caddy2P, caddy1P);
	}// end method

	protected void tmpParse(caddyparser eleStatParse, caddyparser parse) {

		try {
			Document doc = eleStatParse.getDocument();
			Element elem = doc.getDocumentElement();
			this.tmpParseAndPrintStatus(eleStatParse, parse, elem);
		} catch (Exception ce) {
			ce.printStackTrace();
		}
	}

	protected void tmpParseAndPrintStatus(caddyparser eleStatParse,
			caddyparser parse, Element elem) {

		if (elem == null) {
			return;
		}

		String path = eleStatParse.getPathAtElement(elem);
		// The path comes from the element's own parser and the status from the other one, so path
		// 1.2 in the first file is checked against 1.2 in the second.
		System.out.println(path + " : " + parse.getElementStatus(elem, path));

		NodeList list = elem.getChildNodes();
		if (list == null || (list.getLength() <= 0)) {
			return;
		}
		for (int i = 0; i < list.getLength(); i++) {
			// Only element children are visited, which matches how parseAndUpdateMaps numbered the
			// paths.
			if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
				tmpParseAndPrintStatus(eleStatParse, parse,
						(Element) list.item(i));
			}
		}
		
	}// end method

	public static void main(String args[]) throws Exception {

		caddycomparer comparer = new caddycomparer();
		comparer.initialize(new File("c://temp/caddy/caddy1.xml"), new File(
				"c://temp/caddy/caddy2.xml"));

	}
}// end class caddycomparer
