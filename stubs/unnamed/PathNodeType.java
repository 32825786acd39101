/*
 * Stand-in for the game engine's kinds of path node.
 */
package unnamed;

public enum PathNodeType {
    BLOCKED, OPEN, WALKABLE
}
