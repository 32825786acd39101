/*
 * Plain stand-in for the engine's vertex buffer: it only counts the vertices ended.
 */
package unnamed;

public class BufferBuilder {
    int vertices;

    public void begin(int mode, String format) {
        vertices = 0;
    }

    public BufferBuilder pos(double x, double y, double z) {
        return this;
    }

    public BufferBuilder tex(double u, double v) {
        return this;
    }

    public void endVertex() {
        vertices++;
    }
}
