/*
 * Stand-in for the game engine's silverfish: a monster that can carry one block of the kinds in
 * carriableBlocks.
 */
package unnamed;

import java.util.Set;

public class Silverfish extends Monster {
    public static final Set<Block> carriableBlocks = Set.of(Blocks.STONE, Blocks.DIRT, Blocks.GRASS);
    private BlockState heldBlockState;

    public Silverfish(World world) {
        super(world);
        setSize(0.4F, 0.3F);
    }

    public BlockState getHeldBlockState() {
        return heldBlockState;
    }

    public void setHeldBlockState(BlockState state) {
        heldBlockState = state;
    }
}
