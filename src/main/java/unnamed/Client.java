/*
 * Starts the client. start creates the Game over the engine's main object, registers the modules
 * and opens the module screen. main does the host's part: it starts the engine stand-in with a
 * small world, then reads typed lines from standard input, one event a line, hands each to the
 * client as the game would, and prints what the client drew or did:
 *
 *   click X Y [BUTTON] | drag X Y [BUTTON] | release X Y [BUTTON]   mouse on the open screen
 *   key CHAR [CODE]         a key typed on the open screen
 *   tick [N]                N game ticks
 *   chat TEXT               a chat line from the server
 *   velocity X Y Z          a knockback the server gives the player
 *   redraw                  draw the open screen and print it
 *   screen clickgui|selection|blank   open a screen
 *   block X Y Z NAME        set a block of the world
 *   spawn [NAME X Y Z]      spawn a mob (sheep, zombie, wolf, evoker, ghast, ...); list the mobs
 *   quit
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Map;

public class Client {
    private static int printedChat, printedNotifications;
    private static ChatLog chatLog;

    public static Game getInstance() {
        return Game.getInstance();
    }

    public static Game getGame() {
        return Game.getInstance();
    }

    public static Game start(Minecraft mc, File settingsFile) {
        Game game = new Game(mc, settingsFile);
        ResourcePackRepository.start(new File(settingsFile.getAbsoluteFile().getParentFile(), "resourcepacks"));
        printedChat = 0;
        printedNotifications = 0;
        chatLog = new ChatLog(mc);
        ClientModule.registerModules();
        registerTiles(game.getSettings());
        mc.displayScreen(new ClickGui());
        return game;
    }

    /**
     * Registers a selection-screen tile for each member of the settings' tiles; a tile whose
     * enabled flag is set counts as enabled.
     */
    private static void registerTiles(Settings settings) {
        JsonValue tiles = settings.getChild("tiles");
        if (tiles == null) {
            return;
        }
        for (Map.Entry<String, JsonValue> entry : tiles.getSettings().getMembers().entrySet()) {
            Settings tile = entry.getValue().getSettings();
            new ColorTile(entry.getKey(), tile.getString("description", entry.getKey()), Category.fromId(tile.getInt("category", 0)), tile);
            if (tile.getBoolean(StringMapper.getInstance().resolve("NWUzODZhZDc0YzY0N2ZlMWU0ZmU4NjdjM2Q3MmMwMThj"), false) && !Module.getEnabledNames().contains(entry.getKey())) {
                Module.getEnabledNames().add(entry.getKey());
            }
        }
    }

    public static void main(String[] args) throws IOException {
        Minecraft mc = new Minecraft();
        mc.loadWorld(World.flat(16), 0.5, 4, 0.5);
        start(mc, new File(args.length > 0 ? args[0] : "client/settings.json"));
        run(new BufferedReader(new InputStreamReader(System.in)), System.out);
        // An open map window would keep the program running after the lines end.
        System.exit(0);
    }

    /** Handles each line until the input ends or a quit line. */
    public static void run(BufferedReader in, PrintStream out) throws IOException {
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            try {
                handle(line.trim(), out);
            } catch (RuntimeException e) {
                out.println("error " + e);
            }
        }
    }

    public static void handle(String line, PrintStream out) {
        Game game = Game.getInstance();
        Minecraft mc = game.getMinecraft();
        String[] parts = line.split(" ");
        Screen screen = mc.currentScreen;
        // The engine draws the open screen every frame, so pages have built their widgets before a press.
        if (parts[0].matches("click|drag|release|key")) {
            screen.drawScreen(0, 0, 0);
        }
        switch (parts[0]) {
            case "click":
                screen.mouseClicked(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), parts.length > 3 ? Integer.parseInt(parts[3]) : 0);
                break;
            case "drag":
                screen.mouseDragged(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), parts.length > 3 ? Integer.parseInt(parts[3]) : 0, 1);
                break;
            case "release":
                screen.mouseReleased(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), parts.length > 3 ? Integer.parseInt(parts[3]) : 0);
                break;
            case "key":
                char c = parts.length > 1 && !parts[1].isEmpty() ? parts[1].charAt(0) : ' ';
                screen.keyTyped(c, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
                break;
            case "tick":
                for (int i = parts.length > 1 ? Integer.parseInt(parts[1]) : 1; i > 0; i--) {
                    tick(game);
                }
                EntityPlayerSP player = game.getPlayer();
                out.printf("player %.2f %.2f %.2f%n", player.posX, player.posY, player.posZ);
                break;
            case "chat":
                Item packet = new Item("chat", line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1));
                out.println("chat " + packet.text);
                chatLog.printChatMessage(new ChatComponentText(packet.text));
                ClientModule.getSpammer().onPacket(packet);
                ClientModule.getChatTrigger().onPacket(packet);
                ClientModule.getJitter().onPacket(packet);
                break;
            case "velocity":
                Vec3 velocity = ClientModule.getVelocityModule().scaleVelocity(Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
                game.getPlayer().motionX = velocity.x;
                game.getPlayer().motionY = velocity.y;
                game.getPlayer().motionZ = velocity.z;
                break;
            case "redraw":
                screen.drawScreen(0, 0, 0);
                ClientModule.getArrayListModule().drawModules(screen, screen.width);
                chatLog.drawChat(mc.ingameGui.getUpdateCounter());
                mc.fontRenderer.drawn.forEach(out::println);
                mc.fontRenderer.drawn.clear();
                for (String drawn : screen.drawn) {
                    out.println(drawn);
                }
                renderEntities(mc, out);
                break;
            case "screen":
                game.openScreen(parts[1].equals("selection") ? new SelectionScreen() : parts[1].equals("blank") ? new BlankScreen() : new ClickGui());
                out.println("screen " + mc.currentScreen.getClass().getSimpleName());
                break;
            case "block":
                mc.world.setBlock(new BlockPos(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3])), parts[4]);
                break;
            case "spawn":
                if (parts.length > 4) {
                    game.getEntityRegistry().spawn(parts[1], Double.parseDouble(parts[2]), Double.parseDouble(parts[3]), Double.parseDouble(parts[4]));
                }
                game.getEntityRegistry().getEntities().forEach(out::println);
                break;
            default:
                out.println("unknown " + line);
        }
        for (; printedChat < game.getController().sentChat.size(); printedChat++) {
            out.println("say " + game.getController().sentChat.get(printedChat));
        }
        for (; printedNotifications < game.getController().notifications.size(); printedNotifications++) {
            out.println("notification " + game.getController().notifications.get(printedNotifications));
        }
    }

    /**
     * One game tick: each module's tick, before the player moves, then the world and its entities,
     * the player's bots, the fall check of the player's ground flag, then the screen and the HUD's
     * update counter.
     */
    public static void tick(Game game) {
        for (ClientModule module : ClientModule.getAllModules()) {
            module.onTick();
        }
        game.getMinecraft().world.tick();
        EntityPlayerSP player = game.getPlayer();
        for (Object bot : new Object[] {player.bot, player.secondaryBot, player.tertiaryBot}) {
            if (bot instanceof PathHelper) {
                ((PathHelper) bot).tick();
            }
        }
        player.onGround = ClientModule.getFallProtectModule().isFallSafe(player.onGround, player.posX, player.posY, player.posZ);
        if (game.getScreen() != null) {
            game.getScreen().updateScreen();
        }
        game.getMinecraft().ingameGui.updateCounter++;
    }

    /** Draws the world's entities with the renderers their factories built, one line each. */
    private static void renderEntities(Minecraft mc, PrintStream out) {
        if (mc.getRenderManager().getEntityRenderMap().isEmpty()) {
            mc.getRenderManager().install(RendererFactory.all());
        }
        for (Entity entity : mc.world.loadedEntityList) {
            Renderer renderer = mc.getRenderManager().getEntityRenderObject(entity);
            if (renderer != null) {
                renderer.doRender(entity, 0);
                out.println("render " + entity.getClass().getSimpleName() + " " + renderer.getClass().getSimpleName());
            }
        }
    }
}
