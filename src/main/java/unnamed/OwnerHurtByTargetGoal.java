/*
 * Lets a tamed animal join in against the mob its owner last hurt, reacting once for each new
 * timestamp of the owner's last hit. start records that timestamp, so an event is used up only
 * when the goal actually starts.
 */
package unnamed;

public class OwnerHurtByTargetGoal extends TargetGoal {

    OwnableAnimal tameable;
    LivingEntity target;

    private int lastTimestamp;

    public OwnerHurtByTargetGoal(OwnableAnimal animal) {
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

        target = owner.getLastHurtMob();
        // Untamed or ownerless animals have already returned false, so owner is not null here; the
        // goal's canAttack and the animal's owner-aware canAttack must both accept the target.
        return owner.getLastHurtMobTimestamp() != lastTimestamp && canAttack(target, false) && tameable.canAttack(target, owner);
    }

    @Override
    public void start() {
        mob.setTarget(target);

        LivingEntity owner = tameable.getOwner();
        if (owner != null) {
            lastTimestamp = owner.getLastHurtMobTimestamp();
        }

        super.start();
    }
}
