/*
 * Runs the play field: a panel keeping one player and one enemy in a shared objects list, plus a
 * Bullseye that follows the mouse. The arrow keys move the player, and releasing any key stops it.
 * A mouse press spawns a 15 by 15 bullet aimed at the click point. Each paint draws the bullseye
 * first and then every object in list order. Intersect, when called, sorts objects into
 * objectsInScreen and prunes stray bullets.
 */
package Game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.LinkedList;
import java.util.Timer;

import javax.swing.JPanel;

public class WarriorPaneel extends JPanel implements MouseMotionListener, MouseListener, KeyListener, ActionListener {
	Player man=new Player(0,350, 50, 50);
	Enemy enemy=new Enemy(450,50, 50, 50);
	Timer tmrmove=new Timer();
	Bullseye eye = new Bullseye();
	
	LinkedList<GameObject> objects=new LinkedList<GameObject>();
	LinkedList<GameObject> objectsInScreen=new LinkedList<GameObject>();

	public WarriorPaneel(){
		addKeyListener(this);
		this.setFocusable(true);
		this.setFocusTraversalKeysEnabled(false);
		this.setBackground(Color.green);
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		// The java.util.Timer runs MyTask every 10 ms on its own thread; MyTask hands the work to
		// the Swing event thread.
		tmrmove.schedule(new MyTask(this), 0, 10);
		objects.add(man);
		objects.add(enemy);
	}
	void Intersect(){

		// A copy is walked, so bullets can be removed from objects inside the loop.
		for(GameObject g: new LinkedList<GameObject>(objects)){
			// The comparisons are strict, so an object sitting exactly on coordinate 0 or 600
			// counts as off screen.
			if(g.x < 600 && g.y < 600 && g.x > 0 && g.y > 0){
				objectsInScreen.add(g);
			}else{
				try {
					objectsInScreen.remove(g);
				} catch (Exception e) {
					continue;
				}

			}
			// A bullet outside a 50 pixel margin around the field is dropped from objects.
			if(g.getName() == NameObject.BULLET && (g.x > 650d || g.x < (0 - 50d) ||
					g.y > 650d || g.y < (0 - 50d)) ) {
				objects.remove(g);
			}
		}
		for(GameObject x: objectsInScreen){

		}
	}
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		eye.DrawBullseye(g);
		// Objects are drawn after the bullseye, so they cover it, and later entries in the list
		// overlap earlier ones.
		for(GameObject go:objects){
			go.drawMe(g);
		}

	}
	public void keyTyped(KeyEvent e) {

	}
	public void keyPressed(KeyEvent e) {
		int c = e.getKeyCode();
		if(c == KeyEvent.VK_LEFT){
			man.moveLeft();
		}
		if(c == KeyEvent.VK_RIGHT){
			man.moveRight();
		}

	}
	public void keyReleased(KeyEvent e) {
			man.moveStop();

	}
	public void actionPerformed(ActionEvent e) {
	}

	public void mouseClicked(MouseEvent e) {

	}

	public void mousePressed(MouseEvent e) {
		System.out.println("pressed");
		// The bullet starts at the player's coordinates, and InitShoot receives that same origin
		// plus the click point as its target.
		Bullet bull=new Bullet(man.x, man.y, 15, 15);
		objects.add(bull);
		bull.InitShoot(man.x, man.y,e.getX(),e.getY());

	}

	public void mouseReleased(MouseEvent e) {

	}

	public void mouseEntered(MouseEvent e) {

	}

	public void mouseExited(MouseEvent e) {

	}

	public void mouseDragged(MouseEvent e) {

	}
	public void mouseMoved(MouseEvent e) {
		// Only the stored position changes here; the bullseye appears there on the next paint.
		eye.x=e.getX();
		eye.y=e.getY();

	}
}
