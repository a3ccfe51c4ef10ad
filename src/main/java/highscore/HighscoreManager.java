package highscore;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Keeps the highest level reached in spikeybirds.score in the home folder.
 */
public class HighscoreManager {

	private static final String FILENAME = "spikeybirds.score";

	private static Path bestand() {
		return Paths.get(System.getProperty("user.home"), FILENAME);
	}

	private static int lees() {
		try {
			return Integer.parseInt(new String(Files.readAllBytes(bestand()), StandardCharsets.UTF_8).trim());
		} catch (IOException | NumberFormatException e) {
			// Nog geen highscore
			return 0;
		}
	}

	public static void checkScore(int score) {
		if (score > lees()) {
			try {
				Files.write(bestand(), String.valueOf(score).getBytes(StandardCharsets.UTF_8));
			} catch (IOException e) {
				System.err.println("Failed to write highscore");
			}
		}
	}

	public static String getHighScore() {
		return String.valueOf(lees());
	}
}
