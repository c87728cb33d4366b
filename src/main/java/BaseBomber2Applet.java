/*
 * Runs the same game as an applet, or inside a frame when started through main. init builds the
 * settings panel, loads the images from the classpath root through the static getImage, waits for
 * them, and starts a worker thread on run(). The worker shows a KeyboardMapperAppletSwing until it
 * closes, passes it to xc, then polls every 100 ms for the start flag and calls xc.startitm with
 * the parsed bases and enemies. Key codes are forwarded to xc as they arrive. destroy clears
 * noexit and xc.running so both loops can end.
 */
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BaseBomber2Applet
  extends JApplet
  implements Runnable, ActionListener, KeyListener {
  JPanel properties;
  JLabel basesl;
  JTextField bases;
  JLabel enemiesl;
  JTextField enemies;
  JButton startb;
  JTextField result;
  /**
   * Volatile because destroy writes it from the host's thread while the worker reads it in both of
   * its loops.
   */
  volatile boolean noexit = true;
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
  XCanvasBaseBomber2Applet xc;
  /**
   * The static getImage reaches the toolkit and class through this field, so it must be set before
   * any image is loaded.
   */
  static BaseBomber2Applet app;
  int keycode = 0;
  private static final long serialVersionUID = -2945010243620570387L;


  public BaseBomber2Applet() {}

  public void init() {
    // Must come first: if app is still null, getImage throws inside its try and returns null for
    // every image.
    app = this;
    setSize(810, 480);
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

    // Goes through the classpath lookup rather than the working directory, so images packed with
    // the classes are found.
    boden = getImage("boden.gif");
    towers5 = getImage("towers5.gif");
    String n = "ships";
    for (int i = 0; i < 21; i++) {
      ships[i] = getImage(n + (i + 1) + ".gif");
    }
    String n2 = "bigexplo";
    for (int i = 0; i < 3; i++) {
      bigexplo[i] = getImage(n2 + (i + 1) + ".gif");
    }
    String n3 = "yourcraft";
    for (int i = 0; i < 3; i++) {
      yourcraft[i] = getImage(n3 + (i + 1) + ".gif");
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
      // Same wait as the window version: every image under ID 0 has loaded or failed, and an
      // interrupt is ignored.
      tracker.waitForID(0);
    } catch (Exception e) {}

    gi = new GetImgBaseBomber2();
    xc = new XCanvasBaseBomber2Applet(this);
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
    KeyboardMapperAppletSwing km = new KeyboardMapperAppletSwing(this);
    add(km);
    km.setBounds(0, 40, 400, 400);
    km.setVisible(true);
    requestFocus();
    // Checked every 100 ms until the mapper reports closed (or destroy ends the worker); only then
    // is xc given it.
    while (!km.closed && noexit) {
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
        // Reset before parsing so that a failed parse waits for another click rather than
        // repeating on every 100 ms poll.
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
          result.setText("Not a number: " + err);
        }
      }
    }
  }

  /**
   * The host calls this when the applet is unloaded; it ends the worker's and the canvas's loops.
   */
  public void destroy() {
    noexit = false;
    xc.running = false;
  }

  public static Image getImage(String name) {
    try {
      // For "ships3.gif" this looks up "/ships3.gif", which the leading slash resolves from the
      // classpath root rather than this class's package.
      URL imgURL = app.getClass().getResource("/" + name);
      return app.getToolkit().getImage(imgURL);
    } catch (Exception e) {
      return null;
    }

  }

  public static void main(String[] args) {
    BaseBomber2Applet p = new BaseBomber2Applet();
    // No applet host runs here: a frame like the window game's hosts the applet.
    JFrame f = new JFrame("Astro Solutions BaseBomber2");
    f.setSize(810, 480);
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.add(p);
    f.setVisible(true);
    // Nothing else calls init here, so this is what builds the UI and starts the worker.
    p.init();
  }

  // for key control
  public void keyTyped(KeyEvent ke) {}

  public void keyPressed(KeyEvent ke) {
    requestFocus();
    process(ke);
  }

  public void keyReleased(KeyEvent ke) {}

  public void process(KeyEvent ke) {
    keycode = ke.getKeyCode();
    // Pushed straight into xc, so it holds the latest key without reading this applet.
    xc.keycode = keycode;
  }

  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == startb) {
      startit = true;
    }
  }


}
