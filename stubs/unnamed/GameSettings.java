/*
 * Plain stand-in for the game engine's options.
 */
package unnamed;

public class GameSettings {
    public int renderDistance = 8;
    // Chat options: sizes are shares of the largest size, opacity of full.
    public ChatVisibility chatVisibility = ChatVisibility.FULL;
    public float chatOpacity = 1.0F;
    public boolean chatColours = true;
    public float chatScale = 1.0F;
    public float chatWidth = 1.0F;
    public float chatHeightFocused = 1.0F;
    public float chatHeightUnfocused = 0.5F;
}
