/*
 * Stand-in for the ECPA configuration server, which CxCC's "Update from ECPA"
 * (com.hp.caddyxml.handler.DownloadHandler) downloads the configuration sets
 * (CCS) and standard TOCs from. Not part of CxCC: a small HTTP server for
 * trying the download without the real server.
 *
 * Start:  java -cp <classes> com.hp.ecpa.EcpaStubServer <folder> <port>
 * It binds to localhost:<port> and answers GET (and HEAD) /<path> with the file
 * <folder>/<path> (200), or 404 where there is no such file. Nothing else.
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
import java.net.URI;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class EcpaStubServer {

	/**
	 * Serves the folder on localhost until the process is stopped
	 * @param args folder and port
	 * @throws IOException where the port cannot be bound
	 */
	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("Usage: java com.hp.ecpa.EcpaStubServer <folder> <port>");
			System.exit(2);
		}
		final File folder = new File(args[0]).getCanonicalFile();
		if (!folder.isDirectory()) {
			System.err.println("Not a folder: " + folder);
			System.exit(2);
		}
		int port = Integer.parseInt(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				try {
					serve(folder, exchange);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
		System.out.println("ECPA stub serving " + folder + " on http://localhost:" + port + "/");
	}

	/**
	 * Answers one request with a file of the folder
	 * @param folder served folder
	 * @param exchange request and answer
	 * @throws IOException where the answer cannot be written
	 */
	private static void serve(File folder, HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		URI uri = exchange.getRequestURI();
		if (!method.equals("GET") && !method.equals("HEAD")) {
			answer(exchange, 405, null, method);
			return;
		}
		String path = uri.getPath();
		File file = new File(folder, path).getCanonicalFile();
		if (!file.toPath().startsWith(folder.toPath()) || !file.isFile()) {
			answer(exchange, 404, null, method);
			return;
		}
		String name = file.getName().toLowerCase();
		exchange.getResponseHeaders().set("Content-Type",
				name.endsWith(".xml") ? "application/xml" : name.endsWith(".zip") ? "application/zip" : "application/octet-stream");
		answer(exchange, 200, Files.readAllBytes(file.toPath()), method);
	}

	/**
	 * Writes status and body and logs the request
	 * @param exchange request and answer
	 * @param status HTTP status
	 * @param body body, null for none
	 * @param method request method
	 * @throws IOException where the answer cannot be written
	 */
	private static void answer(HttpExchange exchange, int status, byte[] body, String method) throws IOException {
		System.out.println(status + " " + method + " " + exchange.getRequestURI());
		if (body == null || method.equals("HEAD")) {
			exchange.sendResponseHeaders(status, -1);
			return;
		}
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
