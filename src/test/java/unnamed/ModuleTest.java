package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.TestClient.*;

import java.awt.Color;
import java.io.File;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModuleTest {
    private EntityPlayerSP player;
    private List<InventoryStack> slots;
    private File file;

    @BeforeEach
    void setUp() throws Exception {
        file = TestClient.settings("module");
        start();
    }

    private void start() {
        player = TestClient.start(file);
        slots = player.inventory.getSlots();
    }

    private static String key(String hidden) {
        return StringMapper.getInstance().resolve(hidden);
    }

    @Test
    void autoJumpBouncesOutOfADeepFall() throws Exception {
        ClientModule.getAutoJump().toggle();
        run("tick\nblock 0 3 0 air\nblock 0 2 0 air\nblock 0 1 0 air\nblock 0 0 0 air\ntick 10\n");
        assertEquals(0.76 - 0.08, player.motionY);
        assertEquals(0, player.fallDistance);
    }

    @Test
    void autoRefillPutsOnBetterArmour() throws Exception {
        slots.set(9, new InventoryStack(key("MDY0MzZkZDZlNDc1ZGFkODk3ODQ5ODNlYzdkNjAwMWNlMzA5ZTMy") + " iron", 1));
        ClientModule.getAutoRefillModule().toggle();
        run("tick 5\n");
        assertNotNull(slots.get(5));
        assertNull(slots.get(9));
    }

    @Test
    void autoSoupTakesSoupFromTheInventory() throws Exception {
        slots.set(9, new InventoryStack("soup", 1, 282, 0));
        player.setPosition(0.5, 30, 0.5);
        ClientModule.getAutoSoupModule().toggle();
        run("tick 11\n");
        assertTrue(slots.stream().allMatch(s -> s == null));
        assertEquals(0, player.currentItem);
    }

    @Test
    void splashPotionHeals() throws Exception {
        slots.set(9, new InventoryStack("potion", 1, 373, 16421));
        player.setPosition(0.5, 30, 0.5);
        player.health = 10;
        ClientModule.getAutoSplashPotionModule().toggle();
        run("tick 11\n");
        assertEquals(14, player.health);
        assertNull(slots.get(44));
    }

    @Test
    void bedBreakerBreaksNearBed() throws Exception {
        ClientModule.getBedBreakerModule().toggle();
        run("block 2 4 0 bed\nblock 9 4 0 bed\ntick\n");
        assertEquals("air", player.mc.world.getBlock(new BlockPos(2, 4, 0)));
        assertEquals("bed", player.mc.world.getBlock(new BlockPos(9, 4, 0)));
    }

    @Test
    void chestStealerEmptiesAndClosesChest() throws Exception {
        ClientModule.getChestStealer().toggle();
        Inventory chest = new Inventory(1, 63);
        chest.getSlots().set(0, new InventoryStack("gold", 1));
        chest.getSlots().set(4, new InventoryStack("iron", 1));
        player.mc.openContainer = chest;
        run("tick 6\n");
        assertNull(player.mc.openContainer);
        assertEquals("iron", slots.get(10).getName());
    }

    @Test
    void targetsSortedAndColoured() throws Exception {
        ClientModule.getTargetsModule().toggle();
        run("spawn zombie 0.5 4 2.5\ntick 2\n");
        Entity zombie = player.mc.world.loadedEntityList.stream().filter(e -> e != player).findFirst().get();
        assertEquals(AttackMode.ATTACK, ClientModule.getTargetsModule().getAttackModes().get(zombie));
        assertEquals(new Color(255, 0, 0), ClientModule.getColorHighlightModule().getColorFor(zombie.id, Color.WHITE));
    }

    @Test
    void highlightModeChosenOnPageMarksAllAndIsKept() throws Exception {
        int x = PAGE_X + 20 + Game.getInstance().getStringWidth(key("ZDA1MzExYjRjZjU4ZWNkOTFkN2U0NWYyZWQ2ZTdmYjlh"));
        run(clickRow(ClientModule.getColorHighlightModule(), 1) + "redraw\nclick " + x + " 45\nredraw\n");
        start();
        run("spawn zombie 0.5 4 9\ntick\n");
        Entity zombie = player.mc.world.loadedEntityList.stream().filter(e -> e != player).findFirst().get();
        assertEquals(new Color(255, 245, 0), ClientModule.getColorHighlightModule().getColorFor(zombie.id, Color.WHITE));
    }

    @Test
    void fastPlaceRunsMiningBot() throws Exception {
        ClientModule.getFastPlaceModule().toggle();
        assertTrue(player.bot instanceof MiningBot);
        ClientModule.getFastPlaceModule().toggle();
        assertNull(player.bot);
    }

    @Test
    void flyHoldsPlayerUp() throws Exception {
        player.setPosition(0.5, 10, 0.5);
        ClientModule.getFly().toggle();
        run("tick 5\n");
        assertEquals(10, player.posY);
    }

    @Test
    void chatTriggerAnswersChat() throws Exception {
        ClientModule.getChatTrigger().toggle();
        assertTrue(run("chat hi\n").contains("say " + key("OGFjYjI5Nzg3OTFlNGM5YzBhMjNkZmU1M2U1M2EwMDk1OGMyNGE0ZWQz")));
    }

    @Test
    void jitterSendsTwoRaisedPositions() throws Exception {
        ClientModule.getJitter().toggle();
        run("tick\nchat hi\nchat hi\nchat hi\n");
        List<Item> sent = Game.getInstance().getController().sentPackets;
        assertEquals(6, sent.size());
        assertTrue(player.posY > 4 && player.posY < 4.1, "raised from the last update, not the last send: " + player.posY);
    }

    @Test
    void delaySliderSetsDelay() throws Exception {
        run(clickRow(ClientModule.getDelayModule(), 1) + "redraw\nclick " + (PAGE_X + 180) + " 10\nrelease 0 10\nredraw\n");
        assertEquals(1000, ClientModule.getDelayModule().getDelay());
    }

    @Test
    void colorPageOpenedFromItsHiddenRowSetsClientColor() throws Exception {
        run(clickRow(ClientModule.getColorModule(), 0) + "redraw\nclick " + (PAGE_X + 210) + " 10\nrelease 0 10\n");
        assertFalse(ClientModule.getColorModule().isEnabled());
        assertEquals(new Color(128, 148, 0), Game.getInstance().getPalette().getBaseColor());
        int x = PAGE_X + 20 + Game.getInstance().getStringWidth(key("Yzk5M2JhYTY2OWUzZWQ0NzY1MGNmYmUxYzJkZjkzMGIx"));
        Color before = ClientModule.getArrayListModule().getColor();
        run("click " + x + " 70\ntick\n");
        // The module list may step its rainbow before or after the colour module reads it.
        Color now = Game.getInstance().getPalette().getBaseColor();
        assertTrue(now.equals(before) || now.equals(ClientModule.getArrayListModule().getColor()), now.toString());
    }

    @Test
    void blinkPassesKeepAliveUntilItsBoxIsClearedAndAHandshakeDropsTheQueue() throws Exception {
        PlayerController controller = Game.getInstance().getController();
        ClientModule.getBlink().toggle();
        controller.sendPacket(new Item("keepalive", ""));
        assertEquals(1, controller.sentPackets.size());
        int x = PAGE_X + 22 + Game.getInstance().getController().getStringWidth(key("MDIxOTQzZDhiMmMzMjE3NTk3NTAyZmY5NDdjMTFkODBlNDdm"));
        run(clickRow(ClientModule.getBlink(), 1) + "redraw\nclick " + x + " 7\n");
        controller.sendPacket(new Item("keepalive", ""));
        controller.sendPacket(new Item("position", "1 2 3"));
        controller.sendPacket(new Item("handshake", ""));
        ClientModule.getBlink().toggle();
        assertEquals(List.of("keepalive", "handshake"), controller.sentPackets.stream().map(p -> p.name).toList());
        start();
        assertFalse(ClientModule.getBlink().keepAlive);
    }

    @Test
    void speedSliderStepsTheRainbowThatManyTimesATick() throws Exception {
        run(clickRow(ClientModule.getArrayListModule(), 1) + "redraw\nclick " + (PAGE_X + 280) + " 10\nrelease 0 10\n");
        start();
        Color before = ClientModule.getArrayListModule().getColor();
        run("tick\n");
        assertEquals(before.getGreen() + 50, ClientModule.getArrayListModule().getColor().getGreen());
    }
}
