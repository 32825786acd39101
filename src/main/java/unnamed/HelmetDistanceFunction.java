/*
 * Gives the nearest-player search in NearestTargetGoal2 a factor for each player. The factor is
 * 1.0, or 0.5 when the player's head slot holds Items.ITEM_HELMET with a damage value that matches
 * the owner mob's type: 0 for a Zombie, 2 for a Skeleton, 4 for an ExcludedTarget.
 */
package unnamed;

import com.google.common.base.Function;

class HelmetDistanceFunction implements Function<Player, Double> {

    final NearestTargetGoal2 owner;

    HelmetDistanceFunction(NearestTargetGoal2 parent) {
        owner = parent;
    }

    public Double computeHelmetFactor(Player player) {
        double d0 = 1.0D;
        ItemStack itemstack = player.getItemBySlot(EquipmentSlot.HEAD);
        if (itemstack.getItem() == Items.ITEM_HELMET) {
            int i = itemstack.getDamageValue();
            boolean flag = owner.mob instanceof Zombie && i == 0;
            boolean flag1 = owner.mob instanceof Skeleton && i == 2;
            boolean flag2 = owner.mob instanceof ExcludedTarget && i == 4;
            if (flag || flag1 || flag2) {
                d0 = 0.5D;
            }
        }

        return d0;

    }

    @Override
    public Double apply(Player o) {
        return computeHelmetFactor(o);
    }
}
