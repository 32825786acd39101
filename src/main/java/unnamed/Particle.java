/*
 * Models a short-lived point particle owned by a Screen. Each update moves it by its velocity,
 * counts its life down by one, and removes it from the screen's particles list once life reaches
 * zero. Render draws it as a small square whose colour channels are scaled by the share of life
 * remaining.
 */
package unnamed;

import java.awt.Color;

public class Particle {
	
	final Screen screen;
	double posX, posY;
	double velX, velY;
	int life, maxLife;
	Color color;
	
	public Particle(Screen screen, double x, double y, double velX, double velY, int life) {
		this.screen = screen;
		this.color = Game.getInstance().getPalette().getBaseColor();
		
		this.posX = x;
		this.posY = y;
		
		this.velX = velX;
		this.velY = velY;
		
		this.life = life;
		this.maxLife = life;
	}
	
	public Particle(Screen screen, double x, double y, double velX, double velY, int life, Color c) {
		this.screen = screen;
		this.color = Game.getInstance().getPalette().getBaseColor();
		
		this.posX = x;
		this.posY = y;
		
		this.velX = velX;
		this.velY = velY;
		
		this.life = life;
		this.maxLife = life;
		
		this.color = c;
	}
	
	public void update() {
		posX = posX + velX;
		posY = posY + velY;
		
		life -= 1;
		
		if(life <= 0) {
			screen.particles.remove(this);
		}
	}
	
	public void render() {
		// lifeLeft is life divided by maxLife, capped at 1; for example, 15 frames left of 30 gives 0.5,
		// so each channel is halved.
		final double lifeLeft = Math.min(((float)life / maxLife) * 1.0, 1);
		Color faded = new Color((int)(color.getRed() * lifeLeft), (int)(color.getGreen() * lifeLeft), (int)(color.getBlue() * lifeLeft));
		screen.drawRect((int)posX, (int)posY, (int)posX + 1, (int)posY + 1, faded.getRGB(), faded.getRGB());
	}
}
