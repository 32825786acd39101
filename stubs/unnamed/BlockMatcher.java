/*
 * Stand-in for the game engine's block state matcher: one block kind and conditions on its
 * properties.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;

public class BlockMatcher implements Predicate<BlockState> {
    private final Block block;
    private final List<Predicate<BlockState>> conditions = new ArrayList<>();

    private BlockMatcher(Block block) {
        this.block = block;
    }

    public static BlockMatcher forBlock(Block block) {
        return new BlockMatcher(block);
    }

    /**
     * Unlike the game's matcher, which throws when the block has no such property, this stub
     * accepts any property, and a missing value reaches the condition as null.
     */
    public <T extends Enum<T>> BlockMatcher where(BlockProperties<T> property, Predicate<? super T> condition) {
        conditions.add(state -> condition.apply(state.getValue(property)));
        return this;
    }

    @Override
    public boolean apply(BlockState state) {
        if (state == null || state.getBlock() != block) {
            return false;
        }
        for (Predicate<BlockState> condition : conditions) {
            if (!condition.apply(state)) {
                return false;
            }
        }
        return true;
    }
}
