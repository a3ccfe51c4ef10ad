/*
 * Builds the screen shown at game end: the final score, the saved solo high scores and two
 * buttons. The score list comes from the Highscores store and is shown as one HTML label with a
 * line per score. The buttons hand the main window either a fresh single-player board or the main
 * menu.
 */
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GameOverPanel extends JPanel implements ActionListener {

	private JLabel text = new JLabel("Game Over");
	private JButton tryAgain = new JButton("Try Again");
	private JButton Menu = new JButton("Menu");
	StackAttack mainPanel;
	private JLabel Score;
	/**
	 * Field initializers run before the constructor body, so the stored scores are read when the
	 * panel is created. That is why a score added just before this panel is made already shows in
	 * the list.
	 */
	private JLabel allescorelabel = new JLabel(getAllHighScores());
	public GameOverPanel(StackAttack mainpanel, int Score) {
		this.Score = new JLabel("Uw score was " + Score);
		JLabel highscore = new JLabel("De hoogste solo scores zijn: ");
		highscore.setFont(new Font("Serif",Font.PLAIN, 23));
		this.Score.setFont(new Font("Serif",Font.PLAIN, 23));
		text.setFont(new Font("Serif",Font.PLAIN, 40));
		allescorelabel.setFont(new Font("Serif",Font.PLAIN, 18));
		mainPanel = mainpanel;
		tryAgain.addActionListener(this);
		Menu.addActionListener(this);
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		
		highscore.setAlignmentX(Component.CENTER_ALIGNMENT);
		text.setAlignmentX(Component.CENTER_ALIGNMENT);
		tryAgain.setAlignmentX(Component.CENTER_ALIGNMENT);
		Menu.setAlignmentX(Component.CENTER_ALIGNMENT);
		this.Score.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		add(Box.createVerticalGlue());
		add(text);
		add(this.Score);
		add(Box.createVerticalGlue());
		add(highscore);
		add(allescorelabel);
		add(Box.createVerticalGlue());
		add(tryAgain);
		add(Menu);
		add(Box.createVerticalGlue());
	}
	
	/**
	 * Joins scores with <br> inside one HTML string so a single JLabel shows them on separate
	 * lines. For example, scores 300 by a and 200 by b give <html>300 by a<br>200 by b</html>. An
	 * empty list gives only <html>.
	 */
	private String getAllHighScores()
	{
		String content = "<html>";
		List<Highscores.Score> scores = Highscores.getScores();
		if(scores.size() > 0){
			for(int i = 0; i < scores.size(); i++)
			{
				content += scores.get(i);
				
				if(i == scores.size() - 1)
					content += "</html>";
				else
					content += "<br>";
			}
		}
		
		return content;
	}
 
	@Override	
	public void actionPerformed(ActionEvent e) 
	{
		
        // Each press builds a new 19 by 19 board, so no state from the ended game is kept.
        if (e.getSource() == tryAgain) //Als je op tryagain klikt 
        	mainPanel.setPanel(new Scherm(19, 19, mainPanel, false)); //levert de scherm klasse een schermv op
		if (e.getSource() == Menu) //Als je op menu klikt
			mainPanel.setPanel(new MenuPanel(mainPanel)); //levert menupanel een scherm op
	}
}
