/*
 * Stand-in for the game engine's effect list: the effects the mob code names.
 */
package unnamed;

public class Effects {
    public static final Effect WEAKNESS = new Effect("weakness");
}
