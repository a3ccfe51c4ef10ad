/*
 * Builds and shows a fixed 600 by 600 window titled Ultimate Warrior that holds a WarriorPaneel,
 * and closing it exits the program.
 */
package Game;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Frame extends JFrame {
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	public Frame(){
		JFrame f = new JFrame();
		f.setSize(600,600);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setTitle("Ultimate Warrior");
		JPanel warriorpaneel = new WarriorPaneel();
		f.add(warriorpaneel);
		f.setVisible(true);
		f.setResizable(false);
	}
}
