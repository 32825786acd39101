/*
 * A mob kept by an EntityRegistry: the entity, the kind it was made as, and the id it is found by.
 */
package unnamed;

import java.util.UUID;

public class TrackedEntity {
    private final String kind;
    private final MobEntity entity;

    public TrackedEntity(String kind, MobEntity entity) {
        this.kind = kind;
        this.entity = entity;
    }

    public UUID getId() {
        return entity.uuid;
    }

    public MobEntity getEntity() {
        return entity;
    }

    @Override
    public String toString() {
        LivingEntity target = entity.getTarget();
        return String.format("mob %s %d %.2f %.2f %.2f health %.1f target %s", kind, entity.getEntityId(), entity.posX, entity.posY, entity.posZ, entity.getHealth(),
                target == null ? "none" : target.name.isEmpty() ? target.getClass().getSimpleName() : target.name);
    }
}
