package map.proxy;

import com.amap.api.maps.model.Tile;

 /**
  * 给TileOverlay提供tile的接口,提供Tile对象，每一个Tile由x，y，zoom索引。
  */
public interface TileProvider {

  /**
   * This tile is to be returned when no tile image is available for the specified index.
   */
  public static final Tile NO_TILE = Tile.a(-1,-1,null);

  /**
   * 图片的宽度
   */
 int getTileWidth();

  /**
   * 图片的高度
   */
int getTileHeight();

  /**
   * Enables TileOverlay to retrieve tile images to display.
   *
   * @see Tile
   */
  Tile getTile(int x, int y, int z);
}
