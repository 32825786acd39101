/*
 * Gives the nearest-player search in NearestAttackableTargetGoal a factor for each player. The
 * factor is 1.0, or 0.5 when the player's head slot holds Items.ITEM_HELMET with a damage value
 * that matches the owner mob's type: 0 for a Zombie, 2 for a Skeleton, 4 for an ExcludedTarget.
 */
package unnamed;

import com.google.common.base.Function;

class HelmetDistanceFunction implements Function<Player, Double> {

    final NearestAttackableTargetGoal owner;

    HelmetDistanceFunction(NearestAttackableTargetGoal parent) {
        owner = parent;
    }

    public Double computeHelmetFactor(Player player) {
        double factor = 1.0D;
        ItemStack helmet = player.getItemBySlot(EquipmentSlot.HEAD);
        if (helmet.getItem() == Items.ITEM_HELMET) {
            int damage = helmet.getDamageValue();
            boolean matchesZombie = owner.mob instanceof Zombie && damage == 0;
            boolean matchesSkeleton = owner.mob instanceof Skeleton && damage == 2;
            boolean matchesExcluded = owner.mob instanceof ExcludedTarget && damage == 4;
            if (matchesZombie || matchesSkeleton || matchesExcluded) {
                factor = 0.5D;
            }
        }

        return factor;

    }

    @Override
    public Double apply(Player player) {
        return computeHelmetFactor(player);
    }
}
