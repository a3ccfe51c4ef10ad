package collision;

import bonus.Bonus;

import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.List;

import objects.Bird;
import objects.Fire;
import objects.Lightening;
import objects.Missile;
import objects.Spike;

/**
 * Finds the objects that touch and applies the rules of the game to each touching pair.
 */
public class CollisionManager {

	private List<Collidable> objects = new ArrayList<Collidable>();

	public void add(Collidable object) {
		objects.add(object);
	}

	public void remove(Collidable object) {
		objects.remove(object);
	}

	public void checkCollisions() {
		List<Collidable> lijst = new ArrayList<Collidable>(objects);
		for (int i = 0; i < lijst.size(); i++) {
			for (int j = i + 1; j < lijst.size(); j++) {
				Collidable a = lijst.get(i);
				Collidable b = lijst.get(j);
				// A missile that is spent or a spike that broke this frame touches nothing more
				if (objects.contains(a) && objects.contains(b) && raakt(a, b)) {
					botsing(a, b);
					botsing(b, a);
				}
			}
		}
	}

	private boolean raakt(Collidable a, Collidable b) {
		Area overlap = a.getBounds();
		overlap.intersect(b.getBounds());
		return !overlap.isEmpty();
	}

	private void botsing(Collidable a, Collidable b) {
		if (a instanceof Bird) {
			Bird bird = (Bird) a;
			boolean dodelijk = b instanceof Fire || b instanceof Lightening || (b instanceof Spike && !bird.isImmune());
			if (dodelijk && !bird.isDead()) {
				bird.setDead(true);
			}
			if (b instanceof Bonus) {
				((Bonus) b).pakOp(bird);
			}
		}
		if (a instanceof Missile && b instanceof Spike) {
			Missile missile = (Missile) a;
			Spike spike = (Spike) b;
			missile.finalize();
			if (spike.checkHealth(missile.getPower())) {
				spike.finalize();
			}
		}
	}
}
