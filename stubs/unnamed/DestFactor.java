/*
 * Plain stand-in for the engine's GL blend destination factor.
 */
package unnamed;

public enum DestFactor {
    ONE_MINUS_SRC_ALPHA, ZERO
}
