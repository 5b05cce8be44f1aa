/*
 * Map label that draws a tag image, an optional marker and text at its position times the map
 * scale. The frame counter cycles 0 to 7 from a random start, so frame/2 shifts the marker and
 * text by up to 3 units. paint draws nothing when option 1 is 1, a popup is open, the map scene is
 * current, or the point is off camera (with 10 px of slack below).
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class NameTag extends MapObject {
	private String text;
	private byte frame;
	
	public NameTag(String text, int x, int y) {
		this.type = 8;
		this.x = x;
		this.y = y;
		this.text = text;
		this.frame = (byte)MathUtil.random(8);
	}
	
	public final void advanceFrame() {
		this.frame++;
		if(this.frame >= 8) this.frame = 0;
	}
	
	public final void paint(Graphics g) {
		if(Settings.get().options[1] != 1 && main.GameCanvas.popup == null) {
			if(this.x * MapView.scale < Camera.get().x
			|| this.x * MapView.scale > Camera.get().x + main.GameCanvas.width
			|| this.y * MapView.scale < Camera.get().y
			|| this.y * MapView.scale > Camera.get().y + main.GameCanvas.height + 10
			|| main.GameCanvas.currentScene == MapScene.get())
			return;
			g.drawImage(Images.nameTag, this.x * MapView.scale, this.y * MapView.scale, 3);
			if(Sprites.get().marker != null)
			Sprites.get().marker.draw(0, this.x * MapView.scale, (this.y - 10 + this.frame / 2) * MapView.scale, 0, 33, g);
			main.GameCanvas.tagFont.drawString(g, text, this.x * MapView.scale, (this.y - 32 + this.frame / 2) * MapView.scale, 2);
		}
	}
}
