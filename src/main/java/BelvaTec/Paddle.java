/*
 * Holds a paddle's state, with y at its vertical centre, and gives Pong its 6-unit-tall bounds and
 * its drawing. LeftPaddle and RightPaddle move it each frame and call dyRate for the fast tracking
 * speed.
 */
package BelvaTec;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class Paddle {
	protected double x;
	protected double y;
	protected double dy;
	protected int unit;
	protected int screenWidth;
	protected int screenHeight;

	public Paddle(int mX, int mY, int mUnit, int mScreenWidth, int mScreenHeight) {
		x = mX;
		y = mY;
		dy = 1;
		unit = mUnit;
		screenWidth = mScreenWidth;
		screenHeight = mScreenHeight;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public void setX(int newX) {
		x = newX;
	}

	/**
	 * Speed is a sixth of the distance to the ball, cut to an integer: a paddle at 100 and a ball
	 * at 160 give 10 pixels down, and any gap under 6 gives 0.
	 */
	protected double dyRate(int ballY) {
		int difference = (int) (Math.abs(y - ballY));
		if (difference < 1 && difference > -1) {
			return 0;
		}
		if (y < ballY) {
			return (difference / 6);
		} else {
			return (-difference / 6);
		}
	}

	public void setUnit(int newUnit) {
		unit = newUnit;
	}

	public Rectangle getBounds() {
		return new Rectangle((int) x, (int) y - 3 * unit, unit, unit * 6);
	}

	public void paint(Graphics2D g) {
		g.setColor(Color.WHITE);
		g.fillRect((int) x, (int) y - 3 * unit, unit, unit * 6);
	}

	public void updateForScreenChange(int newUnit, int newWidth, int newHeight) {
		unit = newUnit;
		screenWidth = newWidth;
		screenHeight = newHeight;
	}
}
