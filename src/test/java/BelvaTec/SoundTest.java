/*
 * Five named clips must decode through Java Sound with frames, and an unloadable name must give
 * null and play without throwing.
 */
package BelvaTec;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.sound.sampled.AudioSystem;

import org.junit.Test;

public class SoundTest {
	@Test
	public void everySoundPongLoadsReadsAsAudio() throws Exception {
		for (String name : new String[] { "paddle0", "paddle1", "paddle2", "paddle3", "score" }) {
			// The path is relative, so it resolves against the process's working directory.
			File file = new File("sound/" + name + ".wav");
			assertTrue(AudioSystem.getAudioInputStream(file).getFrameLength() > 0);
		}
	}

	@Test
	public void soundThatCannotLoadIsNullAndPlaysWithoutThrowing() {
		SoundCache sounds = new SoundCache();
		assertNull(sounds.getAudioClip("no such sound"));
		sounds.playSound("no such sound");
	}
}
