/*
 * Opens the Stack Attack window and acts as a container that shows one panel at a time. It starts
 * with a MenuPanel, which is given this container so it can switch views through setPanel. main
 * prefers the Nimbus look and feel when it is installed, then shows a 1000 by 1000 frame with this
 * panel as its content.
 */
import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class StackAttack extends JPanel
{
private JPanel panel;

	/*
	 * Constructor voor StackAttack
	 */
    public StackAttack()
    {
        setLayout(new BorderLayout());
        
        panel = new MenuPanel(this);
        add(panel);

        this.validate();
    }
    
    public static void main(String[] args)
    {
        for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
        {
            if ("Nimbus".equals(info.getName()))
            {
                try
                {
                    // If Nimbus fails to load, the default look and feel stays, and the loop still
                    // stops at the first Nimbus match.
                    UIManager.setLookAndFeel(info.getClassName());
                }
                catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e)
                {
    
                }

                break;
            }
        }

        JFrame frame = new JFrame("Stack Attack: the Game");
        frame.setSize(1000, 1000);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(new StackAttack());
        frame.setVisible(true);
    }
    
    /*
     * Zorgt dat de panel van het frame kan worden veranderd, zodat je wisselt 
     * tussen de MenuPanel, de GamePanel en eventueel andere panels
     */
    public void setPanel(JPanel p)
    {
        this.remove(panel);
        panel = p;
        this.add(panel);
        // Focus goes to the new panel so it receives keyboard input; validate and repaint then lay
        // it out and redraw.
        panel.requestFocusInWindow();
        this.validate();
        this.repaint();
    }
}
