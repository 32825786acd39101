/*
 * Plain stand-in for the engine's block render layers.
 */
package unnamed;

public enum BlockRenderLayer {
    SOLID, TRANSLUCENT
}
