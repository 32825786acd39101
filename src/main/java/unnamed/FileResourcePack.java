/*
 * A pack read from a directory or a zip file: a location ns:path is the entry assets/ns/path, the
 * namespaces are the names under assets/, and pack metadata is the JSON in pack.mcmeta. A zip that
 * cannot be opened is refused with an IOException.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Every lookup builds its entry name with entry, then calls open or has. Each of those picks the
 * directory or the zip by whether zip is null. Read failures come out as UncheckedIOException
 * rather than checked exceptions, so callers of the pack interface need no throws clause.
 */
public class FileResourcePack implements ResourcePack {
    private final File file;
    private final ZipFile zip;

    public FileResourcePack(File file) throws IOException {
        this.file = file;
        // A directory leaves zip null, and open, has and getNamespaces all use that as their
        // switch; any other path is opened as a zip right away.
        this.zip = file.isDirectory() ? null : new ZipFile(file);
    }

    private static String entry(ResourceLocation location) {
        return "assets/" + location.getNamespace() + "/" + location.getPath();
    }

    private InputStream open(String name) {
        try {
            if (zip == null) {
                return new FileInputStream(new File(file, name));
            }
            ZipEntry entry = zip.getEntry(name);
            if (entry == null) {
                // A missing zip entry becomes an IOException here so both branches fail the same
                // way; in the directory branch, the FileInputStream constructor throws for a
                // missing file.
                throw new IOException(name + " not in " + file);
            }
            return zip.getInputStream(entry);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private boolean has(String name) {
        return zip == null ? new File(file, name).isFile() : zip.getEntry(name) != null;
    }

    @Override
    public InputStream getInputStream(ResourceLocation location) {
        return open(entry(location));
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        return has(entry(location));
    }

    @Override
    public Set<String> getNamespaces() {
        Set<String> namespaces = new TreeSet<>();
        if (zip == null) {
            // list returns null when assets is absent or not a directory, which leaves the set
            // empty.
            String[] names = new File(file, "assets").list();
            Collections.addAll(namespaces, names == null ? new String[0] : names);
        } else {
            // Index 7 is just past "assets/", and a slash must follow after it:
            // "assets/minecraft/x.png" adds "minecraft", while "assets/readme" and "assets//x" add
            // nothing.
            zip.stream().map(ZipEntry::getName).filter(n -> n.startsWith("assets/") && n.indexOf('/', 7) > 7)
                .forEach(n -> namespaces.add(n.substring(7, n.indexOf('/', 7))));
        }
        return namespaces;
    }

    @Override
    public <T extends MetadataSection> T getMetadata(MetadataSerializer metadataSerializer, String sectionName) {
        // A pack without pack.mcmeta gives null for every section instead of failing.
        if (!has("pack.mcmeta")) {
            return null;
        }
        try (Reader reader = new InputStreamReader(open("pack.mcmeta"), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // The cast to T is unchecked, so a type mismatch only shows where the caller uses the
            // result.
            return (T) metadataSerializer.parse(sectionName, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** No icon is read; the client shows none. */
    @Override
    public BufferedImage getPackImage() {
        return null;
    }

    @Override
    public String getName() {
        return file.getName();
    }
}
