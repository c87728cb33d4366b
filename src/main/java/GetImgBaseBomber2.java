/*
 * Gives an extra offscreen image area. pack makes this never-shown frame displayable, so
 * createImage returns a 900 by 600 image rather than null.
 */
import java.awt.Image;

import javax.swing.JFrame;

//--------------------------------------------------
//
// to get an extra Image area
//
//--------------------------------------------------

class GetImgBaseBomber2 extends JFrame {
  Image img;
  private static final long serialVersionUID = -8478639040178665797L;

  public GetImgBaseBomber2() {
    super();
    pack();
    img = createImage(900, 600);
  }
}
