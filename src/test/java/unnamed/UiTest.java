/*
 * Tests widgets and windows through the text-driven client: the server address field's editing,
 * cap and saving, host and port parsing, the account warning, the map window's pixels, and tiles
 * that reach the session manager. Tests that wait on work on other threads poll with sleeps and
 * bounded loop counts.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.TestClient.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class UiTest {

    @Test
    void addressFieldEditsAreCappedAndSaved() throws Exception {
        File file = settings("field");
        start(file);
        // No address yet: a click on its row opens its page. Focus the field; type 1 2 3, move
        // left, backspace, type x; then far more than fits.
        run(clickRow(ClientModule.getServerAddressModule(), 0) + "redraw\nclick " + (PAGE_X + 125) + " 10\nkey 1\nkey 2\nkey 3\nkey  203\nkey  14\nkey x\n");
        assertEquals("1x3", ClientModule.getServerAddressModule().url);
        run("key 1\n".repeat(30));
        // After "1x3" the cursor sits after x, so each typed 1 goes in before the 3. The field
        // stops at 27 characters, 2 + 24 + 1, so only 24 of the 30 fit.
        String capped = "1x" + "1".repeat(24) + "3";
        assertEquals(capped, ClientModule.getServerAddressModule().url);
        start(file);
        // A restart on the same file gives back the capped text, so each edit was saved.
        assertEquals(capped, ClientModule.getServerAddressModule().url);
    }

    @Test
    void addressWithoutAUsablePortKeepsItsHostAndFallsBackTo8080() throws Exception {
        start(settings("address"));
        ServerAddressModule address = ClientModule.getServerAddressModule();
        // Each case pairs a url with the expected "host port". Only digits after the colon give a
        // port, as home:81 gives 81; no port, an empty one or "web" gives 8080, and ":" leaves an
        // empty host.
        String[][] cases = {{"home:81", "home 81"}, {"home", "home 8080"}, {"home:", "home 8080"}, {"home:web", "home 8080"}, {":", " 8080"}};
        for (String[] c : cases) {
            address.url = c[0];
            assertEquals(c[1], address.getHost() + " " + address.getPort());
        }
    }

    @Test
    void accountCannotBeEnabledBeforeTheWarning() throws Exception {
        start(settings("account"));
        String shown = run(clickRow(ClientModule.getAccountModule(), 0));
        assertFalse(ClientModule.getAccountModule().isEnabled());
        // The click must print exactly one notification and leave the module off.
        assertEquals(1, shown.split("notification ").length - 1, shown);
    }

    @Test
    void mapWindowDrawsBlocksAroundPlayer() throws Exception {
        // The map needs a real window, so the test is skipped where there is no display.
        assumeFalse(GraphicsEnvironment.isHeadless());
        start(settings("map"));
        MapModule map = ClientModule.getMapModule();
        map.toggle();
        // Waits up to 100 × 50 ms, 5 s in all, because the frame and its size appear only after
        // toggle has returned.
        for (int i = 0; i < 100 && (map.mapFrame == null || map.mapFrame.panel.getWidth() == 0); i++) {
            Thread.sleep(50);
        }
        MapFrame frame = map.mapFrame;
        MapPanel panel = frame.panel;
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        // The panel paints into an image off screen so that single pixels can be read.
        panel.paint(image.getGraphics());
        int cx = panel.getWidth() / 2, cz = panel.getHeight() / 2;
        // In the flat world the pixel 5 px right of and below the center must be grass, and the
        // one 30 px left of it air; the mask drops the alpha byte before the colour check.
        int grass = image.getRGB(cx + 5, cz + 5), air = image.getRGB(cx - 30, cz);
        assertNotEquals(air, grass);
        assertEquals(0x5AA03C, grass & 0xFFFFFF);
        map.toggle();
        assertFalse(frame.isVisible());
    }

    @Test
    void clickOnAnEnabledTileStoresItsNameThroughTheSessionService() throws Exception {
        File file = settings("tiles");
        // The file holds one tile, redtile, in category 0, with one encoded key set to true and
        // one to a colour of r 200.
        Files.writeString(file.toPath(), "{\"tiles\":{\"redtile\":{\"category\":0,\"NWUzODZhZDc0YzY0N2ZlMWU0ZmU4NjdjM2Q3MmMwMThj\":true,"
                + "\"OGViNDgxMWQ1ZDJiNDg1MDUzZWJiNmEzOTY3NWNlMmI4OWQwZjhm\":{\"r\":200,\"g\":0,\"b\":0}}}}");
        start(file);
        // The click at 310,160 must hit redtile's tile on the selection screen and cause exactly
        // one save.
        run("screen selection\nredraw\nclick 310 160\n");
        assertEquals(1, Game.getInstance().getSessionManager().saves);
        Settings stored = Game.getInstance().getSettings().getChild("ZTc4OTRhYmM5YmYwYTFkMTUyZTI3ODYzY2I2MTY0MmM4").getSettings();
        // The tile's name is read back from the stored settings under the encoded keys.
        assertEquals("redtile", stored.getString("OGEwOTZmZWQzMmFmODcwZWQzNTcyZTY0NTg0Y2JhMjk5", null));
    }

    @Test
    void runOnAnOffTileHoldsItsSessionFiveSecondsThenReopensSelection() throws Exception {
        File file = settings("run");
        Files.writeString(file.toPath(), "{\"tiles\":{\"bluetile\":{\"category\":0,"
                + "\"OGViNDgxMWQ1ZDJiNDg1MDUzZWJiNmEzOTY3NWNlMmI4OWQwZjhm\":{\"b\":200}}}}");
        Module.getRegistry().clear(); // tiles of earlier starts stay registered
        // Enabled names are cleared too, so that no tile starts enabled from an earlier test.
        Module.getEnabledNames().clear();
        start(file);
        // bluetile's entry has no key set to true, so the click at 225,160 lands on a tile that is
        // off.
        run("screen selection\nredraw\nclick 225 160\n");
        Thread.sleep(500);
        assertEquals("bluetile", Game.getInstance().getSessionManager().getSession().getValue());
        // Polls up to 70 × 100 ms, 7 s in all, for the session to end, which the test name puts at
        // five seconds.
        for (int i = 0; i < 70 && Game.getInstance().getSessionManager().getSession() != null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(100);
        assertNull(Game.getInstance().getSessionManager().getSession());
        assertSame(SelectionScreen.getInstance(), Game.getInstance().getMinecraft().currentScreen);
    }
}
