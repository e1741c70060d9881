/*
 * Downloads an XML configuration over HTTP through a proxy configured with JVM system properties
 * and saves it as temp.xml in the working directory. It then parses that file with external
 * entities switched off and finds the root element. A recursive walk from the root gathers url/md5
 * pairs as "url#md5" strings into one of two lists, depending on whether the pair sits under
 * ccss/element or tocs/element. Any exception is printed, and both streams are closed quietly in
 * the finally block.
 */
package com.hp.test;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.IOUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TestProxyTest {
	public static void main(String[] argv) {
		DataInputStream dis = null;
		FileOutputStream fos = null;
		try {
			// These properties are set before openConnection so the connection goes through the
			// proxy, and they stay set for the rest of the JVM.
			System.getProperties().put("proxySet", "true");
			System.getProperties().put("http.proxyHost", "203.0.113.10");
			System.getProperties().put("http.proxyPort", "8080");
			URL url = new URL("http://config.example/CxCC-configuration.xml");
			URLConnection connection = url.openConnection();
			dis = new DataInputStream(
					connection.getInputStream());
			fos = new FileOutputStream(new File("temp.xml"));
			byte[] buffer = new byte[4096];
			int read;
			// The loop copies in 4 KB chunks until read returns -1 at end of stream, writing only
			// the bytes read because the last chunk may be partial.
			while ((read = dis.read(buffer)) != -1) {
				fos.write(buffer, 0, read);
			}
			// Closing here flushes temp.xml before the parser reads it, and the quiet closes in
			// finally then find the streams already closed.
			dis.close();
			fos.close();
			
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// With both features off, the parser does not fetch or expand entities defined outside
			// the downloaded file.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse("temp.xml");
			ArrayList<String> urlMd5List = new ArrayList<String>();
			ArrayList<String> tocList = new ArrayList<String>();
			
			// The root is the first element child of the document, so comments or processing
			// instructions before it are skipped; if there is none, root stays null and getNodes
			// throws, which the catch reports.
			NodeList list = document.getChildNodes();
			Element root = null;
			if (list != null) {
				for (int i = 0; i < list.getLength(); i++) {
					if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
						root = (Element) list.item(i);
						break;
					}
				}
			}

			getNodes(root, urlMd5List, tocList);

		} catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(dis);
			IOUtils.closeQuietly(fos);
		}
	}

	private void downloadZipFiles(ArrayList<String> zipFiles) {

	}

	// Collects "url#md5" entries found under ccss/element and tocs/element
	private static void getNodes(Element element,
			ArrayList<String> urlMd5List, ArrayList<String> tocList) {
		// The accumulator spans the siblings of one element: a url child "a.zip" appends "a.zip#",
		// then an md5 child "ff" completes "a.zip#ff", which is added to the list.
		String urlAndMd5 = "";
		if (element.hasChildNodes()) {
			NodeList nodeList = element.getChildNodes();
			if (nodeList != null && nodeList.getLength() > 0) {
				for (int i = 0; i < nodeList.getLength(); i++) {
					if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE) {
						Element childEle = (Element) nodeList.item(i);
						// This holds when the element being walked is named "element" and its
						// parent is "ccss".
						if (childEle.getParentNode() != null
								&& childEle.getParentNode().getParentNode() != null
								&& childEle.getParentNode().getParentNode()
										.getNodeName().equals("ccss")
								&& childEle.getParentNode().getNodeName()
										.equals("element")) {
							if (childEle.getNodeName().equals("url")) {
								urlAndMd5 = urlAndMd5
										+ childEle.getTextContent() + "#";
							} else if (childEle.getNodeName().equals("md5")) {
								urlAndMd5 = urlAndMd5 + childEle.getTextContent();
								urlMd5List.add(urlAndMd5);
							}
						} else if (childEle.getParentNode() != null
								&& childEle.getParentNode().getParentNode() != null
								&& childEle.getParentNode().getParentNode()
										.getNodeName().equals("tocs")
								&& childEle.getParentNode().getNodeName()
										.equals("element")) {
							if (childEle.getNodeName().equals("url")) {
								urlAndMd5 = urlAndMd5
										+ childEle.getTextContent() + "#";
							} else if (childEle.getNodeName().equals("md5")) {
								urlAndMd5 = urlAndMd5 + childEle.getTextContent();
								tocList.add(urlAndMd5);
							}
						} else {
							// Any other child clears the accumulator and is walked recursively, so
							// the search keeps descending until it reaches a ccss/element or
							// tocs/element level.
							urlAndMd5 = "";
							getNodes(childEle, urlMd5List, tocList);
						}
					}
				}
			}
		}
	}
}
