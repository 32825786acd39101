/*
 * Plain stand-in for the engine's entity model.
 */
package unnamed;

public class EntityModel extends Model {
}
