/*
 * Plain stand-in for the engine's model: it draws nothing, it poses its parts for an entity and counts its renders.
 */
package unnamed;

public class Model {
    public int renders;

    protected static ModelPart[] parts(String name, int count) {
        ModelPart[] parts = new ModelPart[count];
        for (int i = 0; i < count; i++) {
            parts[i] = new ModelPart(name + (i + 1));
        }
        return parts;
    }

    public void setRotationAngles(Entity entity) {
    }

    public void render(Entity entity) {
        setRotationAngles(entity);
        renders++;
    }
}
