package com.hp.caddyxml.swt;

import java.util.HashMap;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Keeps the colours, fonts and images of the windows: each is made once and
 * then handed out again
 * 
 */
public class SWTResourceManager {

	/**
	 * Nothing here is ever disposed. Callers must not dispose returned objects, because every
	 * caller with the same key gets the same instance.
	 */
	private static HashMap<RGB, Color> colorMap = new HashMap<RGB, Color>();

	private static HashMap<String, Font> fontMap = new HashMap<String, Font>();

	private static HashMap<String, Image> imageMap = new HashMap<String, Image>();

	/**
	 * The colour of the given red, green and blue values
	 * 
	 * @param r
	 * @param g
	 * @param b
	 * @return Color
	 */
	public static Color getColor(int r, int g, int b) {
		RGB rgb = new RGB(r, g, b);
		Color color = colorMap.get(rgb);
		if (color == null) {
			// Display.getCurrent() is null off the SWT UI thread, so call these getters only from
			// that thread. The maps are not synchronized either.
			color = new Color(Display.getCurrent(), rgb);
			colorMap.put(rgb, color);
		}
		return color;
	}

	/**
	 * The font of the given name, size and SWT style
	 * 
	 * @param name
	 * @param size
	 * @param style
	 * @return Font
	 */
	public static Font getFont(String name, int size, int style) {
		// Key example: ("Arial", 10, SWT.BOLD) gives "Arial|10|1".
		String key = name + '|' + size + '|' + style;
		Font font = fontMap.get(key);
		if (font == null) {
			font = new Font(Display.getCurrent(), new FontData(name, size, style));
			fontMap.put(key, font);
		}
		return font;
	}

	/**
	 * The image of the given file
	 * 
	 * @param path
	 * @return Image
	 */
	public static Image getImage(String path) {
		Image image = imageMap.get(path);
		if (image == null) {
			// Keyed by the path string as given, so two spellings of the same file load two
			// images.
			image = new Image(Display.getCurrent(), path);
			imageMap.put(path, image);
		}
		return image;
	}
}
