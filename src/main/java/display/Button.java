package display;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * A button that its panel draws itself: centred across the panel at height y. A click on it sends
 * an ActionEvent whose source is getSource().
 */
public class Button extends MouseAdapter {

	private static final int BREEDTE = 250;
	private static final int HOOGTE = 90;

	private int y;
	private String text;
	private JPanel panel;
	private ActionListener listener;
	private boolean visible = true;

	public Button(int y, String text, JPanel panel, ActionListener listener) {
		this.y = y;
		this.text = text;
		this.panel = panel;
		this.listener = listener;
		panel.addMouseListener(this);
	}

	private Rectangle vlak() {
		return new Rectangle((panel.getWidth() - BREEDTE) / 2, y, BREEDTE, HOOGTE);
	}

	public Object getSource() {
		return this;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Een verborgen knop reageert niet
		if (visible && vlak().contains(e.getPoint())) {
			listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, text));
		}
	}

	public void drawme(Graphics g, JPanel j) {
		if (!visible) {
			return;
		}
		Rectangle r = vlak();
		g.setColor(new Color(255, 235, 180));
		g.fillRoundRect(r.x, r.y, r.width, r.height, 30, 30);
		g.setColor(new Color(139, 105, 20));
		g.drawRoundRect(r.x, r.y, r.width, r.height, 30, 30);
		g.setFont(new Font("TimesRoman", Font.BOLD, 35));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(text, r.x + (r.width - fm.stringWidth(text)) / 2, r.y + (r.height + fm.getAscent()) / 2 - 5);
	}
}
