/*
 * A walking map object that derives its tile from its position and shows a timed speech bubble.
 * say sets the text and a 60-tick countdown. advanceFrame clears the text when the countdown
 * reaches zero. paintSpeech draws a white rounded box above the given top edge, centred on the
 * object's x.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** A map object that walks the 24-unit tile grid and can say a line. */
public abstract class Walker extends MapObject {
	String speech;

	int speechTicks;

	/**
	 * Integer division by 24, so x 47 is tile 1 and x 48 is tile 2.
	 */
	static int getTileX(Walker walker) {
		return walker.x / 24;
	}

	static int getTileY(Walker walker) {
		return walker.y / 24;
	}

	static void say(Walker walker, String text) {
		walker.speech = text;
		walker.speechTicks = 60;
	}

	public void advanceFrame() {
		// Only a positive counter is decremented. A counter set to 60 by say clears the speech on
		// the 60th call, and a counter already at 0 is left alone.
		if (speechTicks > 0 && --speechTicks == 0) {
			speech = null;
		}
	}

	final void paintSpeech(Graphics g, int top) {
		if (speech != null) {
			int w = main.GameCanvas.smallFont.stringWidth(speech) + 6;
			int h = main.GameCanvas.smallFont.getHeight() + 2;
			g.setColor(0xffffff);
			// x is in map units and is multiplied by MapView.scale to get pixels. The bubble's
			// bottom edge sits at top.
			g.fillRoundRect(x * MapView.scale - w / 2, top - h, w, h, 6, 6);
			main.GameCanvas.tagFont.drawString(g, speech, x * MapView.scale, top - h + 1, 2);
		}
	}
}
