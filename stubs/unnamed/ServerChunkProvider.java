/*
 * Plain stand-in for the game engine's server chunk source that can keep chunks forced.
 */
package unnamed;

public class ServerChunkProvider extends ChunkProvider {
    public ServerChunkProvider(WorldServer world) {
    }

    public void forceChunk(int x, int z) {
    }

    public void unforceChunk(int x, int z) {
    }
}
