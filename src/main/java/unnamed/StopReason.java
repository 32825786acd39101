/*
 * Conditions that stop the bot; MiningBot defaults to NO_MORE_PICKAXE.
 */
package unnamed;

public enum StopReason {
	
	FULL_INVENTORY,
	NO_MORE_PICKAXE,
	ENOUGH_ORE
	
}
