/*
 * Starts the window game and the applet the way a user does and checks what the canvas does with
 * their input. Each test first clicks "apply" in the key mapper, then fills the settings form and
 * clicks start, and only then sends keys, since the canvas needs its mapper before a round can
 * run. The fields bb and app hold whatever the test started so that close can stop the round and
 * dispose every window afterwards. Waits poll shared fields such as keycode and running rather
 * than sleeping for a fixed time.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

/**
 * Drives both starts as their users do: the key mapper, the settings form, then keys in the round.
 */
public class BaseBomber2Test {
	BaseBomber2 bb;
	BaseBomber2Applet app;

	@After
	public void close() {
		// The round is stopped and noexit is cleared before the windows are disposed.
		if (bb != null) {
			bb.noexit = false;
			bb.xc.running = false;
		}
		if (app != null)
			app.destroy();
		for (Window w : Window.getWindows())
			w.dispose();
	}

	/**
	 * Checks the condition every 50 ms and fails after 100 checks, which is about five seconds.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			assertTrue("timed out", i < 100);
			Thread.sleep(50);
		}
	}

	static KeyboardMapperSwing mapper(Container c) throws InterruptedException {
		waitFor(() -> Arrays.stream(c.getComponents()).anyMatch(k -> k instanceof KeyboardMapperSwing));
		for (Component k : c.getComponents())
			if (k instanceof KeyboardMapperSwing)
				return (KeyboardMapperSwing) k;
		return null;
	}

	/** Opens the window game as main does and returns its key mapper. */
	KeyboardMapperSwing openGame() throws InterruptedException {
		bb = new BaseBomber2();
		return mapper(bb.getContentPane());
	}

	/**
	 * The form is only usable once the canvas holds the mapper (xc.km) and the properties form is
	 * shown.
	 */
	void apply(KeyboardMapperSwing km) throws InterruptedException {
		km.applybutton.doClick();
		waitFor(() -> bb.xc.km != null && bb.properties.isVisible());
	}

	/**
	 * Fills the two form fields and clicks start without waiting for the round to begin.
	 */
	void start(String bases, String enemies) {
		bb.bases.setText(bases);
		bb.enemies.setText(enemies);
		bb.startb.doClick();
	}

	XCanvasBaseBomber2 round(KeyboardMapperSwing km) throws InterruptedException {
		apply(km);
		start("3", "100");
		waitFor(() -> bb.xc.running);
		return bb.xc;
	}

	/** Presses a key in the window and waits until the canvas has taken it. */
	void press(int key) throws InterruptedException {
		bb.keyPressed(new KeyEvent(bb, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
		// A keycode of 0 means the canvas has consumed the key, so each press is handled before
		// the next one is sent.
		waitFor(() -> bb.keycode == 0);
	}

	@Test
	public void formStartsRoundWithItsNumbersAndRejectsOthers() throws InterruptedException {
		// "abc" must be rejected, leaving the form up and no round running; "2" and "5" then give
		// 2 bases and 5 enemy slots.
		apply(openGame());
		start("abc", "5");
		waitFor(() -> bb.result.getText().startsWith("Not a number: "));
		assertTrue(bb.properties.isVisible());
		assertFalse(bb.xc.running);
		start("2", "5");
		waitFor(() -> bb.xc.running);
		assertEquals(2, bb.xc.bases);
		assertEquals(5, bb.xc.enemyobj.length);
		assertFalse(bb.properties.isVisible());
		assertTrue(bb.xc.isVisible());
	}

	@Test
	public void keySetInMapperActsAsItsControl() throws InterruptedException {
		KeyboardMapperSwing km = openGame();
		// The event's source is fields[0], so the Left control is remapped to Q, and getKeyText
		// shows "Q".
		km.keyPressed(new KeyEvent(km.fields[0], KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_Q, 'q'));
		assertEquals("Q", km.fields[0].getText());
		round(km);
		press(KeyEvent.VK_Q);
		assertEquals(1, bb.xc.index);
	}

	/**
	 * Player one uses Left, Right, Enter and minus, and player two uses y, x, s and a. For each
	 * player the test chooses an index, enters status 1, turns alpha by 4 degrees (minus for Left,
	 * plus for x), fires, and goes back to status 0.
	 */
	@Test
	public void bothPlayersChooseAimFireAndGoBack() throws InterruptedException {
		XCanvasBaseBomber2 xc = round(openGame());
		press(KeyEvent.VK_LEFT);
		assertEquals(1, xc.index);
		press(KeyEvent.VK_RIGHT);
		press(KeyEvent.VK_RIGHT);
		assertEquals(2, xc.index);
		press(KeyEvent.VK_ENTER);
		assertEquals(1, xc.status);
		press(KeyEvent.VK_LEFT);
		assertEquals(-4.0, Math.toDegrees(xc.alpha[2]), 1e-9);
		press(KeyEvent.VK_ENTER);
		assertTrue(xc.flying);
		press(KeyEvent.VK_MINUS);
		assertEquals(0, xc.status);

		press(KeyEvent.VK_Y);
		assertEquals(1, xc.index2);
		press(KeyEvent.VK_X);
		press(KeyEvent.VK_X);
		assertEquals(2, xc.index2);
		press(KeyEvent.VK_S);
		assertEquals(1, xc.status2);
		press(KeyEvent.VK_X);
		assertEquals(4.0, Math.toDegrees(xc.alpha2[2]), 1e-9);
		press(KeyEvent.VK_S);
		assertTrue(xc.flying2);
		press(KeyEvent.VK_A);
		assertEquals(0, xc.status2);
	}

	@Test
	public void moveExplodesHitEnemiesCountsThroughAndShotsDownCraft() throws InterruptedException {
		XCanvasBaseBomber2 xc = round(openGame());
		// The round loop is stopped and given 300 ms to finish, so move() runs just once, on this
		// thread.
		xc.running = false;
		Thread.sleep(300);
		// The enemy sits on the first bomb at (500,200) and must explode. The enemy at x -238 is
		// expected to be counted as through and have its slot nulled. The shot and the craft share
		// (100,200) and are expected to be removed together.
		Enemy hit = new Enemy(500, 200);
		Enemy past = new Enemy(-238, 300);
		hit.started = past.started = true;
		xc.enemyobj = new Enemy[] { hit, past };
		xc.enemies = 2;
		xc.eliminated = xc.through = 0;
		xc.x = 500;
		xc.y = 200;
		xc.xdrift = xc.ydrift = 0;
		xc.flying = true;
		xc.x2 = xc.xend + 195;
		xc.xdrift2 = 10;
		xc.flying2 = true;
		Kugel shot = new Kugel(100, 200);
		YourCraft craft = new YourCraft(100, 200);
		xc.kugelobj = new Kugel[1000];
		xc.kugelobj[0] = shot;
		xc.yourcraftobj = new YourCraft[100];
		xc.yourcraftobj[0] = craft;
		xc.move();
		assertTrue(hit.exploded);
		assertEquals(1, xc.eliminated);
		assertFalse(xc.flying);
		assertNull(xc.enemyobj[1]);
		assertEquals(1, xc.through);
		assertFalse(xc.flying2);
		assertFalse(Arrays.asList(xc.yourcraftobj).contains(craft));
		assertFalse(Arrays.asList(xc.kugelobj).contains(shot));
	}

	@Test
	public void deleteEndsRoundAndFormStartsAnother() throws InterruptedException {
		XCanvasBaseBomber2 xc = round(openGame());
		// After DELETE the same canvas object must be reusable, since startb restarts that xc.
		press(KeyEvent.VK_DELETE);
		waitFor(() -> !xc.running && bb.properties.isVisible());
		assertFalse(xc.isVisible());
		bb.startb.doClick();
		waitFor(() -> xc.running && xc.isVisible());
	}

	@Test
	public void appletHostedByMainPlaysWithDefaultKeys() throws InterruptedException {
		// The applet keeps its default keys, which the mapper turns into the codes the applet
		// canvas tests. After a restart, destroy must end both threads within one second each.
		BaseBomber2Applet.main(new String[0]);
		app = BaseBomber2Applet.app;
		mapper(app.getContentPane()).applybutton.doClick();
		waitFor(() -> app.xc.km != null && app.properties.isVisible());
		app.startb.doClick();
		waitFor(() -> app.xc.running);
		for (int key : new int[] { KeyEvent.VK_LEFT, KeyEvent.VK_Y, KeyEvent.VK_DELETE }) {
			app.keyPressed(new KeyEvent(app, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
			waitFor(() -> app.xc.keycode == 0);
		}
		assertEquals(1, app.xc.index);
		assertEquals(1, app.xc.index2);
		waitFor(() -> !app.xc.running && app.properties.isVisible());
		app.startb.doClick();
		waitFor(() -> app.xc.running);
		app.destroy();
		app.t.join(1000);
		app.xc.t.join(1000);
		assertFalse(app.t.isAlive() || app.xc.t.isAlive());
	}
}
