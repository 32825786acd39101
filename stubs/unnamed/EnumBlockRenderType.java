/*
 * Plain stand-in for the engine's block render types.
 */
package unnamed;

public enum EnumBlockRenderType {
    INVISIBLE, MODEL
}
