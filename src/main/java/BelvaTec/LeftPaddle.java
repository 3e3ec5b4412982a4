package BelvaTec;

public class LeftPaddle extends Paddle {
	public LeftPaddle(int mX, int mY, int mUnit, int mScreenWidth,
			int mScreenHeight) {
		super(mX, mY, mUnit, mScreenWidth, mScreenHeight);
	}

	/**
	 * While the ball is in the right 60% of the screen, the paddle heads back one pixel a frame
	 * until it is within a unit of the centre. Otherwise it moves toward the ball.
	 */
	public void updatePosition(double ballX, double ballY, boolean hit) {
		if (ballX > screenWidth * .4) {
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
