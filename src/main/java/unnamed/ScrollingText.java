package unnamed;

/** A line that scrolls left through a window when wider than it, then starts over. */
final class ScrollingText {
	final String text;

	final int width;

	int offset;

	ScrollingText(String text) {
		this.text = text;
		this.width = main.GameCanvas.smallFont.stringWidth(text);
	}

	/** A negative offset is a pause at the start. */
	final void scroll(int window) {
		// For example, width 100 and window 80: the offset climbs to 20, then resets to -20 and
		// pauses for 20 steps. A text that fits the window keeps resetting and never scrolls.
		if (++offset > width - window) {
			offset = -20;
		}
	}
}
