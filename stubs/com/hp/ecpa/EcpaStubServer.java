/*
 * Stand-in for the ECPA configuration server, which CxCC's "Update from ECPA"
 * (com.hp.caddyxml.handler.DownloadHandler) downloads the configuration sets
 * (CCS) and standard TOCs from. Not part of CxCC: a small HTTP server for
 * trying the download without the real server.
 *
 * Start:  java -cp <classes> com.hp.ecpa.EcpaStubServer <folder> <port>
 * It binds to localhost:<port> and answers GET /<path> with the file
 * <folder>/<path> (200), or 404 where there is no such file.
 * Point CxCC at it with downloadUrl=http://localhost:<port>/ and
 * downloadIndexFile=<name of the index file in the folder>.
 *
 * The folder holds the configuration index (e.g. CxCC-configuration.xml) and
 * the zips it lists. Index format (as sketched by com.hp.test.TestProxyTest):
 * any root element; below it (at any depth) a "ccss" element and a "tocs"
 * element, each holding "element" children with a "url" and an "md5" child:
 *
 *   <?xml version="1.0" encoding="UTF-8"?>
 *   <cxcc-configuration>
 *     <ccss>
 *       <element>
 *         <url>ccs-03.00.51.zip</url>
 *         <md5>0123456789abcdef0123456789abcdef</md5>
 *       </element>
 *     </ccss>
 *     <tocs>
 *       <element>
 *         <url>std-toc-2.zip</url>
 *         <md5>fedcba9876543210fedcba9876543210</md5>
 *       </element>
 *     </tocs>
 *   </cxcc-configuration>
 *
 * url: the zip, absolute (http://...) or relative to the index URL.
 * md5: MD5 of the zip file in hex (32 digits, either case); CxCC skips a zip
 * whose MD5 differs.
 * A CCS zip is unpacked into the CCS folder (ccsDownloadDir), so it holds a
 * folder with a ccs-descriptor.xml (e.g. ccs-03.00.51/ccs-descriptor.xml); a
 * TOC zip is unpacked into the TOC folder (tocDownloadDir), so it holds the
 * standard TOC .xml file(s) (e.g. std-toc-2.xml).
 */
package com.hp.ecpa;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class EcpaStubServer {

	/**
	 * Serves the folder on localhost until the process is stopped
	 * @param args folder and port
	 * @throws IOException where the port cannot be bound
	 */
	public static void main(String[] args) throws IOException {
		start(args[0], Integer.parseInt(args[1]));
	}

	/**
	 * Starts serving the folder on localhost
	 * @param folderName folder
	 * @param port port
	 * @return the started server
	 * @throws IOException where the port cannot be bound
	 */
	public static HttpServer start(String folderName, int port) throws IOException {
		final File folder = new File(folderName).getCanonicalFile();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath()).getCanonicalFile();
			if (!file.toPath().startsWith(folder.toPath()) || !file.isFile()) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
		System.out.println("ECPA stub serving " + folder + " on http://localhost:" + port + "/");
		return server;
	}
}
