/*
 * Plain stand-in for the engine's tessellator: one shared buffer; draw counts the quads drawn.
 */
package unnamed;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator getInstance() {
        return INSTANCE;
    }

    public BufferBuilder getBuffer() {
        return buffer;
    }

    public void draw() {
        GlStateManager.calls.add(new GlStateManager.Call("draw", buffer.vertices));
        buffer.vertices = 0;
    }
}
