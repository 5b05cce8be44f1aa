/*
 * Holds one frame as parallel arrays: a part id and its x and y offsets at each index.
 */
package unnamed;

public final class SpriteFrame {
  public byte[] partIds;
  public short[] offsetX;
  public short[] offsetY;
}
