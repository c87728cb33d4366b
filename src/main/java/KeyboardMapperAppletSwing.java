/**
 * The key mapping screen for the applet: XCanvasBaseBomber2Applet tests the old AWT values (1006 and
 * 1007 for Left and Right, the chars of y, x, s, a and '-'), so each control's key maps to those.
 */
public class KeyboardMapperAppletSwing extends KeyboardMapperSwing {
	private static final long serialVersionUID = -1385126377164591021L;

	public KeyboardMapperAppletSwing(BaseBomber2Applet app) {
		codes = new int[] { 1006, 1007, 10, '-', 'y', 'x', 's', 'a', 127 };
	}

}
