/*
 * Loads audio clips from URL strings on first request and caches them by that string, so Pong can
 * preload its clips and later play them by the same name.
 */
package BelvaTec;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;
import java.util.HashMap;

public class SoundCache {
	protected HashMap resources = new HashMap();

	protected Object loadResource(String name) {
		try {
			return Applet.newAudioClip(new URL(name));
		} catch (Exception ex) {
			System.out.println("Error loading sound");
		}
		return null;
	}

	/**
	 * A failed load stores null, so the next request for that name tries loading again.
	 */
	protected synchronized Object getResource(String name) {
		Object res = resources.get(name);

		if (res == null) {
			res = loadResource(name);
			resources.put(name, res);
		}
		return resources.get(name);
	}

	public AudioClip getAudioClip(String name) {
		return (AudioClip) getResource(name);
	}

	public void playSound(String name) {
		try {
			// A clip that failed to load comes back null; the resulting exception is caught and
			// only printed.
			getAudioClip(name).play();
		} catch (Exception ex) {
			System.out.println("unable to load sound sound/" + name);
		}
	}

	public void loopSound(final String name) {
		new Thread(new Runnable() {
			public void run() {
				try {
					getAudioClip(name).loop();
				} catch (Exception ex) {
					System.out.println("unable to load looping sound sound/" + name);
				}
			}
		}).start();
	}
}
