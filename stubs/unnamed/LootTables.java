/*
 * Stand-in for the game engine's loot table names the mob code uses.
 */
package unnamed;

public class LootTables {
    public static final ResourceLocation GHAST = new ResourceLocation("entities/ghast");
    public static final ResourceLocation ENDERMITE = new ResourceLocation("entities/endermite");
    public static final ResourceLocation EVOKER = new ResourceLocation("entities/evoker");
}
