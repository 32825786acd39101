/*
 * Unit checks of server-side helpers with small, fixed inputs. They cover crash report details and
 * sections, achievement and stat registration, and the ServerData NBT round trip. They also cover
 * the rcon sender's text buffer, skin texture callbacks, and a world's crash info and block-update
 * flag. FileDownloader is run against a full disk and against a local HTTP server. Achievement and
 * stat registration add to static lists, so those tests check membership rather than exact
 * contents.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;
import java.util.Map;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class ServerTest {

    @Test
    void intDetailGivesDecimalHexAndPaddedBinary() {
        // 5 gives decimal, hex and binary padded to four digits (0101); -1 falls back to the
        // unknown text that repeats the value.
        assertEquals("5 / 0x5 / 0b0101", new IntDetail(5).call());
        assertEquals("Unknown? (Got -1)", new IntDetail(-1).call());
    }

    @Test
    void crashSectionKeepsDetailTextAndRecordsAFailingDetail() {
        CrashUtil section = new CrashUtil("Block");
        section.addDetail("Position", new PosDetail(new BlockPos(17, 64, -1)));
        section.addDetail("Stack", new StackDetail(null));
        // For block (17, 64, -1): chunk x is 17 >> 4 = 1 and z is -1 >> 4 = -1; inside the chunk
        // 17 & 15 = 1, 64 & 15 = 0, -1 & 15 = 15; region is 1 >> 5 = 0 and -1 >> 5 = -1.
        assertEquals("World: (17,64,-1), Chunk: (at 1,0,15 in 1,-1), Region: (0,-1)", section.getDetail("Position"));
        // A detail that throws, here a stack detail given null, is stored as ~~ERROR~~ plus the
        // exception name instead of failing the section.
        assertTrue(section.getDetail("Stack").startsWith("~~ERROR~~ NullPointerException"));
    }

    @Test
    void achievementRegistersAndReportsItsColourAndDescription() {
        Achievement parent = new Achievement("a.root", "root", 0, 0, new Item("book"), null).registerAchievement();
        Achievement special = new Achievement("a.win", "win", 7, -3, new TrackedObject("gold"), parent)
                .markSpecial().setFormatter(s -> s.toUpperCase());
        special.register();
        assertTrue(AchievementList.achievements.contains(parent) && AchievementList.achievements.contains(special));
        // Registering widens the list bounds so that column 7 and row -3 fit.
        assertTrue(AchievementList.maxColumn >= 7 && AchievementList.minRow <= -3);
        // The formatter upper-cases the description key, while the parent without one keeps
        // achievement.root.desc; the special achievement is dark purple and the plain one green.
        assertEquals("ACHIEVEMENT.WIN.DESC", special.getDescription());
        assertEquals(EnumChatFormatting.DARK_PURPLE, special.createTextComponent().getChatStyle().getColor());
        assertEquals(EnumChatFormatting.GREEN, parent.createTextComponent().getChatStyle().getColor());
        assertEquals("achievement.root.desc", parent.getDescription());
    }

    @Test
    void standardStatJoinsAllStatsOnRegister() {
        StatBase stat = new StandardAchievement("stat.jump", new ChatComponentText("Jumps")).register();
        assertTrue(StatList.allStats.contains(stat));
    }

    @Test
    void serverDataReadsBackSavedFieldsOnly() {
        ServerData data = new ServerData("Home", "127.0.0.1:25565", true);
        data.setIcon("aWNvbg==");
        data.setResourceMode(ResourcePackMode.DISABLED);
        data.motd = "hello";
        ServerData back = ServerData.fromNbt(data.toNbt());
        assertEquals("Home", back.name);
        assertEquals("127.0.0.1:25565", back.ip);
        assertEquals("aWNvbg==", back.getIcon());
        assertEquals(ResourcePackMode.DISABLED, back.getResourceMode());
        // motd is not saved, so it comes back null, and the true given to the constructor is not
        // restored either: isTemplate reads false.
        assertNull(back.motd);
        assertFalse(back.isTemplate());
        // A second round trip checks a different mode, so a value that is always read back the
        // same would fail one of the two.
        data.setResourceMode(ResourcePackMode.PROMPT);
        assertEquals(ResourcePackMode.PROMPT, ServerData.fromNbt(data.toNbt()).getResourceMode());
    }

    @Test
    void rconSenderCollectsMessageText() {
        RconSender sender = new RconSender(new MinecraftServer());
        sender.sendMessage(new ChatComponentText("a"));
        sender.sendMessage(new ChatComponentText("b"));
        // Messages are appended without a separator until resetOutput empties the buffer.
        assertEquals("ab", sender.getOutput());
        sender.resetOutput();
        sender.sendMessage(new ChatComponentText("c"));
        assertEquals("c", sender.getOutput());
    }

    @Test
    void skinCallbackRecordsTexturesAndModel() {
        new Minecraft();
        UUID id = new UUID(0, 2);
        NetworkPlayerInfo info = new NetworkPlayerInfo(new GameProfile(id, "alex"));
        // Before any callback the skin is the default for the UUID and there is no cape.
        assertEquals(DefaultPlayerSkin.getDefaultSkin(id), info.getSkinTexture());
        assertNull(info.getCapeTexture());
        PlayerTextureCallback callback = new PlayerTextureCallback(info);
        ResourceLocation skin = new ResourceLocation("skins/alex");
        callback.onTextureLoaded(Type.SKIN, skin, new MinecraftProfileTexture(Map.of()));
        callback.onTextureLoaded(Type.CAPE, new ResourceLocation("capes/alex"), new MinecraftProfileTexture(Map.of()));
        assertEquals(skin, info.getSkinTexture());
        // A skin with no model metadata reports "default"; the later skin with model slim changes
        // the type.
        assertEquals("default", info.getSkinType());
        assertEquals(new ResourceLocation("capes/alex"), info.getCapeTexture());
        callback.onTextureLoaded(Type.SKIN, skin, new MinecraftProfileTexture(Map.of("model", "slim")));
        assertEquals("slim", info.getSkinType());
    }

    @Test
    void worldCrashSectionListsTrackedEntitiesAndServerType() {
        new Minecraft();
        MultiplayerWorldServer world = new MultiplayerWorldServer(new MinecraftServer(), null, 0, Difficulty.NORMAL, new Profiler());
        world.spawnEntity(new Entity());
        CrashUtil section = world.addServerInfoToCrashReport(new CrashReport());
        // The spawned entity is listed under forced entities with its count, the retry list is
        // empty, and the brand detail fails here and is recorded as an error.
        assertTrue(section.getDetail("Forced entities").startsWith("1 total; [unnamed.Entity@"));
        assertEquals("0 total; []", section.getDetail("Retry entities"));
        assertEquals("Non-integrated multiplayer server", section.getDetail("Server type"));
        assertTrue(section.getDetail("Server brand").startsWith("~~ERROR~~ NullPointerException"));
    }

    @Test
    void blockChangeIsMarkedAsIntegratedOnlyWhileItRuns() {
        Minecraft mc = new Minecraft();
        // The anonymous controller reports block updates as active so the world marks the change
        // as integrated.
        mc.playerController = new IntegratedPlayerController(mc, null) {
            @Override
            public boolean isBlockUpdateActive() {
                return true;
            }
        };
        MultiplayerWorldServer world = new MultiplayerWorldServer(new MinecraftServer(), null, 0, Difficulty.NORMAL, new Profiler());
        boolean[] during = {false};
        // The world hashes the position as it stores the block, in the middle of the change.
        world.setBlockState(new BlockPos(1, 2, 3) {
            @Override
            public int hashCode() {
                // Reading the flag inside hashCode samples it while setBlockState runs; after the
                // call it must read false again.
                during[0] = world.isIntegratedBlockUpdate();
                return super.hashCode();
            }
        }, IBlockState.AIR);
        assertTrue(during[0]);
        assertFalse(world.isIntegratedBlockUpdate());
    }

    @Test
    void downloadOntoAFullDiskReportsAnError() throws Exception {
        // Writing to /dev/full always fails for lack of space; the test is skipped where that
        // device does not exist.
        java.io.File full = new java.io.File("/dev/full");
        org.junit.jupiter.api.Assumptions.assumeTrue(full.exists());
        java.io.File source = java.io.File.createTempFile("source", ".zip");
        java.nio.file.Files.writeString(source.toPath(), "hello");
        FileDownloader download = new FileDownloader(source.toURI().toString(), full, null);
        // run is called on this thread, so error is set by the time it returns.
        download.run();
        assertNotNull(download.error);
    }

    @Test
    void downloadCopiesBodyFromLocalServer() throws Exception {
        // Port 0 lets the system choose a free port, which the URL reads back through getAddress.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pack", exchange -> {
            // The declared length of 5 matches the "hello" body.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        java.io.File file = java.io.File.createTempFile("download", ".zip");
        FileDownloader download = new FileDownloader("http://127.0.0.1:" + server.getAddress().getPort() + "/pack", file, null);
        // start runs the download on its own thread; join waits up to 5 seconds, after which
        // running must be false and the body copied.
        download.start();
        download.join(5000);
        server.stop(0);
        assertNull(download.error);
        assertFalse(download.running);
        assertEquals("hello", new String(java.nio.file.Files.readAllBytes(file.toPath())));
    }
}
