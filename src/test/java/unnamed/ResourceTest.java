/*
 * Checks resource lookup across packs and the pack repository. started writes folder pack a and
 * zip pack b.zip into a temporary resourcepacks folder, starts the client and takes the lookup
 * from EntityRegistry.RESOURCES. Both packs hold the same texture, so pack order decides which
 * copy wins. The repository tests build their own ResourcePackRepository to check how a folder is
 * scanned and when a downloaded file is registered or deleted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;

class ResourceTest {
    private static final ResourceLocation TEXTURE = new ResourceLocation("ns", "textures/x.txt");

    /**
     * Creates missing parent folders first, since pack paths such as a/assets/ns/textures go
     * several levels deep.
     */
    private static void write(File file, String text) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * entries alternates entry name and text, so it must hold an even count of name, text pairs.
     */
    private static File zip(File file, String... entries) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    private static String read(Resource resource) throws IOException {
        return new String(resource.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Started client whose pack folder holds folder pack "a" and zip pack "b.zip". */
    private static ResourceLookup started() throws IOException {
        File dir = Files.createTempDirectory("res").toFile();
        File packs = new File(dir, "resourcepacks");
        write(new File(packs, "a/pack.mcmeta"), "{}");
        write(new File(packs, "a/assets/ns/textures/x.txt"), "from a");
        write(new File(packs, "a/assets/ns/lang/en_US.lang"), "greeting=hello");
        // b.zip also carries x.txt.mcmeta with frametime 2, which the first test reads as the
        // animation section.
        zip(new File(packs, "b.zip"), "pack.mcmeta", "{}", "assets/ns/textures/x.txt", "from b",
            "assets/ns/textures/x.txt.mcmeta", "{\"animation\":{\"frametime\":2}}");
        Minecraft mc = new Minecraft();
        mc.loadWorld(World.flat(16), 0.5, 4, 0.5);
        Client.start(mc, new File(dir, "settings.json"));
        return EntityRegistry.RESOURCES.get();
    }

    @Test
    void laterPackWinsAndItsMetadataIsRead() throws IOException {
        ResourceLookup resources = started();
        Resource x = resources.getResource(TEXTURE);
        // b.zip comes after a, so its copy is returned, while getResources lists every copy in
        // pack order.
        assertEquals("from b", read(x));
        assertEquals("b.zip", x.getPackName());
        MetadataSection animation = x.getMetadata("animation");
        assertEquals(2, animation.json.get("frametime").getAsInt());
        assertNull(x.getMetadata("villager"));
        List<Resource> all = resources.getResources(TEXTURE);
        assertEquals(List.of("a", "b.zip"), all.stream().map(Resource::getPackName).collect(Collectors.toList()));
        // Folder pack a has no .mcmeta beside the texture, so its copy reports no metadata.
        assertFalse(all.get(0).hasMetadata());
        assertEquals(java.util.Set.of("ns"), ((ResourceManager) resources).getNamespaces());
    }

    @Test
    void missingResourceOrNamespaceIsNotFound() throws IOException {
        ResourceLookup resources = started();
        assertThrows(FileNotFoundException.class, () -> resources.getResource(new ResourceLocation("ns", "textures/y.txt")));
        assertThrows(FileNotFoundException.class, () -> resources.getResources(new ResourceLocation("ns", "textures/y.txt")));
        // An unknown namespace fails the same way as an unknown path in a known one.
        assertThrows(FileNotFoundException.class, () -> resources.getResource(new ResourceLocation("other", "textures/x.txt")));
    }

    @Test
    void localeFileIsFoundUnderLowerCaseName() throws IOException {
        // The file is saved as en_US.lang but asked for as en_us.lang, so the lookup must match
        // the lower-cased name.
        assertEquals("greeting=hello", read(started().getResource(new ResourceLocation("ns", "lang/en_us.lang"))));
    }

    @Test
    void listingTakesZipsAndPackFoldersInNameOrderAndSkipsBadZips() throws IOException {
        File dir = Files.createTempDirectory("list").toFile();
        write(new File(dir, "c/pack.mcmeta"), "{}");
        write(new File(dir, "notapack/readme.txt"), "x");
        write(new File(dir, "notes.txt"), "x");
        write(new File(dir, "broken.zip"), "not a zip");
        zip(new File(dir, "a.zip"), "pack.mcmeta", "{}");
        ResourceManagerImpl manager = new ResourceManagerImpl(new MetadataSerializer());
        ResourcePackRepository repository = new ResourcePackRepository(dir, manager);
        repository.scanPacks();
        // Only a.zip and folder c with pack.mcmeta are taken, sorted by name; notapack lacks
        // pack.mcmeta, notes.txt is no zip and broken.zip cannot be opened.
        assertEquals(List.of("a.zip", "c"), repository.getPacks().stream().map(ResourcePack::getName).collect(Collectors.toList()));
    }

    @Test
    void downloadedPackIsRegisteredOnlyWhenValid() throws Exception {
        File dir = Files.createTempDirectory("dl").toFile();
        ResourcePackRepository repository = new ResourcePackRepository(dir, new ResourceManagerImpl(new MetadataSerializer()));
        File good = zip(new File(dir, "good.zip"), "pack.mcmeta", "{}", "assets/ns/textures/x.txt", "x");
        // The download future is already done with null, so a valid zip is registered at once and
        // the returned future is done.
        assertTrue(repository.addDownloadedPack("good.zip", good, Futures.immediateFuture(null)).isDone());
        assertEquals(List.of("good.zip"), repository.getPacks().stream().map(ResourcePack::getName).collect(Collectors.toList()));

        File bad = new File(dir, "bad.zip");
        write(bad, "not a zip");
        ListenableFuture<Object> invalid = repository.addDownloadedPack("bad.zip", bad, Futures.immediateFuture(null));
        // The returned future must fail within 5 seconds, and the invalid file is deleted.
        assertThrows(java.util.concurrent.ExecutionException.class, () -> invalid.get(5, java.util.concurrent.TimeUnit.SECONDS));
        assertFalse(bad.exists());
        File renamed = zip(new File(dir, "other.zip"), "pack.mcmeta", "{}");
        // When the file name differs from the expected name, the file is deleted and the pack
        // count stays 1.
        repository.addDownloadedPack("expected.zip", renamed, Futures.immediateFuture(null));
        assertFalse(renamed.exists());
        assertEquals(1, repository.getPacks().size());

        File failed = zip(new File(dir, "failed.zip"), "pack.mcmeta", "{}");
        // A failed download future fails the returned future and deletes the file even though the
        // zip itself is valid.
        ListenableFuture<Object> future = repository.addDownloadedPack("failed.zip", failed, Futures.immediateFailedFuture(new IOException("cut")));
        assertThrows(Exception.class, future::get);
        assertFalse(failed.exists());
    }
}
