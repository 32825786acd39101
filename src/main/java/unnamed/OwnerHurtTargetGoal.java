/*
 * Lets a tamed animal attack whatever last hurt its owner, once for each new hurt timestamp on the
 * owner. start stores that timestamp, so the event stays pending until the goal actually starts.
 */
package unnamed;

public class OwnerHurtTargetGoal extends TargetGoal {

    OwnableAnimal tameable;
    LivingEntity target;

    private int lastTimestamp;

    public OwnerHurtTargetGoal(OwnableAnimal animal) {
        super(animal, false);
        tameable = animal;
        setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (!tameable.isTamed()) {
            return false;
        }

        LivingEntity owner = tameable.getOwner();
        if (owner == null) {
            return false;
        }

        target = owner.getLastHurtByMob();
        // The goal's own canAttack and the animal's owner-aware canAttack must both accept the
        // target.
        return owner.getLastHurtByMobTimestamp() != lastTimestamp && canAttack(target, false) && tameable.canAttack(target, owner);
    }

    @Override
    public void start() {
        mob.setTarget(target);

        LivingEntity owner = tameable.getOwner();
        if (owner != null) {
            lastTimestamp = owner.getLastHurtByMobTimestamp();
        }

        super.start();
    }
}
