/*
 * Plain stand-in for the game engine's server network side.
 */
package unnamed;

public class NetworkSystem {
    public void closeChannel(ITextComponent reason) {
    }
}
