/*
 * Plain stand-in for the game engine's light kinds.
 */
package unnamed;

public enum EnumSkyBlock {
    SKY, BLOCK
}
