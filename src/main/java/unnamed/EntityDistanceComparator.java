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

    public int compareDistance(Entity entity1, Entity entity2) {
        double d0 = entity.distanceToSqr(entity1);
        double d1 = entity.distanceToSqr(entity2);
        return d0 < d1 ? -1 : (d0 > d1 ? 1 : 0);
    }

    @Override
    public int compare(Object entity1, Object entity2) {
        return compareDistance((Entity) entity1, (Entity) entity2);
    }
}
