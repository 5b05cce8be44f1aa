/*
 * Draws a character at its map position. paint turns map units into pixels with MapView.scale, and
 * draw then divides by BaseScreen.scale. animate flips between the two frames of the shared avatar
 * sprite.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** A character with its stats and bonuses, drawn with the shared avatar sprite. */
public class Avatar extends Walker {
	public int id;

	public int[] stats = new int[4];

	public int attackBonus, attackPercent, defenseBonus, defensePercent;

	public int facing;

	public int height = 24;

	int frame;

	final void draw(Graphics g, int x, int y, boolean feetAnchored) {
		// The frame is drawn 8 pixels left of x. When anchored at the feet its top is a full
		// height above y, otherwise half. Example: height 24 and y 100 give a top of 76 or 88.
		Sprites.get().avatar.drawFrame(g, x / BaseScreen.scale - 8, (feetAnchored ? y - height : y - height / 2) / BaseScreen.scale, frame);
	}

	final void animate() {
		// The frame alternates 0, 1, 0, 1.
		frame = (frame + 1) % 2;
	}

	public void paint(Graphics g) {
		draw(g, x * MapView.scale, y * MapView.scale, true);
		paintSpeech(g, (y - height) * MapView.scale);
	}
}
