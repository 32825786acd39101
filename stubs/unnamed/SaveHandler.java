/*
 * Plain stand-in for the game engine's named save handler wrapping another.
 */
package unnamed;

public class SaveHandler implements ISaveHandler {
    public SaveHandler(ISaveHandler parent, String name) {
    }
}
