/*
 * Plain stand-in for the game engine's server-side player.
 */
package unnamed;

public class EntityPlayerMP extends EntityPlayer {
}
