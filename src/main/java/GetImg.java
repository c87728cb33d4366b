/*
 * Makes an 800 by 600 offscreen image from a packed, never-shown AWT frame.
 */
import java.awt.Frame;
import java.awt.Image;

class GetImg extends Frame {
  Image img;

  public GetImg() {
    super();
    pack();
    img = createImage(800, 600);
  }
}
