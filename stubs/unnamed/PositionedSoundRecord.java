/*
 * Plain stand-in for the game engine's sound at a point.
 */
package unnamed;

public class PositionedSoundRecord implements ISound {
    public PositionedSoundRecord(SoundEvent sound, SoundCategory category, float volume, float pitch, float x, float y, float z) {
    }
}
