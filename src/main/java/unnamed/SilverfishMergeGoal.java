/*
 * Lets a silverfish pick up one nearby block. shouldExecute requires that the silverfish holds
 * nothing, that the "mobGriefing" rule is on, and that a 1-in-20 roll succeeds. updateTask then
 * samples one random block near the silverfish. It ray-traces from the silverfish's own block
 * column at the same height to check that this block is the first one hit. If the block is also in
 * Silverfish.carriableBlocks, it stores the block's state as the held block and removes it from
 * the world.
 */
package unnamed;

import java.util.Random;

class SilverfishMergeGoal extends Goal {
    private final Silverfish silverfish;

    public SilverfishMergeGoal(Silverfish silverfish) {
        this.silverfish = silverfish;
    }

    @Override
    public boolean shouldExecute() {
        if (this.silverfish.getHeldBlockState() != null) {
            return false;
        } else if (!this.silverfish.world.getGameRules().getBoolean("mobGriefing")) {
            return false;
        } else {
            return this.silverfish.getRNG().nextInt(20) == 0;
        }
    }

    @Override
    public void updateTask() {
        Random random = this.silverfish.getRNG();
        World world = this.silverfish.world;
        // The offsets span [-2, 2) on x and z and [0, 3) upward. For example, posX 10.3 with
        // nextDouble 0.9 gives floor(10.3 - 2 + 3.6) = 11.
        int x = MathHelper.floor(this.silverfish.posX - 2.0D + random.nextDouble() * 4.0D);
        int y = MathHelper.floor(this.silverfish.posY + random.nextDouble() * 3.0D);
        int z = MathHelper.floor(this.silverfish.posZ - 2.0D + random.nextDouble() * 4.0D);
        BlockPos pos = new BlockPos(x, y, z);
        BlockState state = world.getBlockState(pos);
        Block block = state.getBlock();
        // The ray starts at the center of the silverfish's block column at height y and ends at
        // the center of the sampled block, so both ends share the same y.
        RayTraceResult hit = world.rayTraceBlocks(new Vec3d(MathHelper.floor(this.silverfish.posX) + 0.5F, y + 0.5F, MathHelper.floor(this.silverfish.posZ) + 0.5F), new Vec3d(x + 0.5F, y + 0.5F, z + 0.5F), false, true, false);
        // only take the block if nothing is in the way
        boolean reachable = hit != null && hit.getBlockPos().equals(pos);

        if (Silverfish.carriableBlocks.contains(block) && reachable) {
            // Once a state is held, shouldExecute returns false, so at most one block is taken
            // until the held state is cleared.
            this.silverfish.setHeldBlockState(state);
            world.removeBlock(pos);
        }

    }
}
