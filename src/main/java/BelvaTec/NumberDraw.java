/*
 * Draws decimal numbers as blocky digits. The string overload splits the text into single digits,
 * getNum maps each one to a 6-by-3 grid, and the grid overload fills one unit-sized square for
 * each 1 cell. Pong keeps the unit in step with the screen through setUnit.
 */
package BelvaTec;

import java.awt.Color;
import java.awt.Graphics2D;

public class NumberDraw {

	private int unit;
	private Color c;

	public NumberDraw(Color mColor, int mUnit) {
		c = mColor;
		unit = mUnit;
	}

	public void setUnit(int newUnit) {
		unit = newUnit;
	}

	public void setColor(Color newColor) {
		if (newColor == null) {
			return;
		}
		c = newColor;
	}

	public int getUnit() {
		return unit;
	}

	/**
	 * Any value outside 0 to 9 draws as zero.
	 */
	private int[][] getNum(int a) {
		if (a == 0) {
			return ZERO;
		} else if (a == 1) {
			return ONE;
		} else if (a == 2) {
			return TWO;
		} else if (a == 3) {
			return THREE;
		} else if (a == 4) {
			return FOUR;
		} else if (a == 5) {
			return FIVE;
		} else if (a == 6) {
			return SIX;
		} else if (a == 7) {
			return SEVEN;
		} else if (a == 8) {
			return EIGHT;
		} else if (a == 9) {
			return NINE;
		}
		return ZERO;
	}

	public void drawNumber(Graphics2D g, int x, int y, int[][] num) {
		g.setColor(c);
		// Column a moves right and row b moves down one unit each, so a digit covers 3 units
		// across and 6 down; rows are the grid's first index.
		for (int a = 0; a < 3; a++) {
			for (int b = 0; b < 6; b++) {
				if (num[b][a] == 1) {
					g.fillRect(x + (unit * a), y + (unit * b), unit, unit);
				}
			}
		}
	}

	/**
	 * Digits sit 4 units apart, leaving a one-unit gap after each 3-unit glyph: with unit 13, "12"
	 * draws at x and x + 52. A character that is not a digit makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public void drawNumber(Graphics2D g, int x, int y, String num) {
		for (int a = 0; a < num.length(); a++) {
			int b = Integer.parseInt(num.substring(a, a + 1));
			drawNumber(g, x + unit * (4 * a), y, getNum(b));
		}
	}

	/* Digit grids, 6 rows by 3 columns, 1 marks a filled block */

	public static final int[][] ONE = { { 0, 0, 1 }, { 0, 0, 1 }, { 0, 0, 1 },
			{ 0, 0, 1 }, { 0, 0, 1 }, { 0, 0, 1 } };
	public static final int[][] TWO = { { 1, 1, 1 }, { 0, 0, 1 }, { 1, 1, 1 },
			{ 1, 0, 0 }, { 1, 0, 0 }, { 1, 1, 1 } };
	public static final int[][] THREE = { { 1, 1, 1 }, { 0, 0, 1 }, { 1, 1, 1 },
			{ 0, 0, 1 }, { 0, 0, 1 }, { 1, 1, 1 } };
	public static final int[][] FOUR = { { 1, 0, 1 }, { 1, 0, 1 }, { 1, 1, 1 },
			{ 0, 0, 1 }, { 0, 0, 1 }, { 0, 0, 1 } };
	public static final int[][] FIVE = { { 1, 1, 1 }, { 1, 0, 0 }, { 1, 1, 1 },
			{ 0, 0, 1 }, { 0, 0, 1 }, { 1, 1, 1 } };
	public static final int[][] SIX = { { 1, 1, 1 }, { 1, 0, 0 }, { 1, 1, 1 },
			{ 1, 0, 1 }, { 1, 0, 1 }, { 1, 1, 1 } };
	public static final int[][] SEVEN = { { 1, 1, 1 }, { 0, 0, 1 }, { 0, 0, 1 },
			{ 0, 0, 1 }, { 0, 0, 1 }, { 0, 0, 1 } };
	public static final int[][] EIGHT = { { 1, 1, 1 }, { 1, 0, 1 }, { 1, 1, 1 },
			{ 1, 0, 1 }, { 1, 0, 1 }, { 1, 1, 1 } };
	public static final int[][] NINE = { { 1, 1, 1 }, { 1, 0, 1 }, { 1, 1, 1 },
			{ 0, 0, 1 }, { 0, 0, 1 }, { 0, 0, 1 } };
	public static final int[][] ZERO = { { 1, 1, 1 }, { 1, 0, 1 }, { 1, 0, 1 },
			{ 1, 0, 1 }, { 1, 0, 1 }, { 1, 1, 1 } };

}
