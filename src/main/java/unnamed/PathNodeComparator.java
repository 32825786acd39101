/*
 * Orders PathFinder's nodes by each node's distanceSqToEnd plus its totalCost, lowest first.
 * PathFinder stores the squared distance to the end in distanceSqToEnd, so the sum mixes the
 * remaining distance with the cost accumulated so far.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator used for comparing path nodes.
 */
public class PathNodeComparator implements Comparator {

    final PathFinder pathfinder;

    public PathNodeComparator(PathFinder pathfinder) {
        this.pathfinder = pathfinder;
    }

    /**
     * Compares two nodes by their distance to the end position plus their total cost.
     * @param one First node.
     * @param two Second node.
     * @return The sign of the one - two difference.
     */
    public int compareNodes(PathNode one, PathNode two) {
        return Double.compare(one.getDistanceSqToEnd() + one.getTotalCost(), two.getDistanceSqToEnd() + two.getTotalCost());
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareNodes((PathNode)first, (PathNode)second);
    }
}
