/*
 * Stand-in for the game engine's melee goal: walk to the target and hit it, at most every 20
 * ticks, when within reach (twice the mob's width plus the target's, squared).
 */
package unnamed;

public class MeleeAttackGoal extends Goal {
    private final MobEntity mob;
    private final double speed;
    private int cooldown;

    public MeleeAttackGoal(MobEntity mob, double speed, boolean longMemory) {
        this.mob = mob;
        this.speed = speed;
        setFlags(3);
    }

    @Override
    public boolean shouldExecute() {
        return mob.getTarget() != null && mob.getTarget().isAlive();
    }

    @Override
    public void resetTask() {
        mob.getNavigation().stop();
    }

    @Override
    public void updateTask() {
        LivingEntity target = mob.getTarget();
        mob.getLookController().setLookAt(target, 30.0F, 30.0F);
        mob.getNavigation().moveTo(target, speed);
        double reach = mob.width * 2.0F * mob.width * 2.0F + target.width;
        if (--cooldown <= 0 && mob.distanceToSqr(target) <= reach) {
            cooldown = 20;
            target.attackEntityFrom(new DamageSource("mob", mob), (float) mob.getAttribute(Attributes.ATTACK_DAMAGE).getValue());
        }
    }
}
