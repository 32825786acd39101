/*
 * Plain stand-in for the game engine's command-result event kind.
 */
package unnamed;

public class Event {
}
