/*
 * Checks chat through the test client's command script and through ChatLog on a hand-built
 * Minecraft, then checks the two distance comparators and the helmet distance factor. Expected
 * chat output is read from the strings the font renderer records as it draws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ChatTest {

    @Test
    void chatLineIsDrawnOnRedraw() throws Exception {
        // The client is started with the chat settings before the script runs, and each
        // newline-separated line of the script is one command.
        TestClient.start(TestClient.settings("chat"));
        String out = TestClient.run("chat hello\nredraw\n");
        // Passing out as the message makes a failure show the whole client output.
        assertTrue(out.contains("text 0 -8 hello"), out);
    }

    @Test
    void longMessageWrapsAtChatWidthAndNewlineSplits() {
        Minecraft mc = new Minecraft();
        mc.gameSettings.chatWidth = 0.0F; // 40 pixels: six characters a line
        ChatLog log = new ChatLog(mc);
        log.printChatMessage(new ChatComponentText("one two three\nfour"));
        // Drawn lines step up 9 pixels each, so the four lines sit at y -8, -17, -26 and -35.
        log.drawChat(0);
        // Newest at the bottom: a break at the last space that fits keeps the space, the newline
        // starts "four" on its own line.
        assertEquals(List.of("text 0 -8 four", "text 0 -17  three", "text 0 -26  two", "text 0 -35 one"), mc.fontRenderer.drawn);
    }

    @Test
    void comparatorsOrderByDistance() {
        World world = World.flat(16);
        List<Vec3> points = new ArrayList<>(Arrays.asList(new Vec3(5, 0, 0), new Vec3(1, 0, 0), new Vec3(3, 0, 0)));
        // Sorting by distance from the origin turns x values 5, 1, 3 into 1, 3, 5.
        points.sort(new DistanceComparator(new Vec3(0, 0, 0)));
        assertEquals(List.of(1.0, 3.0, 5.0), points.stream().map(p -> p.x).toList());

        Zombie zombie = new Zombie(world);
        Sheep far = new Sheep(world), near = new Sheep(world);
        far.setPosition(9, 0, 0);
        near.setPosition(2, 0, 0);
        List<Entity> sheep = new ArrayList<>(List.of(far, near));
        // Sorting by distance from the zombie puts the sheep at x 2 before the one at x 9.
        sheep.sort(new EntityDistanceComparator(zombie));
        assertEquals(List.of(near, far), sheep);

        // A helmet of the zombie's kind (damage 0) halves the player's distance factor.
        HelmetDistanceFunction factor = new HelmetDistanceFunction(new NearestAttackableTargetGoal<>(zombie, Player.class, false));
        Player player = new Player(world);
        // A bare head leaves the factor at 1.0, and a helmet with damage 2 leaves it there too.
        assertEquals(1.0, factor.apply(player));
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.ITEM_HELMET, 1, 2));
        assertEquals(1.0, factor.apply(player));
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.ITEM_HELMET, 1, 0));
        assertEquals(0.5, factor.apply(player));
    }
}
