/*
 * Runs the game in its own window. The constructor builds a settings panel with bases and enemies
 * fields and a start button, loads GIF images from the working directory and waits for them, then
 * adds a hidden xc and starts a worker thread on run(). The worker first shows a
 * KeyboardMapperSwing panel until its closed flag turns true and hands it to xc. It then polls
 * every 100 ms for the start flag that the button sets, and calls xc.startitm with the two parsed
 * fields.
 */
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BaseBomber2 extends JFrame implements Runnable, ActionListener, KeyListener {
	JPanel properties;
	JLabel basesl;
	JTextField bases;
	JLabel enemiesl;
	JTextField enemies;
	JButton startb;
	JTextField result;
	/**
	 * Keeps the worker's polling loop in run() going.
	 */
	boolean noexit = true;
	/**
	 * Written by actionPerformed on the event thread and cleared by the worker; volatile so the
	 * worker's 100 ms poll sees the write.
	 */
	volatile boolean startit = false;
	volatile boolean isrunning = false;
	Image boden;
	Image towers5;
	Image[] ships = new Image[21];
	Image[] bigexplo = new Image[3];
	Image[] yourcraft = new Image[3];
	MediaTracker tracker;
	Thread t;

	GetImgBaseBomber2 gi;
	XCanvasBaseBomber2 xc;
	volatile int keycode = 0;
	private static final long serialVersionUID = -2945010243620570387L;


	public BaseBomber2() {
		super("Astro Solutions BaseBomber2");
		pack();
		setSize(810, 480);
		// With no layout manager, each child keeps exactly the bounds set on it below.
		setLayout(null);
		setVisible(true);
		properties = new JPanel();
		properties.setLayout(null);
		basesl = new JLabel("Bases: ");
		bases = new JTextField("3");
		enemiesl = new JLabel("Enemies: ");
		enemies = new JTextField("100");
		startb = new JButton("start");
		result = new JTextField("use integer number");
		add(properties);
		properties.setBounds(0, 0, 400, 480);
		properties.add(basesl);
		basesl.setBounds(100, 100, 200, 27);
		properties.add(bases);
		bases.setBounds(100, 130, 200, 27);
		properties.add(enemiesl);
		enemiesl.setBounds(100, 160, 200, 27);
		properties.add(enemies);
		enemies.setBounds(100, 190, 200, 27);
		properties.add(startb);
		startb.setBounds(100, 220, 200, 27);
		properties.add(result);
		result.setBounds(100, 250, 200, 27);
		properties.setVisible(true);
		startb.addActionListener(this);
    setDefaultCloseOperation(EXIT_ON_CLOSE);

    boden = getToolkit().getImage("boden.gif");
    towers5 = getToolkit().getImage("towers5.gif");
    String n = "ships";
    for (int i = 0; i < 21; i++) {
      // Builds file names ships1.gif through ships21.gif, resolved against the working directory.
      ships[i] = getToolkit().getImage(n + (i + 1) + ".gif");
    }
    String n2 = "bigexplo";
    for (int i = 0; i < 3; i++) {
      bigexplo[i] = getToolkit().getImage(n2 + (i + 1) + ".gif");
    }
    String n3 = "yourcraft";
    for (int i = 0; i < 3; i++) {
      yourcraft[i] = getToolkit().getImage(n3 + (i + 1) + ".gif");
    }
    tracker = new MediaTracker(this);
    tracker.addImage(boden, 0);
    tracker.addImage(towers5, 0);
    for (int i = 0; i < 21; i++) {
      tracker.addImage(ships[i], 0);
    }
    for (int i = 0; i < 3; i++) {
      tracker.addImage(bigexplo[i], 0);
    }
    for (int i = 0; i < 3; i++) {
      tracker.addImage(yourcraft[i], 0);
    }
    try {
      // Blocks until every image registered under ID 0 has loaded or failed; an interrupt is
      // swallowed and setup goes on.
      tracker.waitForID(0);
    } catch (Exception e) {}

		gi = new GetImgBaseBomber2();
		xc = new XCanvasBaseBomber2(this);
		add(xc);
		xc.setBounds(0, 40, 900, 500);
		xc.setVisible(false);
		addKeyListener(this);
    requestFocus();
		t = new Thread(this);
		t.start();
	}

	public void run() {
		properties.setVisible(false);
		KeyboardMapperSwing km = new KeyboardMapperSwing();
		add(km);
		km.setBounds(0, 40, 400, 400);
    km.setVisible(true);
    requestFocus();
		// Polls every 100 ms; xc gets the mapper and the settings panel comes back only once the
		// mapper reports closed.
		while (!km.closed) {
      try {
        t.sleep(100);
      } catch (Exception e) {}
		}
		xc.km = km;
		properties.setVisible(true);
    requestFocus();
		while (noexit) {
			try {
				t.sleep(100);
			} catch (Exception e) {}
      if (startit) {
        // Cleared before parsing so a bad entry is reported once, and the worker then waits for
        // the next click instead of retrying on every poll.
        startit = false;
        try {
          int b = Integer.parseInt(bases.getText());
          int e = Integer.parseInt(enemies.getText());
          properties.setVisible(false);
          xc.setVisible(true);
          xc.startitm(b, e);
          requestFocus();
          isrunning = true;
        } catch (Exception err) {
          // parseInt throws for text like "abc" or "3.5"; the settings panel stays visible for
          // another try.
          result.setText("Not a number: " + err);
        }
      }
    }
  }

	public static void main(String[] args) {
		new BaseBomber2();
	}

	// for key control
  public void keyTyped(KeyEvent ke) {}
  public void keyPressed(KeyEvent ke) {
    requestFocus();
    process(ke);
  }
	public void keyReleased(KeyEvent ke) {}
  public void actionPerformed(ActionEvent ae) {
    if( ae.getSource() == startb ) {
			startit = true;
    }
  }


  public void process(KeyEvent ke) {
    // Only the most recent key is kept, and each press overwrites the one before.
    keycode = ke.getKeyCode();
  }

}
