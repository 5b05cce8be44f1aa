/*
 * Loads images from the resources. load returns null after printing the error when an image cannot
 * be read.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Images {
	/**
	 * The image loads when the class first initialises.
	 */
	public static Image nameTag = load("/nametag.png");

	static Image load(String path) {
		try {
			return Image.createImage(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
