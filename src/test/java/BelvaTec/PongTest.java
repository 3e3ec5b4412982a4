package BelvaTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.util.function.BooleanSupplier;

import org.junit.Test;

public class PongTest {
	private static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	private static void type(Frame frame, Keys keys, char c) {
		keys.keyTyped(new KeyEvent(frame, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
				KeyEvent.VK_UNDEFINED, c));
	}

	@Test
	public void zWindowsYSwitchesDecorationAndEscCloses() throws Exception {
		Thread game = new Thread(() -> new Pong(640, 480));
		game.start();
		waitFor(() -> Frame.getFrames().length > 0
				&& Frame.getFrames()[0].getKeyListeners().length > 0);
		Frame frame = Frame.getFrames()[0];
		Keys keys = (Keys) frame.getKeyListeners()[0];

		type(frame, keys, 'z');
		waitFor(() -> !keys.getZ());
		assertEquals(640, frame.getWidth());
		assertEquals(480, frame.getHeight());

		type(frame, keys, 'y');
		waitFor(() -> !keys.getY());
		assertTrue(frame.isDisplayable());
		assertFalse(frame.isUndecorated());
		type(frame, keys, 'y');
		waitFor(() -> !keys.getY());
		assertTrue(frame.isDisplayable());
		assertTrue(frame.isUndecorated());
		assertTrue(game.isAlive());

		keys.keyPressed(new KeyEvent(frame, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
				KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
		game.join(10000);
		assertFalse(game.isAlive());
		assertFalse(frame.isDisplayable());
	}
}
