/*
 * configure sets the geometry and makes the grid visible. After that, GameCanvas.update calls
 * update each tick when no popup or menu is open.
 */
package unnamed;

/**
 * Touch grid over the current ListScreen: a drag scrolls Scroller.offset within the content, a tap
 * selects the cell under it.
 */
public final class GridView {
	public boolean visible;

	private int x, y, cellW, cellH, contentW, contentH, viewW, viewH, count;

	private int startOffset;

	public final void configure(int x, int y, int cellW, int cellH, int contentW, int contentH, int viewW, int viewH, int count) {
		this.x = x;
		this.y = y;
		this.cellW = cellW;
		this.cellH = cellH;
		this.contentW = contentW;
		this.contentH = contentH;
		this.viewW = viewW;
		this.viewH = viewH;
		this.count = count;
		visible = true;
	}

	public final void update() {
		// Pointer events outside the view are ignored, including a release outside it.
		if (!main.GameCanvas.isPointerIn(x, y, viewW, viewH)) {
			return;
		}
		if (main.GameCanvas.pointerPressed) {
			// The offset at press time is the base that each drag adds to.
			startOffset = Scroller.offset;
		}
		if (main.GameCanvas.pointerDragged) {
			// The offset is clamped to 0 through contentH - viewH. Example: content 300 and view
			// 200 allow 0 to 100. If the content is shorter than the view, the offset stays 0.
			Scroller.offset = Math.max(0, Math.min(contentH - viewH, startOffset + main.GameCanvas.getDragOffset()));
		}
		// A release counts as a tap only within 10 pixels vertically of the press.
		if (main.GameCanvas.pointerReleased && MathUtil.abs(main.GameCanvas.getDragOffset()) < 10) {
			int column = (main.GameCanvas.pointerX - x) / cellW;
			// Example: x 0, y 40, 40-pixel cells and contentW 160 give 4 columns. A tap at (90,
			// 130) with offset 40 lands in column 2, row (130 - 40 + 40) / 40 = 3, so cell 14.
			int cell = (main.GameCanvas.pointerY - y + Scroller.offset) / cellH * (contentW / cellW) + column;
			// Cells past count are ignored. The current scene must be a ListScreen for the cast.
			if (cell < count) {
				((ListScreen) main.GameCanvas.currentScene).onSelect(cell, true);
			}
		}
	}
}
