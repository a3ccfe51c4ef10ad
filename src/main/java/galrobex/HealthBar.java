package galrobex;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Health bar where one hit point is one pixel of width; the bar is drawn 50 pixels up and left of
 * (x, y).
 */
public class HealthBar {
//	De totale lengte van de balk (het totale aantal levenspunten)
	int lengteBar;

//	De coordinaten
	int x;
	int y;

//	Het huidige aantal levenspunten
	int currentHP;

	HealthBar(int x, int y, int lengte, int Hp) {
//		sla de coordinatie op
		this.x = x;
		this.y = y;
//		sla het totale aantal levenspunten en het huidige aantal levenspunten op
		this.lengteBar = lengte;
		this.currentHP = Hp;
	}
	
//---------------------//
//-----UPDATE----------//
//---------------------//
	public void update(int schade) {
//		haal de opgelopen schade af van je huidige levenspunten
		currentHP -= schade;
	}

//-----------------------//
//-------DRAW------------//
//-----------------------//
	public void draw(Graphics2D g) {
//		Zet de kleur
		g.setColor(Color.WHITE);
//		Plaats waar de rand komt rond de healthbar
		g.fillRect(x - 50, y - 50, lengteBar + 2, 12);

//		Als je hp meer te bieden heeft dan de helft van hp totale
		if (currentHP > lengteBar / 2) {
			g.setColor(Color.GREEN);
		}
//		Wat er gebeurt als je tussen de helft hp totale en een kwart van de hp totale hebt
		else if (lengteBar / 2 >= currentHP && currentHP > lengteBar / 4) {
			g.setColor(Color.ORANGE);
		}
//		Wat er gebeurt als je te weinig HP hebt (een kwart)
		else {
			g.setColor(Color.RED);
		}
//		Zet de huidige hoeveelheid HP op de healthbar
		g.fillRect(x - 49, y - 49, currentHP, 10);
	}
}
