/**
 * An enemy shot; the canvases fire it at an enemy's nose and move it left each tick.
 */
class Kugel {
  int xpos, ypos;

  public Kugel(int x, int y) {
    xpos = x;
    ypos = y;
  }

}
