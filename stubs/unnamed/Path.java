/*
 * Stand-in for the game engine's path: nodes and the index of the node being walked to.
 */
package unnamed;

import java.util.List;

public class Path {
    private final List<PathPoint> nodes;
    private int index;

    public Path(List<PathPoint> nodes) {
        this.nodes = nodes;
    }

    public PathPoint getNode(int i) {
        return nodes.get(i);
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public int getCurrentPathIndex() {
        return index;
    }

    public void advance() {
        index++;
    }

    public boolean isFinished() {
        return index >= nodes.size();
    }
}
