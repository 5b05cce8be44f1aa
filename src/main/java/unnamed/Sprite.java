/*
 * Draws either the whole sheet image or a composed frame whose parts are regions cut from that
 * sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Sprite {
  public Image sheet;
  public SpriteRegion[] regions;
  public byte[] frameMap;
  public short baseSize;
  public SpriteFrame[] frames;

  public final void drawFrame(Graphics g, int x, int y, int frameIndex) {
    // frameMap turns a frame index into a frames entry. Each part then finds its region by id with
    // a linear search.
    SpriteFrame frame = frames[frameMap[frameIndex]];
    for (int i = 0; i < frame.offsetX.length; i++) {
      byte partId = frame.partIds[i];
      SpriteRegion region = null;
      for (int j = 0; j < this.regions.length; j++) {
        if (this.regions[j].id == partId) {
          region = this.regions[j];
          break;
        }
      }
      // Region bounds, origin and part offsets are all multiplied by BaseScreen.scale, so callers
      // pass unscaled coordinates. Transform 0 and anchor 0 draw each part untransformed from its
      // top-left corner.
      g.drawRegion(sheet,
          region.x * BaseScreen.scale,
          region.y * BaseScreen.scale,
          region.width * BaseScreen.scale,
          region.height * BaseScreen.scale,
          0,
          x * BaseScreen.scale + frame.offsetX[i] * BaseScreen.scale,
          y * BaseScreen.scale + frame.offsetY[i] * BaseScreen.scale,
          0);
    }
  }

  public final void draw(Graphics g, int x, int y, int anchor) {
    g.drawImage(sheet, x, y, anchor);
  }
}
