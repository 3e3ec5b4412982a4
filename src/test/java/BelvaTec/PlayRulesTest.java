/*
 * Fixes how both computer paddles move, given the ball's x, y and a hit flag, and when a ball
 * meets a paddle, on an 800 by 600 field with unit 10.
 */
package BelvaTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayRulesTest {
	// unit 10 on an 800 by 600 field, both paddles centred at y 300
	private final LeftPaddle left = new LeftPaddle(0, 300, 10, 800, 600);
	private final RightPaddle right = new RightPaddle(790, 300, 10, 800, 600);

	@Test
	public void ballOnTheFarSideTakesOneStepThenStops() {
		left.updatePosition(500, 100, true);
		right.updatePosition(300, 100, true);
		assertEquals(301, left.getY(), 0);
		assertEquals(301, right.getY(), 0);
		left.updatePosition(500, 100, true);
		right.updatePosition(300, 100, true);
		assertEquals(301, left.getY(), 0);
		assertEquals(301, right.getY(), 0);
	}

	@Test
	public void hitFollowsDyRate() {
		// Gaps of 30 below and 60 above give moves of 5 and 10, one sixth of the distance to the
		// ball.
		left.updatePosition(100, 330, true);
		right.updatePosition(700, 240, true);
		assertEquals(305, left.getY(), 0);
		assertEquals(290, right.getY(), 0);
	}

	@Test
	public void missCreepsOnePixelOrStandsWithinThreeUnits() {
		// With the ball 100 px away, each paddle creeps one pixel toward it.
		left.updatePosition(100, 400, false);
		right.updatePosition(700, 200, false);
		assertEquals(301, left.getY(), 0);
		assertEquals(299, right.getY(), 0);
		// Both gaps are now 19 px, under three units (30), so neither paddle moves.
		left.updatePosition(100, 320, false);
		right.updatePosition(700, 280, false);
		assertEquals(301, left.getY(), 0);
		assertEquals(299, right.getY(), 0);
	}

	@Test
	public void ballMeetsPaddleInsideItsBounds() {
		// the paddle spans x 0 to 10 and y 270 to 330
		assertTrue(new Ball(5, 325, 10).intersects(left.getBounds()));
		// These cases fit a 10-pixel ball placed by its top-left corner: at y 335 or x 12 it
		// starts just past the paddle's edge.
		assertFalse(new Ball(5, 335, 10).intersects(left.getBounds()));
		assertFalse(new Ball(12, 300, 10).intersects(left.getBounds()));
		assertTrue(new Ball(786, 266, 10).intersects(right.getBounds()));
	}
}
