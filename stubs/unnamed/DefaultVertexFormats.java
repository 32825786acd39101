/*
 * Plain stand-in for the engine's vertex format list: only the position-and-texture format.
 */
package unnamed;

public class DefaultVertexFormats {
    public static final String POSITION_TEX = "position_tex";
}
