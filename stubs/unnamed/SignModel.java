/*
 * Plain stand-in for the engine's sign model.
 */
package unnamed;

public class SignModel extends Model {
    public ModelPart board = new ModelPart("board"), stick = new ModelPart("stick");
}
