/*
 * Runs the real game on a background thread, finds its window among AWT's frames, and steers it by
 * calling its key listener directly, polling until each flag drops back. One test covers window
 * size, decoration toggling and exit. The other stops a game, then calls its private time update
 * by reflection under a shifted default time zone, which it restores afterwards.
 */
package BelvaTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class PongTest {
	/**
	 * Polls every 20 ms and fails with "timed out" once 10 seconds pass without the condition
	 * holding.
	 */
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	// the frame of the game now running, once it listens for keys
	private static Frame gameFrame() {
		// getFrames also lists disposed frames, such as one left by the other test, so only
		// displayable frames with a key listener qualify.
		for (Frame frame : Frame.getFrames()) {
			if (frame.isDisplayable() && frame.getKeyListeners().length > 0) {
				return frame;
			}
		}
		return null;
	}

	private static void type(Frame frame, Keys keys, char c) {
		keys.keyTyped(new KeyEvent(frame, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
				KeyEvent.VK_UNDEFINED, c));
	}

	private static void pressEscape(Frame frame, Keys keys) {
		keys.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	public void zWindowsYSwitchesDecorationAndEscCloses() throws Exception {
		// The constructor keeps running until Escape, as the later isAlive checks expect, so it
		// gets its own thread.
		Thread game = new Thread(() -> new Pong(640, 480));
		game.start();
		waitFor(() -> gameFrame() != null);
		Frame frame = gameFrame();
		Keys keys = (Keys) frame.getKeyListeners()[0];

		type(frame, keys, 'z');
		// The flag falling back to false is taken as the sign that the game has handled the key.
		waitFor(() -> !keys.getZ());
		assertEquals(640, frame.getWidth());
		assertEquals(480, frame.getHeight());

		type(frame, keys, 'y');
		waitFor(() -> !keys.getY());
		assertTrue(frame.isDisplayable());
		assertTrue(frame.isUndecorated());
		type(frame, keys, 'y');
		waitFor(() -> !keys.getY());
		assertTrue(frame.isDisplayable());
		assertFalse(frame.isUndecorated());
		assertTrue(game.isAlive());

		pressEscape(frame, keys);
		game.join(10000);
		assertFalse(game.isAlive());
		assertFalse(frame.isDisplayable());
	}

	@Test
	public void hourIsTheClocksWhenTheSecondsWrapAtTheTopOfAnHour() throws Exception {
		// A one-element array lets the lambda hand back the instance, since a lambda cannot assign
		// a local.
		Pong[] pong = new Pong[1];
		Thread game = new Thread(() -> pong[0] = new Pong(640, 480));
		game.start();
		waitFor(() -> gameFrame() != null);
		Frame frame = gameFrame();
		pressEscape(frame, (Keys) frame.getKeyListeners()[0]);
		game.join(10000);

		TimeZone zone = TimeZone.getDefault();
		try {
			// a zone in which the clock is now in the first minute of an hour
			int minute = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MINUTE);
			// For example, at UTC minute 37 the zone GMT-00:37 puts local time 37 minutes earlier,
			// at minute 0.
			TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT-00:%02d", minute)));
			Field cal = Pong.class.getDeclaredField("cal");
			Field timeUpdate = Pong.class.getDeclaredField("timeUpdate");
			cal.setAccessible(true);
			timeUpdate.setAccessible(true);
			Calendar lastSecond = Calendar.getInstance();
			lastSecond.set(Calendar.SECOND, 59);
			cal.set(pong[0], lastSecond);
			// Backdates the last update by two seconds of nanoTime so updateTime sees that time
			// has passed.
			timeUpdate.set(pong[0], System.nanoTime() - 2000000000L);
			Method updateTime = Pong.class.getDeclaredMethod("updateTime");
			updateTime.setAccessible(true);
			updateTime.invoke(pong[0]);
			assertEquals(Calendar.getInstance().get(Calendar.HOUR),
					((Calendar) cal.get(pong[0])).get(Calendar.HOUR));
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
