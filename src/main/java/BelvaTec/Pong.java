/*
 * Runs Pong as a clock: the left score shows the hour and the right score shows the minute. The
 * constructor builds the frame, the buffer strategy and the sprites, then enters gameLoop. Each
 * sixtieth of a second, gameLoop advances the clock, moves the ball, paints, moves both paddles
 * and applies key toggles, and it keeps going until Escape. A paddle tracks the ball closely only
 * while its opponent's shown score equals the clock; once the clock moves on, it drops to one
 * pixel a frame, and a ball that gets past rereads that score from the clock.
 */
package BelvaTec;

import java.awt.Color;
import java.awt.DisplayMode;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferStrategy;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.RepaintManager;

public class Pong {
	private JFrame frame;
	private Keys keys;

	private boolean fullscreen;
	private int windowedWidth;
	private int windowedHeight;
	private GraphicsDevice graphicsDevice;
	private DisplayMode displayMode;
	private BufferStrategy bufferStrategy;

	private SoundCache sounds;
	private boolean playsounds;

	private boolean done = false;

	private LeftPaddle p1;
	private RightPaddle p2;

	private Ball ball;
	private NumberDraw numDraw;
	private int unit;

	private Calendar cal;
	private long timeUpdate;

	private String p1Score;
	private String p2Score;

	public Pong(int width, int height) {
		initSounds();

		playsounds = true;

		windowedWidth = width;
		windowedHeight = height;

		frame = new JFrame("Pong Clock");
		// The game draws through its own buffer strategy. Swing's double buffering would make one
		// of its own on the frame, left stale when the game remakes its strategy.
		RepaintManager.currentManager(frame).setDoubleBufferingEnabled(false);

		keys = new Keys();
		frame.addKeyListener(keys);

		frame.requestFocus();

		graphicsDevice = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getDefaultScreenDevice();
		displayMode = graphicsDevice.getDisplayMode();

		// Leaving full screen gives the frame back the size it had on entering, so it enters at the
		// windowed size.
		frame.setSize(windowedWidth, windowedHeight);
		try {
			graphicsDevice.setFullScreenWindow(frame);
			fullscreen = true;
		} catch (Exception ex) {
			System.err.println("Failure trying to go into fullscreen");
		}

		frame.setVisible(true);

		try {
			frame.createBufferStrategy(2);
			bufferStrategy = frame.getBufferStrategy();
		} catch (Exception e) {
			System.err.println("Error creating buffer strategy!");
		}

		// The game unit is a sixtieth of the frame width, 13 pixels for a width of 800; the
		// paddles, wall bars, digits and ball are all sized from it.
		unit = (frame.getWidth() / 60);
		numDraw = new NumberDraw(Color.WHITE, unit);
		p1 = new LeftPaddle(0, frame.getHeight() / 2, unit, frame.getWidth(),
				frame.getHeight());
		p2 = new RightPaddle(frame.getWidth() - unit, frame.getHeight() / 2,
				unit, frame.getWidth(), frame.getHeight());
		ball = new Ball(frame.getWidth() / 2, frame.getHeight() / 2, unit);

		timeUpdate = System.nanoTime();
		cal = Calendar.getInstance();
		p1Score = Integer.toString(cal.get(Calendar.HOUR));
		p2Score = Integer.toString(cal.get(Calendar.MINUTE));
		gameLoop();
	}

	private void initSounds() {
		sounds = new SoundCache();
		for (int x = 0; x < 4; x++) {
			sounds.getAudioClip("file:sound/paddle" + x + ".wav");
		}
		sounds.getAudioClip("file:sound/score.wav");
	}

	private void updateTime() {
		// Once a second has passed, it rolls the seconds without carry; when they wrap to zero,
		// the calendar is replaced by a fresh reading of the system clock.
		if (timeUpdate + 1000000000L < System.nanoTime()) {
			cal.roll(Calendar.SECOND, true);
			if (cal.get(Calendar.SECOND) == 0) {
				cal.roll(Calendar.MINUTE, true);
				if (cal.get(Calendar.MINUTE) == 0) {
					cal.roll(Calendar.HOUR, true);
				}
				cal = Calendar.getInstance();
			}
			timeUpdate = System.nanoTime();
		}
	}

	private void updateBall() {
		ball.addX(ball.getDX());
		ball.addY(ball.getDY());
		// Passing the right edge scores for the left side, which takes the current hour
		// (Calendar.HOUR, 0 to 11), and recentres the ball without changing its velocity; the left
		// edge does the same with the minute.
		if (ball.getX() > frame.getWidth()) {
			if (playsounds) {
				sounds.playSound("file:sound/score.wav");
			}
			p1Score = Integer.toString(cal.get(Calendar.HOUR));
			ball.setX(frame.getWidth() / 2);
			ball.setY(frame.getHeight() / 2);
		}
		if (ball.getX() < 0) {
			if (playsounds) {
				sounds.playSound("file:sound/score.wav");
			}
			p2Score = Integer.toString(cal.get(Calendar.MINUTE));
			ball.setX(frame.getWidth() / 2);
			ball.setY(frame.getHeight() / 2);
		}
		if (ball.getY() < unit) {
			ball.setDY(-ball.getDY());
			if (playsounds) {
				// (int) (Math.random() * 3) + 1 picks paddle1, paddle2 or paddle3 at random.
				sounds.playSound("file:sound/paddle"
						+ ((int) (Math.random() * 3) + 1) + ".wav");
			}
		}
		// The bottom bar is one unit tall and the ball's y is its top edge, so the limit also
		// subtracts the ball's half-unit size: with height 600 and unit 13, the ball bounces once
		// y passes 581.
		if (ball.getY() > frame.getHeight() - unit - unit / 2) {
			ball.setDY(-ball.getDY());
			if (playsounds) {
				sounds.playSound("file:sound/paddle"
						+ ((int) (Math.random() * 3) + 1) + ".wav");
			}
		}
		// A left-paddle hit sets the ball moving right at its starting speed and a right-paddle
		// hit sends it left, whatever its direction was before; the vertical speed is kept.
		if (ball.intersects(p1.getBounds())) {
			ball.setDX((int) (Math.random() * 1) + ball.genDx());
			if (playsounds) {
				sounds.playSound("file:sound/paddle"
						+ ((int) (Math.random() * 3) + 1) + ".wav");
			}
		}
		if (ball.intersects(p2.getBounds())) {
			ball.setDX(-(int) (Math.random() * 1) - ball.genDx());
			if (playsounds) {
				sounds.playSound("file:sound/paddle"
						+ ((int) (Math.random() * 3) + 1) + ".wav");
			}
		}
	}

	private void paint() {
		Graphics2D g = (Graphics2D) bufferStrategy.getDrawGraphics();

		g.setColor(Color.BLACK);
		g.fillRect(0, 0, frame.getWidth(), frame.getHeight());

		g.setColor(Color.WHITE);
		g.fillRect(0, 0, frame.getWidth(), unit);
		g.fillRect(0, frame.getHeight() - unit, frame.getWidth(), unit);
		g.fillRect(frame.getWidth() / 2 - 1, 0, 2, frame.getHeight());
		// Both scores sit two units below the top. Digits advance 4 units, so a two-digit hour
		// spans 7 units and ends 5 units left of centre, mirroring the minutes, which start 5
		// units right of it.
		numDraw.drawNumber(g, frame.getWidth() / 2 - 12 * unit, unit * 2,
				p1Score);
		numDraw.drawNumber(g, frame.getWidth() / 2 + 5 * unit, unit * 2,
				p2Score);
		p1.paint(g);
		p2.paint(g);
		ball.paint(g);

		g.dispose();
		bufferStrategy.show();
	}

	private void gameLoop() {
		long lastPaint = System.nanoTime();
		while (!keys.getESC()) {
			// 16666666 ns is one sixtieth of a second; the loop busy-waits between frames.
			if (lastPaint + 16666666L <= System.nanoTime()) {
				updateTime();
				updateBall();
				paint();
				// The hit flag stays true while the score the opponent shows still equals the
				// clock. The paddles move after painting, so each frame shows their positions from
				// the frame before.
				p1.updatePosition(ball.getX(), ball.getY(),
						cal.get(Calendar.MINUTE) == Integer.parseInt(p2Score));
				p2.updatePosition(ball.getX(), ball.getY(),
						cal.get(Calendar.HOUR) == Integer.parseInt(p1Score));
				checkKeys();
				lastPaint = System.nanoTime();
			}
		}
		close();
	}

	private boolean undecorated = false;

	private void switchDecorated() {
		undecorated = !undecorated;
		// The decoration can only change while the frame is not displayable.
		frame.dispose();
		frame.setUndecorated(undecorated);
		if (fullscreen) {
			graphicsDevice.setFullScreenWindow(frame);
		}
		frame.setVisible(true);
		frame.requestFocus();
		// A buffer strategy made before the frame is up on screen is not the one shown, so it is
		// made again after a pause.
		try {
			Thread.sleep(500);
			frame.createBufferStrategy(2);
			bufferStrategy = frame.getBufferStrategy();
		} catch (Exception e) {
			System.err.println("Error creating buffer strategy!");
		}
	}

	/**
	 * Each flag is acted on once and then flipped back to false, so one typed key gives one
	 * toggle: z switches full screen, x switches sound, and y switches the window decoration.
	 */
	private void checkKeys() {
		if (keys.getZ()) {
			switchMode();
			keys.flipZ();
		}
		if (keys.getX()) {
			playsounds = !playsounds;
			keys.flipX();
		}
		if (keys.getY()) {
			switchDecorated();
			keys.flipY();
		}
	}

	private void resetUnits() {
		// Rebuilds every size from the new frame width; the left paddle stays at x 0, and the ball
		// is recreated at the centre with its starting velocity.
		unit = (frame.getWidth() / 60);
		numDraw.setUnit(unit);
		p1.updateForScreenChange(unit, frame.getWidth(), frame.getHeight());
		p2.updateForScreenChange(unit, frame.getWidth(), frame.getHeight());
		p2.setX(frame.getWidth() - unit);
		ball = new Ball(frame.getWidth() / 2, frame.getHeight() / 2, unit);
	}

	private boolean switchMode() {
		if (fullscreen) { // go windowed
			try {
				graphicsDevice.setFullScreenWindow(null);
				fullscreen = false;
				frame.setSize(windowedWidth, windowedHeight);
				frame.setLocation(
						(displayMode.getWidth() - frame.getWidth()) / 2,
						(displayMode.getHeight() - frame.getHeight()) / 2);
				// A new buffer strategy is made for the resized windowed frame, after a pause in
				// which the window manager's own resizes of the frame arrive; the units are reset
				// from its size after that.
				try {
					Thread.sleep(500);
					frame.createBufferStrategy(2);
					bufferStrategy = frame.getBufferStrategy();
				} catch (Exception e) {
					System.err
							.println("Error creating buffer strategy while resizing");
				}
			} catch (Exception ex) {
				System.err.println("Failure to go into windowed mode");
				return false;
			}
		} else { // go fullscreen
			try {
				graphicsDevice.setFullScreenWindow(frame);
				fullscreen = true;
			} catch (Exception ex) {
				System.err.println("Failure to go into fullscreen");
				return false;
			}
		}
		resetUnits();
		return true;
	}

	private void close() {
		sounds.resources.clear();
		sounds = null;
		graphicsDevice.setFullScreenWindow(null);
		frame.setVisible(false);
		frame.dispose();
		graphicsDevice = null;
		System.gc();
	}

	public static void main(String[] args) {
		// Width and height come from the first two arguments. Missing or unparseable arguments
		// leave zero, and any size outside the accepted range falls back to 800 by 600.
		int width = 0;
		int height = 0;

		try {
			width = Integer.parseInt(args[0]);
			height = Integer.parseInt(args[1]);
		} catch (Exception e) {

		}

		if (width > 0 && width < 3000 && height > 0 && height < 30000) {
			new Pong(width, height);
		} else {
			new Pong(800, 600);
		}
		System.exit(0);
	}
}
