/*
 * Stand-in for the game engine's screen base. It draws nothing: each draw call is recorded as a
 * line of text in drawn, which reset clears, so what a screen drew can be printed or read.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class Screen {
    public int width = 480, height = 270;
    public List<Particle> particles = new ArrayList<>();
    public final List<String> drawn = new ArrayList<>();

    public void init() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void updateScreen() {
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void mouseDragged(int mouseX, int mouseY, int button, long timeSincePressed) {
    }

    public void mouseReleased(int mouseX, int mouseY, int button) {
    }

    public void keyTyped(char character, int key) {
    }

    public void reset() {
        drawn.clear();
    }

    public void addParticle(double x, double y, double velX, double velY, int life, Color color) {
        particles.add(new Particle(this, x, y, velX, velY, life, color));
    }

    public void drawRect(int x1, int y1, int x2, int y2, int color1, int color2) {
        drawn.add("rect " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color1));
    }

    public void drawString(String text, int x, int y, int color) {
        drawn.add("text " + x + " " + y + " " + text);
    }

    public void drawCenteredString(String text) {
        drawString(text, width / 2 - text.length() * 3, height - 20, -1);
    }

    public void drawTexturedRect(int x, int y, int u, int v, int w, int h) {
        drawn.add("texture " + x + " " + y + " " + u + " " + v + " " + w + " " + h);
    }
}
