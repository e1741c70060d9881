/*
 * Standalone check that an HTTP download works through a proxy. It resolves the host, sets the
 * JVM-wide proxy system properties, then connects and reads the response byte by byte, discarding
 * it. Any IOException, including a failed name lookup, is printed.
 */
package com.hp.caddyxml.handler;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadTest {

    public static void main(String str[]) {
        try {
            URL url = new URL("http://download.example");
            InetAddress.getByName("download.example");
            // The properties are set before openConnection, so this connection picks them up.
            System.getProperties().put("proxySet", "true");
            System.getProperties().put("http.proxyHost", "proxy.example");
            System.getProperties().put("http.proxyPort", "8080");
            URLConnection connection = url.openConnection();
            connection.connect();
            int c;
            DataInputStream dataInput = new DataInputStream(connection.getInputStream());
            while ((c = dataInput.read()) != -1) {
            }
        } catch (IOException w) {
            w.printStackTrace();
        }
    }

}
