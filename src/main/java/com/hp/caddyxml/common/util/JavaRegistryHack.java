/*
 * Reads two registry values by calling non-public methods of the platform Preferences
 * implementation through reflection. It opens a key under the user root, queries one value and
 * closes the key, then does the same under the system root. Each handle is closed before the next
 * key is opened. A failed lookup or call jumps to the single catch, which prints the stack trace
 * and skips the remaining steps.
 */
package com.hp.caddyxml.common.util;

import java.lang.reflect.Method;
import java.util.prefs.Preferences;

/**
 * The Class JavaRegistryHack.
 */
public class JavaRegistryHack {
	
	/** The Constant HKEY_CURRENT_USER. */
	private static final int HKEY_CURRENT_USER = 0x80000001;
	/** The Constant KEY_QUERY_VALUE. */
	private static final int KEY_QUERY_VALUE = 0x0001;
	/** The Constant KEY_SET_VALUE. */
	private static final int KEY_SET_VALUE = 0x0002;
	/** The Constant KEY_READ. */
	private static final int KEY_READ = 0x20019;

	/**
	 * The main method.
	 *
	 * @param args the arguments
	 */
	public static void main(String[] args) {

		Preferences userRoot = Preferences.userRoot();
		Preferences systemRoot = Preferences.systemRoot();

		Class<? extends Preferences> clz = userRoot.getClass();
		try {

			// setAccessible lifts the access checks so that these non-public methods can be
			// invoked.
			Method openKey = clz.getDeclaredMethod("openKey", new Class[] { byte[].class, int.class, int.class });
			openKey.setAccessible(true);

			Method closeKey = clz.getDeclaredMethod("closeKey", new Class[] { int.class });
			closeKey.setAccessible(true);

			// The methods are looked up on the user root's class but are also invoked on
			// systemRoot, so both roots must share that class.
			Method WindowsRegQueryValueEx = clz.getDeclaredMethod("WindowsRegQueryValueEx",
					new Class[] { int.class, byte[].class });
			WindowsRegQueryValueEx.setAccessible(true);

			Method WindowsRegEnumValue = clz.getDeclaredMethod("WindowsRegEnumValue1",
					new Class[] { int.class, int.class, int.class });
			WindowsRegEnumValue.setAccessible(true);

			Method WindowsRegQueryInfoKey = clz.getDeclaredMethod("WindowsRegQueryInfoKey1", int.class);
			WindowsRegQueryInfoKey.setAccessible(true);

			Preferences userSelectedPreference = null;

			Integer valueContext = null;
			String valueName = null;
			String userName = null;
			Integer idx = -1;

			// The key path is passed as a zero-terminated byte array. The returned Integer is the
			// handle that the query and closeKey use.
			idx = (Integer) openKey.invoke(userRoot, new Object[] { toCString("HKEY_CURRENT_USER/userData"),
					Integer.valueOf(KEY_READ), Integer.valueOf(KEY_READ) });

			{
				userSelectedPreference = userRoot;
				valueName = "ProxyServer";
				valueContext = idx;
				byte[] ret = (byte[]) WindowsRegQueryValueEx.invoke(userSelectedPreference, new Object[] { valueContext,
						toCString(valueName) });
				// A null result becomes null instead of a String; trim drops trailing characters
				// such as a terminating zero byte.
				String valS = ret != null ? new String(ret).trim() : null;

			}

			closeKey.invoke(Preferences.userRoot(), new Object[] { idx });

			idx = (Integer) openKey.invoke(systemRoot, new Object[] { toCString("SOFTWARE\\Microsoft\\Internet Explorer"),
					Integer.valueOf(KEY_READ), Integer.valueOf(KEY_READ) });

			{
				userSelectedPreference = systemRoot;
				valueName = "Version";
				valueContext = idx;
				byte[] ret = (byte[]) WindowsRegQueryValueEx.invoke(userSelectedPreference, new Object[] { valueContext,
						toCString(valueName) });
				String valS = ret != null ? new String(ret).trim() : null;

			}

			closeKey.invoke(Preferences.systemRoot(), new Object[] { idx });

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * To c string.
	 *
	 * @param str the str
	 * @return the byte[]
	 */
	private static byte[] toCString(String str) {
		// Each char is narrowed to its low 8 bits and a zero byte ends the array, so "ab" becomes
		// {97, 98, 0}. Chars above 255 lose their high bits.
		byte[] result = new byte[str.length() + 1];
		for (int i = 0; i < str.length(); i++) {
			result[i] = (byte) str.charAt(i);
		}
		result[str.length()] = 0x00;
		return result;
	}

}
