/*
 * Mirrors the left paddle: it recentres while the ball is in the left 60% of the screen and tracks
 * the ball otherwise.
 */
package BelvaTec;

public class RightPaddle extends Paddle {
	public RightPaddle(int mX, int mY, int mUnit, int mScreenWidth,
			int mScreenHeight) {
		super(mX, mY, mUnit, mScreenWidth, mScreenHeight);
	}

	public void updatePosition(double ballX, double ballY, boolean hit) {
		if (ballX < screenWidth * .6) {
			y += dy;
			if (y < screenHeight / 2 - unit) {
				dy = 1;
			} else if (y > screenHeight / 2 + unit) {
				dy = -1;
			} else {
				dy = 0;
			}
		} else {
			if (hit) {
				dy = dyRate((int) (ballY));
			} else if (Math.abs(y - ballY) < unit * 3) {
				dy = 0;
			} else if (y < ballY) {
				dy = 1;
			} else {
				dy = -1;
			}
			y += dy;
		}
	}
}
