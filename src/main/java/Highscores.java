/*
 * Keeps the ten best scores in memory and in a text file in the user's data folder. The list is
 * loaded on first use and sorted from highest to lowest after each accepted score. It is rewritten
 * in full after every change.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Highscores {

	public static class Score {
		public int score;
		public String name;
		public Score(int score, String name) {
			this.score = score;
			this.name = name;
		}
		
		@Override
		public String toString() {
			return this.score + " by " + this.name;
		}
	}

	private static final String filename = "stackattack.scores";

	/**
	 * Uses the AppData environment variable when it is set, and otherwise the user's home folder.
	 */
	private static String getDataDir() {
		String appdata = System.getenv("AppData");
		if (appdata != null)
			return appdata;
		
		return System.getProperty("user.home");
	}

	private static final Path scoreFile = Paths.get(getDataDir(), filename);
	private static final int maxScores = 10;
	
	/**
	 * Stays null until getScores or addScore first loads it.
	 */
	private static List<Score> scores;
	
	public static List<Score> getScores()
	{
		if (scores == null)
			loadScores();
		return scores;
	}
	
	public static void addScore(Score score)
	{
		if (scores == null)
			loadScores();

		
		// The last entry is the lowest because the list is sorted after each add. When the list is
		// full and the last entry is 100, a new 100 is dropped without a write, while 150 replaces
		// it and is then sorted into place.
		if (scores.size() < maxScores)
			scores.add(score);
		else if (score.score > scores.get(scores.size()-1).score)
			scores.set(scores.size()-1, score);
		else
			return;

		scores.sort((first, second) -> Integer.compare(second.score, first.score));
		
		writeScores();
	}
	
	private static void loadScores()
	{
		scores = new ArrayList<>();
		if (Files.isReadable(scoreFile)) {
			try {
				for (String line : Files.readAllLines(scoreFile)) {
					// Splits only at the first underscore, so names may contain underscores:
					// 120_a_b gives 120 and a_b.
					String[] parts = line.split("_", 2);
					scores.add(new Score(Integer.valueOf(parts[0]), parts[1]));
				}
				return;
			} catch (Exception e) {
				System.err.println("Failed to read highscores");
				e.printStackTrace();
			}
		}
	}
	
	private static void writeScores() {
		// Convert scores
		ArrayList<String> strScores = new ArrayList<>(scores.size());
		for (Score s : scores)
			strScores.add(s.score + "_" + s.name);

		try {
			// Files.write with no options creates or truncates the file, one score_name line per
			// score.
			Files.write(scoreFile, strScores, StandardCharsets.UTF_8);
		} catch (IOException e) {
			System.err.println("Failed to write highscores");
			e.printStackTrace();
		}	
	}
}
