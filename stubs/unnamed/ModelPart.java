/*
 * Plain stand-in for the engine's model part: a named box whose rotations a pose sets.
 */
package unnamed;

public class ModelPart {
    public final String name;
    public float rotateAngleX, rotateAngleY, rotateAngleZ;

    public ModelPart(String name) {
        this.name = name;
    }
}
