package galrobex;

/**
 * A direction with a size, used as the speed of a Kogel.
 */
public class Vector {
	public double x;
	public double y;

	public Vector(double x, double y) {
		this.x = x;
		this.y = y;
	}

//	Verlengt het vector met die fractie van zijn lengte
	public void verlengen(double fractie) {
		x += x * fractie;
		y += y * fractie;
	}

	public int getintx() {
		return (int) Math.round(x);
	}

	public int getinty() {
		return (int) Math.round(y);
	}
}
