/*
 * Plays sound files loaded as classpath resources under the music folder, through one shared
 * instance that init creates and getSoundManager returns. getSoundManager returns null until init
 * has run, and each init replaces the instance.
 */
package sound;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

public class SoundManager {
	final static String MUSIC_FOLDER = "music/";

	// ------- Singleton -------//
	private SoundManager() {}

	private static SoundManager soundManager;

	public static void init() {
		soundManager = new SoundManager();
	}

	public static SoundManager getSoundManager() {
		return soundManager;
	}

	// ------- Public music methods -------//
	public void play(String fileName) {
		try (AudioInputStream as = AudioSystem
					.getAudioInputStream(getClass()
							.getResource(MUSIC_FOLDER + fileName).toURI()
							.toURL())) {
			Clip clip = AudioSystem.getClip();
			// Each call opens a new Clip, which closes itself when the sound has played.
			clip.open(as);
			clip.addLineListener(e -> {
				if (e.getType() == LineEvent.Type.STOP)
					clip.close();
			});
			clip.start();
		} catch (Exception e) {
			// A missing resource, an unsupported format or an unavailable audio line is only
			// printed here, not rethrown, so the caller carries on without the sound.
			e.printStackTrace();
			System.err.println("The requested music file " + fileName
					+ " could not be found or loaded.");
		}
	}
}
