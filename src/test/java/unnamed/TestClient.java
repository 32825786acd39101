package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

/** Starts the client over a flat world and feeds it input lines, the way the tests drive it. */
final class TestClient {

    /** A settings file in a fresh folder. */
    static File settings(String name) throws IOException {
        return new File(Files.createTempDirectory(name).toFile(), "settings.json");
    }

    static EntityPlayerSP start(File settings) {
        Minecraft mc = new Minecraft();
        mc.loadWorld(World.flat(16), 0.5, 4, 0.5);
        Client.start(mc, settings);
        return mc.player;
    }

    /** Where the module screen draws the active module's page: right of its second column. */
    static final int PAGE_X = 265;

    /** The line that presses the module's row where the module screen draws it. */
    static String clickRow(ClientModule module, int button) throws IOException {
        for (String line : run("redraw\n").split("\n")) {
            if (line.startsWith("text ") && line.endsWith("] " + module.getDisplayName())) {
                String[] parts = line.split(" ");
                return "click " + parts[1] + " " + parts[2] + " " + button + "\n";
            }
        }
        throw new AssertionError("no row for " + module.getDisplayName());
    }

    /** What the client printed for the lines. */
    static String run(String lines) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Client.run(new BufferedReader(new StringReader(lines)), new PrintStream(out, true));
        return out.toString();
    }
}
