/*
 * Sorts positions by squared distance to a fixed origin, nearest first, through the raw Comparator
 * interface, so every compared object must be a Vec3.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator used for comparing distances between two vectors.
 */
public class DistanceComparator implements Comparator {

	Vec3 origin = null;

	public DistanceComparator(Vec3 origin){
		this.origin = origin;
    }

    /**
     * Compares two positions by their squared distance to the origin.
     * @param one First position.
     * @param two Second position.
     * @return The sign of the one - two distance difference.
     */
    public int compareDistance(Vec3 one, Vec3 two) {
        return Double.compare(one.distanceSqTo(origin), two.distanceSqTo(origin));
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareDistance((Vec3)first, (Vec3)second);
    }
}
