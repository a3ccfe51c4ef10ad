/*
 * A triangular wall spike whose health depends on its colour: black starts at 100, orange at 150
 * and red at 200. Each hit subtracts missile power, and from the first hit on a shrinking health
 * bar is drawn beside the spike. The triangle points are set at construction and also serve as its
 * collision shape.
 */
package objects;

import collision.Collidable;
import collision.CollisionManager;

import display.DisplayManager;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.geom.Area;

import javax.swing.JPanel;

import play.PlayPanel;

public class Spike extends Collidable {

	public static final int H_SPIKE = 60;
	private int[] spike_x = new int[3];
	private int[] spike_y = new int[3];
	private Color kleur;
	private boolean drawhealth = false;
	private boolean orientatie;
	private int xhealth;
	private int yhealth;
	private int lengte;
	private int starthealth;
	private int health;
	private int spikeR = 40;
	
	public Spike(boolean orientatie, int pos, Color kleur,
			DisplayManager displayManager, CollisionManager collisionManager) {
		super(0, pos, displayManager, collisionManager);
		this.kleur = kleur;
		this.orientatie = orientatie;
		this.width = spikeR;
		this.height = spikeR;
		
		if (kleur == Color.BLACK) {
			this.health = 100;
			this.starthealth = 100;	
		}

		if (kleur == Color.ORANGE) {
			this.health = 150;
			this.starthealth = 150;
		}
		if (kleur == Color.RED) {
			this.health = 200;
			this.starthealth = 200;
		}		

		// With spikeR at 40, the points sit at y pos, pos+30 and pos+40, and the middle point is
		// the tip.
		spike_y[0] = pos;
		spike_y[1] = pos + spikeR/2 + spikeR/4;
		spike_y[2] = pos + spikeR/2 + spikeR/4 + spikeR/4;
		
		// True puts the base on the left edge at x 0 with the tip at x 30.
		if (orientatie) {
			spike_x[0] = 0;
			spike_x[1] = spikeR/2 + spikeR/4;
			spike_x[2] = 0;
		} else {
			// Right-side spikes use fixed x values and point 30 px inward, matching SCREEN_X as the
			// right edge.
			spike_x[0] = PlayPanel.SCREEN_X;
			spike_x[1] = 564;
			spike_x[2] = PlayPanel.SCREEN_X;
		}
	}

	/**
	 * A black spike hit twice at power 50 drops to 50 and then to 0, so the second hit returns
	 * true.
	 */
	public boolean checkHealth(int power) {
		this.drawhealth = true;
		health = health - power;
		if (health <= 0) {
			return true;
		}
		return false;
	}

	@Override
	public void drawme(Graphics g, JPanel j) {				
		g.setColor(kleur);
		g.fillPolygon(spike_x, spike_y, 3);			
		if (drawhealth) {
			if (orientatie) {
				xhealth = spike_x[0] + 60;
			} else {
				xhealth = spike_x[0] - 60;					
			}
			yhealth = posY;
			// A red spike at 120 of 200 health gets a bar 40 × 0.75 × 0.6 = 18 pixels long inside
			// its 30-pixel outline.
			lengte = (int) (spikeR * 0.75f * ((float) health / starthealth));
			g.setColor(Color.GREEN);

			// verandering van kleur
			if (health * 100 / starthealth <= 40) {
				g.setColor(Color.ORANGE);
			}
			if (health * 100 / starthealth <= 25) {
				g.setColor(Color.RED);
			}
			g.fillRect(xhealth, yhealth, lengte, 10);
			g.setColor(Color.BLACK);
			g.drawRect(xhealth, yhealth, (int) (spikeR * 0.75f), 10);
		}
	}

	@Override
	public Area getBounds() {
		Polygon p = new Polygon(spike_x, spike_y, 3);
		Area a = new Area(p);		
		return a;
	}
}
