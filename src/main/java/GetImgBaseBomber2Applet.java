/*
 * Makes a 900 by 600 offscreen image from a packed AWT frame.
 */
import java.awt.Frame;
import java.awt.Image;

class GetImgBaseBomber2Applet extends Frame {
  Image img;

  public GetImgBaseBomber2Applet() {
    super();
    pack();
    img = createImage(900, 600);
  }
}
