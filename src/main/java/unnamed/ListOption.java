/*
 * The icon loads once, at construction. paint shifts the label right by Layout.lineHeight, so the
 * space is kept even when the icon failed to load.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A menu entry with an icon before its label. */
final class ListOption extends MenuItem {
	private final Image icon;

	ListOption(String icon, String label, Action action) {
		super(label, action);
		// The icon name is resolved from the resource root.
		this.icon = Images.load("/" + icon);
	}

	public final void paint(Graphics g, int x, int y) {
		if (icon != null) {
			g.drawImage(icon, x, y, Graphics.TOP | Graphics.LEFT);
		}
		super.paint(g, x + Layout.lineHeight, y);
	}
}
