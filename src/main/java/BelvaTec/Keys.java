/*
 * Records key input from the frame's listener as flags. Escape ends Pong's loop, and typed z, x
 * and y each raise a flag that Pong acts on once and then clears with the matching flip method.
 */
package BelvaTec;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class Keys extends KeyAdapter {
	/**
	 * The game loop spins on this on the main thread while key events set it on the event thread;
	 * volatile makes that write visible to the loop.
	 */
	private volatile boolean ESC;
	private boolean UP;
	private boolean DOWN;
	private boolean LEFT;
	private boolean RIGHT;
	private boolean Z;
	private boolean X;
	private boolean Y = false;

	public boolean getESC() {
		return ESC;
	}

	public boolean getUP() {
		return UP;
	}

	public boolean getDOWN() {
		return DOWN;
	}

	public boolean getLEFT() {
		return LEFT;
	}

	public boolean getRIGHT() {
		return RIGHT;
	}

	public boolean getZ() {
		return Z;
	}

	public boolean getX() {
		return X;
	}

	public boolean getY() {
		return Y;
	}

	public void flipZ() {
		Z = !Z;
	}

	public void flipX() {
		X = !X;
	}

	public void flipY() {
		Y = !Y;
	}

	@Override
	public void keyPressed(KeyEvent ke) {
		if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
			ESC = true;
		}
	}

	@Override
	public void keyReleased(KeyEvent ke) {

	}

	@Override
	public void keyTyped(KeyEvent ke) {
		if (ke.getKeyChar() == 'z') {
			Z = true;
		}
		if (ke.getKeyChar() == 'x') {
			X = true;
		}
		if (ke.getKeyChar() == 'y') {
			Y = true;
		}
	}
}
