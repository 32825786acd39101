/*
 * Plain stand-in for the engine's filled map item: no map contents are known to it.
 */
package unnamed;

public class ItemMap extends Item {
    public ItemMap(String name) {
        super(name);
    }

    public MapData getMapData(ItemStack stack, World world) {
        return null;
    }
}
