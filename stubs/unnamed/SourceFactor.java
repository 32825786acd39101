/*
 * Plain stand-in for the engine's GL blend source factor.
 */
package unnamed;

public enum SourceFactor {
    SRC_ALPHA, ONE
}
