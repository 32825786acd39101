/*
 * Orders entities by squared distance from one reference entity, nearest first, so sorting a
 * candidate list puts the closest at index 0; equal distances compare as 0.
 */
package unnamed;

import java.util.Comparator;

/**
 * 위치 검사기
 */
public class EntityDistanceComparator implements Comparator {
    private final Entity entity;

    public EntityDistanceComparator(Entity entity) {
        this.entity = entity;
    }

    public int compareDistance(Entity first, Entity second) {
        double firstDistanceSq = entity.distanceToSqr(first);
        double secondDistanceSq = entity.distanceToSqr(second);
        return firstDistanceSq < secondDistanceSq ? -1 : (firstDistanceSq > secondDistanceSq ? 1 : 0);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareDistance((Entity) first, (Entity) second);
    }
}
