/*
 * Holds one search state for PathFinder: a block position, the node it was reached from, the full
 * list of positions leading to it, and three costs. PathFinder puts the squared distance to the
 * end in distanceSqToEnd, the cost of the last step in stepCost, and the sum of step costs from the
 * start in totalCost. PathNodeComparator adds distanceSqToEnd and totalCost to rank nodes. The
 * setters let PathFinder update a node it already knows when it finds a cheaper step.
 */
package unnamed;

import java.util.ArrayList;

public class PathNode
{
    private Vec3 point;

    private PathNode parent;

    /**
     * When the destination is reached, PathFinder adopts this list as its result and appends to
     * it, so the node and the finder then share one list.
     */
    private ArrayList<Vec3> path;

    private double distanceSqToEnd;

    private double stepCost;

    private double totalCost;

    final PathFinder finder;

    public PathNode(PathFinder finder, Vec3 point, PathNode parent, ArrayList path, double distanceSqToEnd, double stepCost, double totalCost)
    {
        this.finder = finder;
        this.point = null;
        this.parent = null;
        this.point = point;
        this.parent = parent;
        this.path = path;
        this.distanceSqToEnd = distanceSqToEnd;
        this.stepCost = stepCost;
        this.totalCost = totalCost;
    }

    public Vec3 getPoint()
    {
        return this.point;
    }

    public PathNode getParent()
    {
        return this.parent;
    }

    public ArrayList<Vec3> getPath()
    {
        return this.path;
    }

    public double getDistanceSqToEnd()
    {
        return this.distanceSqToEnd;
    }

    public double getStepCost()
    {
        return this.stepCost;
    }

    public void setPoint(Vec3 point)
    {
        this.point = point;
    }

    public void setParent(PathNode parent)
    {
        this.parent = parent;
    }

    public void setPath(ArrayList<Vec3> path)
    {
        this.path = path;
    }

    public void setDistanceSqToEnd(double distanceSqToEnd)
    {
        this.distanceSqToEnd = distanceSqToEnd;
    }

    public void setStepCost(double stepCost)
    {
        this.stepCost = stepCost;
    }

    public double getTotalCost() {
        return this.totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }
}
