/*
 * Drives the key listener with synthetic AWT events and no window: an Escape press and lower-case
 * z, x and y must raise their flags, while upper-case Z must not, and flipX must lower a raised
 * flag.
 */
package BelvaTec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Label;
import java.awt.event.KeyEvent;

import org.junit.Test;

public class KeysTest {
	private final Keys keys = new Keys();
	private final Label source = new Label();

	private void type(char c) {
		// KEY_TYPED events must carry VK_UNDEFINED, so only c identifies the key.
		keys.keyTyped(new KeyEvent(source, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
	}

	@Test
	public void escPressedAndLowerCaseLettersTypedSetTheirFlags() {
		keys.keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE,
				KeyEvent.CHAR_UNDEFINED));
		type('z');
		type('x');
		type('y');
		assertTrue(keys.getESC() && keys.getZ() && keys.getX() && keys.getY());
	}

	@Test
	public void upperCaseDoesNotCountAndFlipClears() {
		type('Z');
		assertFalse(keys.getZ());
		type('x');
		keys.flipX();
		assertFalse(keys.getX());
	}
}
