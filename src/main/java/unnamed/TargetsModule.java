/*
 * Sorts the entities around the player by how they stand to an attack: within reach and in front
 * of the player (ATTACK), within reach only (IN_REACH), or in front but out of reach (IN_ANGLE).
 * Names on the whitelist, taken from the module's settings, are left out. The map is rebuilt on
 * each tick while the module is enabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TargetsModule extends ClientModule {

	private static final double REACH = 3.0, ANGLE = 30.0, SIGHT = 8.0;

	private final HashMap<Item, AttackMode> attackModes = new HashMap<>();
	private final List<String> whitelist = new ArrayList<>();

	public TargetsModule() {
		super("Module17");
		String names = getConfig().getString("whitelist", "");
		if (!names.isEmpty()) {
			whitelist.addAll(Arrays.asList(names.split(",")));
		}
	}

	public HashMap<Item, AttackMode> getAttackModes() {
		return attackModes;
	}

	public List<String> getWhitelist() {
		return whitelist;
	}

	@Override
	public void onTick() {
		attackModes.clear();
		if (!enabled) {
			return;
		}
		Entity player = Game.getInstance().getPlayer();
		for (Entity entity : Game.getInstance().getMinecraft().world.loadedEntityList) {
			if (entity == player || !(entity instanceof LivingEntity) || whitelist.contains(entity.name)) {
				continue;
			}
			double distance = entity.getDistance(player);
			double yaw = Math.toDegrees(Math.atan2(entity.posZ - player.posZ, entity.posX - player.posX)) - 90.0;
			boolean inAngle = Math.abs(((yaw - player.rotationYaw) % 360.0 + 540.0) % 360.0 - 180.0) <= ANGLE;
			if (distance <= REACH) {
				attackModes.put(entity, inAngle ? AttackMode.ATTACK : AttackMode.IN_REACH);
			} else if (inAngle && distance <= SIGHT) {
				attackModes.put(entity, AttackMode.IN_ANGLE);
			}
		}
	}

	@Override
	public String getDescription() {
		return "Targets";
	}
}
