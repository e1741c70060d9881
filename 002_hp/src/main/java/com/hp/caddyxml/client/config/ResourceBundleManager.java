package com.hp.caddyxml.client.config;

import com.hp.caddyxml.common.util.RegistaryReader;

import java.util.ResourceBundle;

public class ResourceBundleManager {
	static ResourceBundle bundle = null;
	static {
		loadBundle();
	}

	public static void loadBundle() {

		try {
			System.out.println(RegistaryReader.getConfigPath()+"caddyxml");
			bundle = ResourceBundle.getBundle(RegistaryReader.getConfigPath()+"caddyxml");
			System.out.println("loaded bundle");
			
		}catch (Exception e) {
			System.out.println("Exception e");
			e.printStackTrace();
		}
	}

	public static String getString(final String key) {
		return bundle.getString(key);
	}

	public static void main(String[] args) {
	}
}
