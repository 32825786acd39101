/*
 * Stand-in for the game engine's block property: a named property with enum values, kept as
 * lower-case text in the world; the properties the mob code names are listed here.
 */
package unnamed;

public class BlockProperties<T extends Enum<T>> {
    public static final BlockProperties<DoublePlantType> DOUBLE_PLANT_TYPE = new BlockProperties<>("type", DoublePlantType.class);

    public final String name;
    public final Class<T> type;

    public BlockProperties(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }
}
