import java.awt.Event;

/**
 * The key mapping screen for the applet: XCanvasBaseBomber2Applet tests the old AWT Event codes and
 * the chars of y, x, s, a and '-', so each control's key maps to those.
 */
public class KeyboardMapperAppletSwing extends KeyboardMapperSwing {
	private static final long serialVersionUID = -1385126377164591021L;

	public KeyboardMapperAppletSwing(BaseBomber2Applet app) {
		codes = new int[] { Event.LEFT, Event.RIGHT, Event.ENTER, '-', 'y', 'x', 's', 'a', Event.DELETE };
	}

}
