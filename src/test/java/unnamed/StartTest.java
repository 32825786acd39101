/*
 * Drives the whole client through TestClient's text commands and checks modules end to end:
 * toggling from rows in the module screen, the column layout, blink holding chat, spammer and
 * velocity reacting to events, the module list overlay, a slider page and jitter. Each test starts
 * a client on its own settings file. A second start on the same file stands for a restart, so
 * state that must survive it has to be saved to that file.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.TestClient.*;

import java.io.File;
import java.util.List;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void clickTogglesModuleAndItSurvivesRestart() throws Exception {
        File file = settings("start");
        start(file);
        ClientModule first = ClickGui.getInstance().getModules().get(0);
        // The first module's row must cover the point 10,10; the redraw after the click prints the
        // row with its [x] mark.
        String drawn = run("click 10 10\nredraw\n");
        assertTrue(first.isEnabled());
        assertTrue(drawn.contains("[x] " + first.getDisplayName()), drawn);
        start(file);
        // Looking the module up again by class finds the instance of the new start, which must
        // have read its enabled state back from the file.
        assertTrue(ClientModule.getInstance(first.getClass()).isEnabled());
    }

    @Test
    void rowsWrapIntoColumnsWithinTheScreenAndClicksFindThem() throws Exception {
        start(settings("rows"));
        List<ClientModule> modules = ClickGui.getInstance().getModules();
        for (ClientModule module : modules) {
            String click = clickRow(module, 0);
            // The third field of the click line is the row's y, and that y plus 10 must stay
            // within the screen height for every module.
            assertTrue(Integer.parseInt(click.split(" ")[2]) + 10 <= ClickGui.getInstance().height, click);
        }
        // The last module shown in the menu is the one placed furthest along the columns, so a
        // click there tests that clicks find wrapped rows.
        ClientModule last = modules.stream().filter(ClientModule::isVisibleInMenu).reduce((a, b) -> b).get();
        run(clickRow(last, 0));
        assertTrue(last.isEnabled());
    }

    @Test
    void blinkHoldsChatUntilTurnedOff() throws Exception {
        start(settings("blink"));
        ClientModule.getBlink().toggle();
        Game.getInstance().getController().sendChat("hello", false);
        // While blink is on, sendChat records nothing; turning blink off sends the held message.
        assertTrue(Game.getInstance().getController().sentChat.isEmpty());
        ClientModule.getBlink().toggle();
        assertEquals("hello", Game.getInstance().getController().sentChat.get(0));
    }

    @Test
    void chatReachesSpammerAndKnockbackIsScaled() throws Exception {
        start(settings("events"));
        ClientModule.getSpammer().toggle();
        // Splitting on "say hi" gives one piece more than the number of matches, so length - 1
        // counts the 100 messages the spammer sends for one chat line.
        assertEquals(100, run("chat hi\n").split("say hi").length - 1);
        ClientModule.getVelocityModule().toggle();
        ClientModule.getVelocityModule().setMultiplier(0.5);
        // With a multiplier of 0.5, knockback of 2, 1, -4 leaves motionX at 1.0 and motionZ at
        // -2.0.
        run("velocity 2 1 -4\n");
        assertEquals(1.0, Game.getInstance().getPlayer().motionX);
        assertEquals(-2.0, Game.getInstance().getPlayer().motionZ);
    }

    @Test
    void moduleListDrawnOverScreen() throws Exception {
        start(settings("list"));
        ClientModule.getArrayListModule().toggle();
        ClientModule.getFly().toggle();
        assertTrue(run("screen blank\nredraw\n").contains(ClientModule.getFly().getDisplayName()));
    }

    @Test
    void pagePressedBeforeAnyRedrawTakesThePress() throws Exception {
        File file = settings("early-page");
        start(file);
        String row = clickRow(ClientModule.getScaffold(), 1);
        // Half way along the slider's track, which starts 145 px into the page, is 5 of 10.
        String press = (PAGE_X + 145 + 65) + " 8\n";
        // The press and release follow the row click with no redraw between them, which is the
        // case this test covers; any "error" in the output fails it.
        String printed = run(row + "click " + press + "release " + press + "redraw\n");
        assertFalse(printed.contains("error"), printed);
        start(file);
        // After the restart, the page text at PAGE_X + 115, y 5 reads 5, so the value set by the
        // press was saved.
        assertTrue(run(row + "redraw\n").contains("text " + (PAGE_X + 115) + " 5 5\n"));
    }

    @Test
    void jitterBeforeAnyTickKeepsThePlayerAboveItsPlace() throws Exception {
        start(settings("early-jitter"));
        // The second printed line is split into fields, of which 1 to 3 are the player's x, y and
        // z. The player starts at 0.5, 4, 0.5, and jitter is on before any tick has run.
        String[] player = run(clickRow(ClientModule.getJitter(), 0) + "chat early\ntick 0\n").trim().split("\n")[1].split(" ");
        assertEquals("0.50", player[1]);
        assertEquals("0.50", player[3]);
        double y = Double.parseDouble(player[2]);
        // x and z must stay at 0.50, and y may rise only 0.01 to 0.10 above its start at 4.
        assertTrue(y >= 4.01 && y <= 4.10, String.join(" ", player));
    }
}
