import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

//De menupanel klasse, deze wordt gebruikt voor de buttons in het hoofdmenu
public class MenuPanel extends JPanel {

    /**
     * Each button replaces the whole window content through StackAttack.setPanel. A new Scherm
     * starts its own timer when constructed, so the game begins on click, always on a 19x19 board.
     */
    public MenuPanel(StackAttack mainPanel) {

        JButton soloButton = new JButton("Solo Game"); //Nieuwe button maken
        JButton multiButton = new JButton("MultiPlayer"); //Nieuwe button maken
        JButton instructions = new JButton("Instructions"); //Nieuwe button maken

        // With default constraints, GridBagLayout places the buttons side by side in one row,
        // centred in the panel.
        setLayout(new GridBagLayout()); //Menupanel een gridbaglayout mee geven

        soloButton.addActionListener(new ActionListener() { //Een actionlistener toevoegen aan de button


            @Override
            public void actionPerformed(ActionEvent e) { //Als je op de button klikt wordt deze methode uitgevoerd
                mainPanel.setPanel(new Scherm(19, 19, mainPanel, false)); //Er wordt een nieuw scherm aangemaakt met de volgende parameters. MultiPlayer wordt hier op false gezet omdat het een singleplayer spel is
            }
        });

        add(soloButton); //De button toevoegen

        multiButton.addActionListener(new ActionListener() { //Een actionlistener toevoegen aan de button

            @Override
            public void actionPerformed(ActionEvent e) { //Als je op de button klikt wordt deze methode uitgevoerd
                mainPanel.setPanel(new Scherm(19, 19, mainPanel, true)); //Er wordt een nieuw scherm aangemaakt met de volgende parameters. MultiPlayer wordt hier op true gezet omdat het een multiplayerspel is
            }
        });

        add(multiButton); //De button toevoegen

        instructions.addActionListener(new ActionListener() { //Een actionlistener toevoegen aan de button

            @Override
            public void actionPerformed(ActionEvent e) { //Als je op de button klikt wordt deze methode uitgevoerd
                mainPanel.setPanel(new InstructionsPanel(mainPanel)); //Er wordt een nieuwe informatiepagina aangemaakt
            }
        });

        add(instructions); //De button toevoegen
    }

}
