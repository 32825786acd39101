/*
 * Drives a started client through its text command handler and single game ticks to check the
 * scaffold module, the fall-protection module and a decimal slider setting. Each test starts the
 * client on a settings file from TestClient.settings and clears blocks under the player with dig.
 * It then runs Client.tick once and reads blocks, stack counts, the held slot and the player's
 * position back from the world. The blocks-down and slider tests start twice on the same file, so
 * they also check what a restart reloads.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.TestClient.*;

import java.io.File;
import org.junit.jupiter.api.Test;

class PlacementTest {

    /** A name findBlockSlot takes for a block (StringMapper hands keys back unchanged). */
    private static final String BLOCK = StringMapper.getInstance().resolve("M2JjZTMzNDA2OWQ4NDc2Mjc5N2I2NGRiYzE2NjFjNWU4ZThlZjE4YjVhNzdl");

    /**
     * Sends one "block x y 0 air" command per height, so dig(0, 3, 2, 1) clears the column at x 0,
     * z 0 from y 3 down to y 1.
     */
    private static void dig(int x, int... ys) {
        for (int y : ys) {
            Client.handle("block " + x + " " + y + " 0 air", System.out);
        }
    }

    @Test
    void scaffoldSwitchesToBlockAndPlacesItUnderThePlayer() throws Exception {
        EntityPlayerSP player = start(settings("place"));
        // Index 36 + 3 puts the stack in hotbar slot 3 while slot 0 is held, so the scaffold has
        // to switch to it; after placing, that stack drops from 5 to 4 and the held slot reads 0
        // again.
        player.inventory.getSlots().set(36 + 3, new InventoryStack(BLOCK, 5, 1, 0));
        ClientModule.getScaffold().toggle();
        dig(0, 3, 2, 1);
        Client.tick(Game.getInstance());
        assertEquals(BLOCK, player.world.getBlock(new BlockPos(0, 3, 0)));
        assertEquals(4, player.inventory.getSlots().get(39).count);
        assertEquals(0, player.currentItem);
        // A second cleared column at x 1 with the player moved to x 1.5 checks that the next block
        // also goes at y 3, and that the player's y stays 4.
        dig(1, 3, 2, 1);
        player.posX = 1.5;
        Client.tick(Game.getInstance());
        assertEquals(BLOCK, player.world.getBlock(new BlockPos(1, 3, 0)), "the bridge stays level");
        assertEquals(4, player.posY);
    }

    @Test
    void scaffoldBlocksDownSurvivesRestartAndNeedsThatDeepADrop() throws Exception {
        File file = settings("place");
        start(file);
        // The blocksDown value set after the first start must be read back from the file by the
        // second start.
        ClientModule.getScaffold().setBlocksDown(2);
        EntityPlayerSP player = start(file);
        player.inventory.getSlots().set(36, new InventoryStack(BLOCK, 5, 1, 0));
        if (!ClientModule.getScaffold().isEnabled()) {
            ClientModule.getScaffold().toggle();
        }
        // Only y 3 and 2 are cleared here; the test expects no block placed and the stack still
        // holding all 5 items.
        dig(0, 3, 2);
        Client.tick(Game.getInstance());
        assertEquals("air", player.world.getBlock(new BlockPos(0, 3, 0)));
        assertEquals(5, player.inventory.getSlots().get(36).count);
    }

    @Test
    void scaffoldWithNoSwitchLeavesAnEmptyHandEmpty() throws Exception {
        EntityPlayerSP player = start(settings("place"));
        // The block is in hotbar slot 3 (index 39) while slot 0 stays held and empty, so with
        // noSwitch on nothing may be placed.
        player.inventory.getSlots().set(39, new InventoryStack(BLOCK, 5, 1, 0));
        ClientModule.getScaffold().setNoSwitch(true);
        ClientModule.getScaffold().toggle();
        dig(0, 3, 2, 1);
        Client.tick(Game.getInstance());
        assertEquals("air", player.world.getBlock(new BlockPos(0, 3, 0)));
        assertEquals(0, player.currentItem);
    }

    @Test
    void fallProtectReportsGroundOnlyOverADeepDrop() throws Exception {
        EntityPlayerSP player = start(settings("place"));
        FallProtectModule fall = ClientModule.getFallProtectModule();
        if (!fall.isEnabled()) {
            fall.toggle();
        }
        fall.setAvoidFall(true);
        // With solid ground below, the first tick must leave onGround false; only after y 3 down
        // to 0 are cleared does the module report ground.
        Client.tick(Game.getInstance());
        assertFalse(player.onGround);
        dig(0, 3, 2, 1, 0);
        Client.tick(Game.getInstance());
        assertTrue(player.onGround);
    }

    @Test
    void decimalSliderValueKeptRawAndSaved() throws Exception {
        File file = settings("place");
        start(file);
        DoubleSettingHolder holder = ClientModule.getDoubleSettingHolder();
        // The holder is rendered once before the press at x 184, the drag to 190 and the release;
        // the test expects the dragged value 3.5 to be kept unrounded and reloaded by the second
        // start.
        holder.render(ClickGui.getInstance(), 0, 0, true);
        holder.onPress(184, 0, 0);
        holder.onDrag(190, 0, 0, 1);
        holder.onRelease(190, 0, 0);
        start(file);
        assertEquals(3.5, ClientModule.getDoubleSettingHolder().getValue());
    }
}
