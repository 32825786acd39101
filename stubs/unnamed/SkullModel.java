/*
 * Plain stand-in for the engine's skull model.
 */
package unnamed;

public class SkullModel extends Model {
    public ModelPart head = new ModelPart("head");

    public SkullModel(int u, int v, int textureWidth, int textureHeight) {
    }
}
