/*
 * Plain stand-in for the game engine's chat colours.
 */
package unnamed;

public enum EnumChatFormatting {
    GREEN, DARK_PURPLE
}
