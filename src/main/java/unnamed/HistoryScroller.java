/*
 * Shows a popup list of icon-and-label rows that scrolls by drag, fling, or keys 2 and 8. update
 * runs once per frame. It turns input into a target offset in targetY, applies fling decay and
 * overscroll limits, then eases scrollPos toward targetY. paint draws the rows clipped to the
 * panel and shifted by scrollPos. paint reads labels at each icon index, so labels must be at
 * least as long as icons.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class HistoryScroller extends PopupDialog {
	private short[] icons;

	private String[] labels;

	private int panelWidth;

	private int panelHeight;

	private int rowHeight;

	private int targetY;

	private int scrollPos;

	private int scrollVel;

	private int scrollDelta;

	private int maxScroll;

	private int anchorPos;

	private boolean dragging = false;

	private int flingSpeed;

	private int frame;

	private int dragStartFrame;

	private int dragStartY;

	public HistoryScroller(short[] icons, String[] labels) {
		this.icons = icons;
		this.labels = labels;
		this.commandItem = new MenuItem(Strings.commandLabel, null);
		this.panelHeight = 150 * Layout.scale;
		this.panelWidth = 0;
		// Width becomes the widest label plus 40*scale for the icon column.
		for (int i = 0; i < labels.length; i++) {
			int textW = main.GameCanvas.mainFont.stringWidth(labels[i]) + 40 * Layout.scale;
			if (textW > this.panelWidth)
				this.panelWidth = textW;
		}

		this.rowHeight = Layout.lineHeight + 5 * Layout.scale;
		// Total row height minus the visible area. For example, 10 rows of 20 px with a 150 px
		// panel at scale 1 gives 200 - 140 = 60. A list that fits is clamped to 0.
		this.maxScroll = icons.length * this.rowHeight - (this.panelHeight - 10 * Layout.scale);
		if (this.maxScroll < 0)
			this.maxScroll = 0;
	}

	@Override
	public final void update() {
		this.frame++;
		boolean keyScrolled = false;
		if (main.GameCanvas.pointerPressed && main.GameCanvas.isPointerIn((main.GameCanvas.width - this.panelWidth) / 2,
				(main.GameCanvas.height - this.panelHeight) / 2, this.panelWidth, this.panelHeight) && !this.dragging) {
			// Captures the offset at touch-down, so drag offsets apply relative to where scrolling
			// stood.
			this.anchorPos = this.scrollPos;
			this.dragging = true;
			this.flingSpeed = 0;
		}
		if (this.dragging) {
			int dragOffset = main.GameCanvas.getDragOffset();
			if (main.GameCanvas.pointerDragged) {
				// Every third tick the fling reference point moves, so the release speed reflects
				// only recent movement.
				if (main.GameCanvas.tick % 3 == 0) {
					this.dragStartY = main.GameCanvas.pointerY;
					this.dragStartFrame = this.frame;
				}
				this.targetY = this.anchorPos + dragOffset;
				this.flingSpeed = 0;
				// Past either end the drag moves at half rate, giving rubber-band resistance.
				if (this.targetY < 0 || this.targetY > this.maxScroll) {
					this.targetY = this.anchorPos + dragOffset / 2;
				}
				this.scrollPos = this.targetY;
			}
			if (main.GameCanvas.pointerReleased) {
				this.dragging = false;
				int elapsedFrames = this.frame - this.dragStartFrame;
				int dragDistance = this.dragStartY - main.GameCanvas.pointerY;
				// A fling needs more than 40 px within 10 frames while inside the bounds. For
				// example, 60 px over 3 frames gives 60 / 3 * 10 = 200.
				if (MathUtil.abs(dragDistance) > 40 && elapsedFrames < 10
						&& this.targetY > 0 && this.targetY < this.maxScroll) {
					this.flingSpeed = dragDistance / elapsedFrames * 10;
				}
				this.dragStartFrame = -1;
				if (Math.abs(dragOffset) < 10) {
					this.targetY = this.anchorPos + dragOffset;
				}
			}
		}

		if (main.GameCanvas.keys[2]) {
			this.targetY -= Layout.lineHeight;
			keyScrolled = true;
		} else if (main.GameCanvas.keys[8]) {
			keyScrolled = true;
			this.targetY += Layout.lineHeight;
		}
		if (keyScrolled) {
			if (this.targetY < 0) {
				this.targetY = 0;
			}
			if (this.targetY > this.maxScroll) {
				this.targetY = this.maxScroll;
			}
		}
		// Outside the bounds the fling loses a quarter each frame and moves at a twentieth of its
		// speed. Overshoot is capped at half the panel height, where the fling stops and the
		// target snaps to the nearest end.
		if (this.flingSpeed != 0) {
			if (this.scrollPos < 0 || this.scrollPos > this.maxScroll) {
				this.flingSpeed -= this.flingSpeed / 4;
				this.scrollPos += this.flingSpeed / 20;
				if (this.flingSpeed / 10 <= 1) {
					this.flingSpeed = 0;
				}
			}
			if (this.scrollPos < 0) {
				if (this.scrollPos < -this.panelHeight / 2) {
					this.scrollPos = -this.panelHeight / 2;
					this.targetY = 0;
					this.flingSpeed = 0;
				}
			} else if (this.scrollPos > this.maxScroll) {
				if (this.scrollPos > this.maxScroll + this.panelHeight / 2) {
					this.scrollPos = this.maxScroll + this.panelHeight / 2;
					this.targetY = this.maxScroll;
					this.flingSpeed = 0;
				}
			} else {
				this.scrollPos += this.flingSpeed / 10;
			}
			this.targetY = this.scrollPos;
			this.flingSpeed -= this.flingSpeed / 10;
			if (this.flingSpeed / 10 == 0) {
				this.flingSpeed = 0;
			}
		} else if (this.scrollPos < 0) {
			this.targetY = 0;
		} else if (this.scrollPos > this.maxScroll) {
			this.targetY = this.maxScroll;
		}
		// ease the scroll position toward the target in fixed point
		if (this.scrollPos != this.targetY) {
			// Fixed point with 4 fractional bits. The gap times 4 adds to the velocity, the whole
			// part (>>4) moves the position, and the low 4 bits carry over. For example, a gap of
			// 10 gives 40, which moves 2 px and keeps 8.
			this.scrollDelta = this.targetY - this.scrollPos << 2;
			this.scrollVel += this.scrollDelta;
			this.scrollPos += this.scrollVel >> 4;
			this.scrollVel &= 0xf;
		}
		super.update();
	}

	@Override
	public final void paint(Graphics g) {
		main.GameCanvas.dialogFrame.drawFrame(g, (main.GameCanvas.width - this.panelWidth) / 2, (main.GameCanvas.drawHeight - this.panelHeight) / 2
				- (Theme.titleHeight + 3 * Layout.scale), this.panelHeight + (Theme.titleHeight + 3 * Layout.scale), this.panelWidth,
				0, 0, Theme.get().borderColor, Theme.get().backgroundColor, Theme.titleHeight, 1, 1, Theme.get().titleColor,
				Theme.get().titleTextColor, Texts.history);
		main.GameCanvas.prepare(g);
		// Moves the origin to the panel's top-left and clips a 5*scale band at the top and bottom.
		// Shifting by -scrollPos then scrolls the rows under that clip.
		g.translate((main.GameCanvas.width - this.panelWidth) / 2, (main.GameCanvas.drawHeight - this.panelHeight) / 2);
		g.setClip(0, 5 * Layout.scale, this.panelWidth, this.panelHeight - 10 * Layout.scale);
		g.translate(0, -this.scrollPos);
		for (int i = 0; i < this.icons.length; i++) {
			ItemData.drawIcon(g, this.icons[i], 15 * Layout.scale, 15 * Layout.scale + i * this.rowHeight, 3);
			main.GameCanvas.mainFont.drawString(g, this.labels[i], 35 * Layout.scale, 15 * Layout.scale + i * this.rowHeight - Layout.lineHeight / 2, 0);
		}
		super.paint(g);
	}
}
