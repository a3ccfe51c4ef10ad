/*
 * Shows the game rules and controls as one centered HTML label, with a Back button that returns to
 * the main menu. The panel keeps the main window so the button can swap the shown panel.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class InstructionsPanel extends JPanel
{
	private StackAttack mainPanel;
	/**
	 * HTML markup lets a single JLabel show headings and several lines.
	 */
	private static String instructions = "<html><h2>Het spel</h2>Duw blokken op hun plaats om rijen vol te maken.<br>Pas op voor vallende blokken en TNT!<br>Je kan vallende blokken vernietigen met een kopstoot."
			+ "<h2>Besturing</h2>"
			+ "<h3>Singleplayer:</h3>"
			+ "Gebruikt de pijltjestoetsen om het ventje te bewegen.<br>"
			+ "<h3>Multiplayer:</h3>"
			+ "Gebruik A,S,D voor de slider: links, drop blok, rechts.<br>"
			+ "Pijltjestoetsen voor het ventje.<div>&nbsp;<div>"
			+ "</html>";
	
	public InstructionsPanel(StackAttack main)
	{
		mainPanel = main;
		JButton back = new JButton("Back");
		back.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Makes a new menu panel each time instead of reusing one.
				mainPanel.setPanel(new MenuPanel(mainPanel));
			}
		});
		JLabel text = new JLabel(instructions, SwingConstants.CENTER);
		text.setFont(text.getFont().deriveFont(16.0f));

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		text.setAlignmentX(Component.CENTER_ALIGNMENT);
		back.setAlignmentX(Component.CENTER_ALIGNMENT);

		// Glue above and below keeps the label and button vertically centered as the window
		// resizes.
		add(Box.createVerticalGlue());
		add(text);
		add(back);
		add(Box.createVerticalGlue());
	}
}
