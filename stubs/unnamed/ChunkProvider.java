/*
 * Plain stand-in for the game engine's chunk source.
 */
package unnamed;

public class ChunkProvider {
    public Chunk getChunk(int x, int z) {
        return new Chunk(x, z);
    }

    public void tick() {
    }
}
