/*
 * Holds the ball's position (its top-left corner) and velocity as doubles, and its side length,
 * which is half the game unit. Pong adds the velocity each frame, changes it on bounces and tests
 * the ball against paddle bounds.
 */
package BelvaTec;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class Ball {
	private double x;
	private double y;
	private double dx;
	private double dy;
	private int unit;

	public Ball(int mX, int mY, int mUnit) {
		x = mX;
		y = mY;
		dx = mUnit * .75;
		dy = mUnit * .25;
		unit = mUnit / 2;
	}

	/**
	 * Rebuilds the starting horizontal speed from the halved size, so an odd unit loses a pixel:
	 * unit 13 gives size 6, and (int) (12 * .75) = 9, against the 9.75 set in the constructor.
	 */
	public int genDx() {
		return (int) (unit * 2 * .75);
	}

	public int genDy() {
		return (int) (unit * 2 * .25);
	}

	public void paint(Graphics2D g) {
		g.setColor(Color.WHITE);
		g.fillRect((int) x, (int) y, unit, unit);
	}

	public boolean intersects(Rectangle b) {
		return b.intersects(new Rectangle((int) x, (int) y, unit, unit));
	}

	public void setUnit(int newUnit) {
		unit = (newUnit / 2);
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getDX() {
		return dx;
	}

	public double getDY() {
		return dy;
	}

	public void addX(double a) {
		x += a;
	}

	public void addY(double a) {
		y += a;
	}

	public void setX(double a) {
		x = a;
	}

	public void setY(double a) {
		y = a;
	}

	public void setDX(double a) {
		dx = a;
	}

	public void setDY(double a) {
		dy = a;
	}

}
