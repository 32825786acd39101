/*
 * Now and then makes a mob stop and graze for 40 updates. It eats tall grass at its feet or the
 * grass block below and calls onEatGrass. Babies try 20 times as often as adults. Blocks change
 * only under the mobGriefing rule, and the mob is fed either way.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public class EatGrassGoal extends Goal {
    /**
     * Matches only tall grass whose double-plant type is GRASS.
     */
    private static final Predicate<BlockState> GRASS = BlockMatcher.forBlock(Blocks.TALL_GRASS).where(BlockProperties.DOUBLE_PLANT_TYPE, Predicates.equalTo(DoublePlantType.GRASS));
    private final MobEntity mob;
    private final World world;
    int eatTimer;

    public EatGrassGoal(MobEntity mob) {
        this.mob = mob;
        this.world = mob.world;
        this.setFlags(7);
    }

    @Override
    public boolean shouldExecute() {
        // One chance in 50 per check for a baby, and one in 1000 otherwise.
        if (this.mob.getRandom().nextInt(this.mob.isBaby() ? 50 : 1000) != 0) {
            return false;
        }
        else {
            BlockPos blockPos = new BlockPos(this.mob.posX, this.mob.posY, this.mob.posZ);
            if (GRASS.apply(this.world.getBlockState(blockPos))) {
                return true;
            }
            else {
                return this.world.getBlockState(blockPos.down()).getBlock() == Blocks.GRASS;
            }
        }
    }

    @Override
    public void startExecuting() {
        this.eatTimer = 40;
        this.world.sendEntityStatus(this.mob, (byte) 10);
        this.mob.getNavigation().stop();
    }

    @Override
    public void resetTask() {
        this.eatTimer = 0;
    }

    @Override
    public boolean shouldContinueExecuting() {
        return this.eatTimer > 0;
    }

    public int getEatTimer() {
        return this.eatTimer;
    }

    @Override
    public void updateTask() {
        // Clamped at zero; from the start value 40, the eating step below runs on the 36th update.
        this.eatTimer = Math.max(0, this.eatTimer - 1);
        if (this.eatTimer == 4) {
            BlockPos blockPos = new BlockPos(this.mob.posX, this.mob.posY, this.mob.posZ);
            if (GRASS.apply(this.world.getBlockState(blockPos))) {
                if (this.world.getGameRules().getBoolean("mobGriefing")) {
                    this.world.destroyBlock(blockPos, false);
                }

                this.mob.onEatGrass();
            }
            else {
                BlockPos below = blockPos.down();
                if (this.world.getBlockState(below).getBlock() == Blocks.GRASS) {
                    if (this.world.getGameRules().getBoolean("mobGriefing")) {
                        this.world.playEvent(2001, below, Block.getId(Blocks.GRASS));
                        // The grass block below becomes dirt instead of being destroyed.
                        this.world.setBlockState(below, Blocks.DIRT.getDefaultState(), 2);
                    }

                    this.mob.onEatGrass();
                }
            }

        }
    }
}
