import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Key mapping screen: one field per game control shows the key set for it; click a field and press
 * a key to set another. "apply" turns the mapping on and closes the screen.
 */
public class KeyboardMapperSwing extends JPanel implements ActionListener, KeyListener {
	String[] names = { "Left", "Right", "Enter", "minus (back)", "y", "x", "s", "a", "DELETE" };
	/**
	 * The key set for each control, as KeyEvent.getKeyCode() gives it.
	 */
	int[] keys = { KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER, KeyEvent.VK_MINUS,
			KeyEvent.VK_Y, KeyEvent.VK_X, KeyEvent.VK_S, KeyEvent.VK_A, KeyEvent.VK_DELETE };
	/**
	 * The code that the canvas tests for each control; getKeyCode returns it for that control's key.
	 */
	int[] codes = keys.clone();
	JTextField[] fields = new JTextField[names.length];
	JButton applybutton;
	boolean applyb = false;
	volatile boolean closed = false;
	private static final long serialVersionUID = 5177602366530212493L;

	public KeyboardMapperSwing() {
		setLayout(null);
		JLabel info = new JLabel("Click a field, then press the key for that control.");
		add(info);
		info.setBounds(20, 0, 360, 27);
		for (int i = 0; i < names.length; i++) {
			JLabel l = new JLabel(names[i] + ": ");
			add(l);
			l.setBounds(50, 30 + i * 30, 130, 27);
			fields[i] = new JTextField(KeyEvent.getKeyText(keys[i]));
			fields[i].setEditable(false);
			fields[i].addKeyListener(this);
			add(fields[i]);
			fields[i].setBounds(180, 30 + i * 30, 170, 27);
		}
		applybutton = new JButton("apply");
		add(applybutton);
		applybutton.setBounds(100, 310, 200, 27);
		applybutton.addActionListener(this);
	}

	/**
	 * Returns the control's code for a key that is set for a control, any other key unchanged.
	 */
	public int getKeyCode(int keycode) {
		for (int i = 0; i < keys.length; i++) {
			if (keys[i] == keycode)
				return codes[i];
		}
		return keycode;
	}

	public void keyTyped(KeyEvent ke) {}
	public void keyPressed(KeyEvent ke) {
		for (int i = 0; i < fields.length; i++) {
			if (ke.getSource() == fields[i]) {
				keys[i] = ke.getKeyCode();
				fields[i].setText(KeyEvent.getKeyText(keys[i]));
			}
		}
		ke.consume();
	}
	public void keyReleased(KeyEvent ke) {}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == applybutton) {
			applyb = true;
			closed = true;
			setVisible(false);
		}
	}

}
