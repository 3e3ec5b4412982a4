/*
 * Renders "42" onto a black off-screen image and compares block-centre pixels with the exposed
 * digit patterns; a non-digit character must throw NumberFormatException.
 */
package BelvaTec;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class NumberDrawTest {
	private final BufferedImage image = new BufferedImage(100, 80, BufferedImage.TYPE_INT_RGB);
	private final Graphics2D g = image.createGraphics();
	private final NumberDraw numDraw = new NumberDraw(Color.WHITE, 10);

	@Test
	public void drawsEachDigitsBlocksFourUnitsApart() {
		numDraw.drawNumber(g, 5, 5, "42");
		int[][][] digits = { NumberDraw.FOUR, NumberDraw.TWO };
		for (int d = 0; d < 2; d++) {
			for (int row = 0; row < 6; row++) {
				for (int col = 0; col < 4; col++) {
					// column 3 is the gap between digits
					int expected = col < 3 && digits[d][row][col] == 1 ? 0xFFFFFF : 0;
					// Samples the centre of each 10-pixel block: origin 5 plus half a block gives
					// 10, and each digit advances 4 blocks (40 px), so digit 1, column 2, row 3 is
					// read at (70, 40); the mask drops the alpha byte getRGB returns.
					int rgb = image.getRGB(10 + 40 * d + 10 * col, 10 + 10 * row) & 0xFFFFFF;
					assertEquals("digit " + d + " row " + row + " col " + col, expected, rgb);
				}
			}
		}
	}

	@Test(expected = NumberFormatException.class)
	public void nonDigitThrows() {
		numDraw.drawNumber(g, 0, 0, "4a");
	}
}
