/*
 * Downloads an XML configuration file over HTTP through a proxy, saves it as temp.xml in the
 * working directory, parses it with DOM and walks the tree to collect url/md5 pairs. main sets the
 * proxy properties, copies the response to disk and closes both streams so the file is complete
 * before parsing. It then hands the document element to getNodes. getNodes recurses through the
 * tree and fills two lists: one for entries under ccss, one for entries under tocs, each item
 * written as url#md5.
 */
package com.hp.caddyxml.test;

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


	public static void main(String[] args) {

		DataInputStream dis = null;
		FileOutputStream fos = null;
		try {

			// The JDK's HTTP handler reads http.proxyHost and http.proxyPort when a connection is
			// opened, so they must be set before openConnection below.
			System.getProperties().put("proxySet", "true");
			System.getProperties().put("http.proxyHost", "203.0.113.10");
			System.getProperties().put("http.proxyPort", "8080");

			URL url = new URL("http://config.example/CxCC-configuration.xml");
			URLConnection urlCon = url.openConnection();
			dis = new DataInputStream(urlCon.getInputStream());

			fos = new FileOutputStream(new File("temp.xml"));
			// copy the whole stream, available() only reports buffered bytes
			byte[] fileContent = new byte[4096];
			int read;
			while ((read = dis.read(fileContent)) != -1) {
				fos.write(fileContent, 0, read);
			}
			// Closing here flushes temp.xml before the parser reads it; the closeQuietly calls in
			// finally only matter when an exception skipped these lines.
			dis.close();
			fos.close();

			// Parse the XML file and get all zip files url and MD5 values
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Stops the parser from resolving external general and parameter entities declared in
			// the downloaded document.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse("temp.xml");
			ArrayList ccssMd5Url = new ArrayList();
			ArrayList tocMd5Url = new ArrayList();
			// A Document's children can include a doctype, comments and processing instructions,
			// so the loop takes the first element node, which is the document element.
			NodeList nodeList = doc.getChildNodes();
			Element cxccNode = null;
			if (nodeList != null) {
				for (int i = 0; i < nodeList.getLength(); i++) {
					if (nodeList.item(i).getNodeType() == Node.ELEMENT_NODE) {
						cxccNode = (Element) nodeList.item(i);
						break;
					}
				}
			}
			getNodes(cxccNode, ccssMd5Url, tocMd5Url);
			
		} catch (Exception e) {
			
			System.out.println(e);
			e.printStackTrace();
		} finally {
			IOUtils.closeQuietly(dis);
			IOUtils.closeQuietly(fos);
		}
	}
	
	@SuppressWarnings("rawtypes")
	private void downloadZipFiles(ArrayList zipUrls) {
	}
	
	@SuppressWarnings("unchecked")
	private static void getNodes(Element node, ArrayList ccssMd5Url,
			ArrayList tocMd5Url) {
		// md5Url is local to each call, so a pair is built only from sibling url and md5 elements:
		// <ccss><element><url>a.zip</url><md5>ab12</md5></element></ccss> gives "a.zip#" and then
		// "a.zip#ab12", which is added to ccssMd5Url when md5 is reached.
		String md5Url = "";
		if (node.hasChildNodes()) {

			NodeList nodeList = node.getChildNodes();
			if (nodeList != null && nodeList.getLength() > 0) {

				for (int j = 0; j < nodeList.getLength(); j++) {
					if (nodeList.item(j).getNodeType() == Node.ELEMENT_NODE) {
						Element tempNode = (Element) nodeList.item(j);
						if (tempNode.getParentNode() != null
								&& tempNode.getParentNode().getParentNode() != null
								&& tempNode.getParentNode().getParentNode()
										.getNodeName().equals("ccss")
								&& tempNode.getParentNode().getNodeName()
										.equals("element")) {
							if (tempNode.getNodeName().equals("url")) {
								md5Url = md5Url + tempNode.getTextContent()
										+ "#";
							} else if (tempNode.getNodeName().equals("md5")) {
								md5Url = md5Url + tempNode.getTextContent();
								ccssMd5Url.add(md5Url);
							}
						} else if (tempNode.getParentNode() != null
								&& tempNode.getParentNode().getParentNode() != null
								&& tempNode.getParentNode().getParentNode()
										.getNodeName().equals("tocs")
								&& tempNode.getParentNode().getNodeName()
										.equals("element")) {
							if (tempNode.getNodeName().equals("url")) {
								md5Url = md5Url + tempNode.getTextContent()
										+ "#";
							} else if (tempNode.getNodeName().equals("md5")) {
								md5Url = md5Url + tempNode.getTextContent();
								tocMd5Url.add(md5Url);
							}
						} else {
							// Any other element clears the buffer and is searched recursively; the
							// ccss and element nodes themselves land here, which is how the walk
							// reaches their grandchildren.
							md5Url = "";
							getNodes(tempNode, ccssMd5Url, tocMd5Url);
						}
					}
				}
			}
		}
	}
}
