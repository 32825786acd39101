/*
 * Plain stand-in for the game engine's network packet.
 */
package unnamed;

public interface Packet<T> {
}
