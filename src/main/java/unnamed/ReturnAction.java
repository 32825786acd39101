/*
 * Choices for what the bot does once it stops, stored by MiningBot.
 */
package unnamed;

public enum ReturnAction {
	
	NOTHING,
	
	GET_UP,
	
	GET_BACK
	
}
