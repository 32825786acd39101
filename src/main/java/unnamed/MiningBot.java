/*
 * Runs a bot that gets to y = 10, picks one of four horizontal directions by scoring the target
 * blocks beside a straight corridor in each, then tunnels that way and digs out target blocks
 * found near the tunnel. tick first calls digDown, which only acts above y = 11: it may walk to
 * an open column at y = 10, then digs down from the nearest surface spot and stores where digging
 * stopped in target. tick then climbs while below y = 10 and runs the scan-and-tunnel pass only
 * when the floored height is exactly 10. buildPillar reads target and searches upward for columns
 * leading to the highest air block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

public class MiningBot extends PathHelper {

	/**
	 * The position reached after digging down in digDown
	 */
	private Vec3 target = null;

	/**
	 * Random number generator
	 */
	private Random random = new Random();

	/**
	 * The names of the blocks to mine
	 */
	private String[] targetBlocks = {
			StringMapper.getInstance().resolve("NGRmMjNhZGUxMDJkY2Y4Zjg4OGQwNGExZjMwYWQ2YmY5"), StringMapper.getInstance().resolve("NjVhOTgyZjE2YTU1ODI3ZmE5ZGI5MWE4ZjdmZmVkMmM5"),
			StringMapper.getInstance().resolve("Njg1ODIwNGNiOTE1MzBiYzcxZWNhNzk0MTkyY2NjNTI5"), StringMapper.getInstance().resolve("ZTU0OTk2YWQ0ZjdjMDJiZDU3ZTVjMDgxNWE0MDBjZjYyZDUxYWM1YmQ2"),
			StringMapper.getInstance().resolve("ZjcxZjdkYjQyNzI5YzM1YTE3MDRiOWZmNzEzNzE1MjMyMDU1N2Fk"), StringMapper.getInstance().resolve("ZGYzNmQyYTM5Zjc3NGE0ZmY5Mzk4ZjNhY2QyZjQxY2NlMmMx")
	};

	private int count = 0;

	/**
	 * What will cause the bot to stop
	 */
	private StopReason stopReason = StopReason.NO_MORE_PICKAXE;

	/**
	 * What will the bot do once it stops
	 */
	private ReturnAction returnAction = ReturnAction.NOTHING;

	private boolean autoReturn = false;
	
	/**
	 * Stores every argument as given; the array is kept by reference, so later changes by the
	 * caller show up in the scan.
	 */
	public MiningBot(String[] targetBlocks, int count, StopReason stopReason, ReturnAction returnAction, boolean autoReturn) {
		this.targetBlocks = targetBlocks;
		this.count = count;
		this.stopReason = stopReason;
		this.returnAction = returnAction;
		this.autoReturn = autoReturn;
	}

	/**
	 * Keeps the field defaults: the built-in target names, count 0, NO_MORE_PICKAXE, NOTHING and
	 * autoReturn false.
	 */
	public MiningBot() {

	}

	@Override
	public void tick() {

			// digDown may move the player, so the height checks below read the position again
			// afterwards.
			digDown();

			// Climb until reaching y = 10
			while (Game.getInstance().getPlayer().getPosition().y < 10) {
				Vec3 headPos = PathHelper.getPlayerPos().copy().offset(0, 2, 0);
				BlockVector pos = new BlockVector(headPos);
				if (!Game.getInstance().getWorld().isAir(pos))
					PathHelper.breakBlock(pos);

				if (!PathHelper.selectItem(StringMapper.getInstance().resolve("NmVkNzI0YTFjYjE2Mzc4N2UzMDAwOWJjNzgzZTNiYWZj"), StringMapper.getInstance().resolve("NjQ0NGZkYWMzYjQzZDMzMmNiYjZjY2IwNmNjMzk0MDdm")) || !PathHelper.pillarUp())
					break; // nothing to pillar with: stop climbing this tick

				PathHelper.centerOnBlock();
			}


			// Exact comparison of the floored height: a player standing at y = 11 has skipped
			// digDown (which needs more than 11) and skipped the climb, so this tick does
			// nothing.
			if (Math.floor(Game.getInstance().getPlayer().getPosition().y) == 10) {

					Vec3[] directions = { new Vec3(1, 0, 0), new Vec3(-1, 0, 0), new Vec3(0, 0, 1),
							new Vec3(0, 0, -1) };

					// nextInt(16) yields 0 to 15, so range is 16 to 31 steps; the same range is
					// used for scoring and for the walk.
					int range = random.nextInt(16) + 16; // how far to look for ore

					Vec3 bestDirection = null;
					int bestScore = Integer.MIN_VALUE;

					// Score each direction; directions that run into danger are skipped
					directionLoop: for (Vec3 direction : directions) {
						Vec3 start = PathHelper.getPlayerPos();
						int score = 0;

						Vec3 cursor = start.copy();

						for (int i = 0; i < range; i++) {
							cursor = cursor.add(direction);

							BlockVector head = new BlockVector(cursor.x, cursor.y + 2, cursor.z);
							BlockVector upper = new BlockVector(cursor.x, cursor.y + 1, cursor.z);
							BlockVector feet = new BlockVector(cursor.x, cursor.y, cursor.z);
							BlockVector ground = new BlockVector(cursor.x, cursor.y - 1, cursor.z);
							String headName = Game.getInstance().getWorld().getBlockName(head);
							String upperName = Game.getInstance().getWorld().getBlockName(upper);
							String feetName = Game.getInstance().getWorld().getBlockName(feet);
							String groundName = Game.getInstance().getWorld().getBlockName(ground);

							// Penalize the checked blocks overhead
							if (headName.equals(StringMapper.getInstance().resolve("YzMzODBhZDlmY2Q4ZDgwNzNiOTM5MzQ2NDZhOWM1MzRiYmE1")) ||
									headName.equals(StringMapper.getInstance().resolve("YzI0MDZmNWY1N2Y5NzYwOGZiNWI3NGM2ZjYxNjM0Y2Uy"))) score -= 100;
							if (upperName.equals("air") || feetName.equals("air")) score -= 10;

							// Don't go down dangerous tunnels
							if (Game.getInstance().getWorld().isDangerous(head) ||
									Game.getInstance().getWorld().isDangerous(upper) ||
									Game.getInstance().getWorld().isDangerous(feet) ||
									Game.getInstance().getWorld().isDangerous(ground)
									) {
								System.err.println(StringMapper.getInstance().resolve("ZGRmMWZhMDAwNzgyYzNlYjIxZGRjZDVhMWM5YTA4MzI3") + direction);
								continue directionLoop;
							}

							// Radii of consecutive steps overlap, so one target block within 4 of
							// several cursor positions is counted once per such step.
							for (BlockVector nearby : PathHelper.blocksInRadius(cursor, 4)) {
								if (Game.getInstance().getWorld().isDangerous(nearby)) {
									System.err.println(StringMapper.getInstance().resolve("YWE2Y2NhYzNjMTljNWU2Y2ZiNTA2NGQ5MjIzNmU2MWRlZWQw") + direction);
									continue directionLoop;
								}

								String nearName = Game.getInstance().getWorld().getBlockName(nearby);

								for (String targetName : targetBlocks) {
									// Only blocks in the vertical plane of the corridor count:
									// same z when moving along x, same x when moving along z.
									if (((direction.x != 0 && nearby.getZ() == cursor.z)
											|| (direction.z != 0 && nearby.getX() == cursor.x))
											&& targetName.equals(nearName)) {
										score += 10; // increase score for target blocks
									}
								}
							}
						}

						System.out.println(StringMapper.getInstance().resolve("ODczMmUzMTgwNDQ5MWIzZDUyYjAzNzc0MDViMTBkMGNkMDhk") + direction.x + " " + direction.z
								+ " " + score);
						// Strict greater-than means ties keep the earlier direction in the array
						// order; if all four are dropped, bestDirection stays null and no
						// tunnelling happens.
						if (bestDirection == null || score > bestScore) {
							bestDirection = direction;
							bestScore = score;
						}
					}

					// Move in the best direction
					if (bestDirection != null) {
						System.out.println(StringMapper.getInstance().resolve("ZDk3MmQ2ZTRiMzAyOWEwZDQzYzU3NDI3YWMxYjkwYzBiY2Q5YzhkYzEzOWUx") + bestDirection.x + " " + bestDirection.z);

						// Each step clears the two cells the player occupies and fills a missing
						// floor before deciding whether to move.
						Vec3 walker = PathHelper.getPlayerPos().copy();
						for (int i = 0; i < range; i++) {
							walker = walker.add(bestDirection); // increment walker position
							String headName = Game.getInstance().getWorld().getBlockName(new BlockVector(walker.x, walker.y + 2, walker.z));
							boolean clear = true;

							// Make sure the area is clear
							BlockVector upper = new BlockVector(walker.x, walker.y + 1, walker.z);
							// Head
							if (!Game.getInstance().getWorld().isAir(upper)) {
								PathHelper.breakBlock(upper);
								clear = false;
							}

							// Check the block overhead before continuing
							if (headName.equals(StringMapper.getInstance().resolve("YzMzODBhZDlmY2Q4ZDgwNzNiOTM5MzQ2NDZhOWM1MzRiYmE1")) ||
									headName.equals(StringMapper.getInstance().resolve("YzI0MDZmNWY1N2Y5NzYwOGZiNWI3NGM2ZjYxNjM0Y2Uy"))) try {
								Thread.sleep(800); // wait a bit before continuing
							} catch (InterruptedException e) {
								e.printStackTrace();
							}

							// Feet
							BlockVector feet = new BlockVector(walker.x, walker.y, walker.z);
							// Loops rather than breaking once, because the feet cell may be
							// non-air again after a break; each repeat waits 800 ms when the block
							// above is a checked kind.
							while (!Game.getInstance().getWorld().isAir(feet)) {
								PathHelper.breakBlock(feet);
								clear = false;

								String upperName = Game.getInstance().getWorld().getBlockName(upper);
								if (upperName.equals(StringMapper.getInstance().resolve("YzMzODBhZDlmY2Q4ZDgwNzNiOTM5MzQ2NDZhOWM1MzRiYmE1")) ||
										upperName.equals(StringMapper.getInstance().resolve("YzI0MDZmNWY1N2Y5NzYwOGZiNWI3NGM2ZjYxNjM0Y2Uy"))) {
									try {
										Thread.sleep(800); // wait a bit before continuing
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}
							}
							// Ground
							BlockVector ground = new BlockVector(walker.x, walker.y - 1, walker.z);
							if (Game.getInstance().getWorld().isAir(ground)) {
								PathHelper.selectItem(StringMapper.getInstance().resolve("NmVkNzI0YTFjYjE2Mzc4N2UzMDAwOWJjNzgzZTNiYWZj"), StringMapper.getInstance().resolve("NjQ0NGZkYWMzYjQzZDMzMmNiYjZjY2IwNmNjMzk0MDdm"));
								PathHelper.placeBlockWait(ground);
								clear = false;
							}

							boolean walked = false;
							// Walks only when something was changed or the walker has got more
							// than 5 blocks ahead, so open stretches are crossed in jumps.
							if (!clear || walker.distance(PathHelper.getPlayerPos()) > 5) {
								PathHelper.walkTo(walker, true);
								walked = true;
							}

							// Up to 8 rounds of mining around the current spot; a round that finds
							// no candidate ends the rounds early.
							for (int attempt = 0; attempt < 8; attempt++) {
								boolean found = false;

								ArrayList<BlockVector> list = PathHelper.floodFill(8);
								Vec3 playerPos = PathHelper.getPlayerPos();
								for (BlockVector candidate : list) {
									// distanceSq above 16 means farther than 4 blocks, so only
									// candidates within 4 blocks are mined.
									if (new Vec3(candidate).distanceSq(playerPos) > 16)
										continue;

									String candidateName = Game.getInstance().getWorld().getBlockName(candidate);
									for (String targetName : targetBlocks) {
										// Only target blocks with y from 10 to 16 are accepted.
										if (!targetName.equals(candidateName) || candidate.getY() < 10 || candidate.getY() > 16)
											continue;

										found = true;

										if (!walked) {
											PathHelper.walkTo(walker, true);
										}

										// The dig height is clamped to 11..16: a candidate at y 10
										// is dug from 11, one at 14 from 14.
										Vec3 dig = new Vec3(candidate.getX(), Math.min(Math.max(11, candidate.getY()), 16), candidate.getZ());
										PathHelper.walkTo(dig, true);

										// Breaks downward to y 10 inclusive, skipping a break
										// where the block above is a checked kind; from 14 that is
										// five iterations (14, 13, 12, 11, 10), after which y is
										// reset to 10 to walk back to tunnel level.
										while (dig.y >= 10) {

											BlockVector aboveBlock = new BlockVector((int) Math.floor(dig.x), (int) Math.floor(dig.y) + 1,
													(int) Math.floor(dig.z));
											String above = Game.getInstance().getWorld().getBlockName(aboveBlock);
											// Only break when the block above is not one of the checked kinds
											if (!above.equals(StringMapper.getInstance().resolve("YzMzODBhZDlmY2Q4ZDgwNzNiOTM5MzQ2NDZhOWM1MzRiYmE1")) &&
													!above.equals(StringMapper.getInstance().resolve("YzI0MDZmNWY1N2Y5NzYwOGZiNWI3NGM2ZjYxNjM0Y2Uy")))
												PathHelper.breakBlock(new BlockVector(dig));

											dig = dig.offset(0, -1, 0);
										}

										dig.y = 10;
										PathHelper.walkTo(dig, true);
									}
								}

								if (!found)
									break;
							}
						}
					}
			}



	}

	/**
	 * Digs down from the surface to y 10 when the player is above y 11; does nothing otherwise.
	 */
	private void digDown() {

		if (Game.getInstance().getPlayer().getPosition().y > 11) {
			ArrayList<Vec3> list = new ArrayList<>();

			int radius = 10;

			Vec3 best = null;

			// Truncation and the strict bound give about 20 by 20 columns, for example player x
			// 100.5 scans x 90 to 110.
			for (int x = (int) Game.getInstance().getPlayer().getPosition().x - radius; x < Game.getInstance().getPlayer().getPosition().x + radius; x++) {
				for (int z = (int) Game.getInstance().getPlayer().getPosition().z - radius; z < Game.getInstance().getPlayer().getPosition().z + radius; z++) {
					// Scans up from y 10, stopping at the first air or dangerous block; when the
					// block above is air, the spot one above is recorded as a place to stand.
					for (int y = 10; y < Game.getInstance().getPlayer().getPosition().y + 2; y++) {
						BlockVector p = new BlockVector(x, y, z);

						if (Game.getInstance().getWorld().isAir(p) || Game.getInstance().getWorld().isDangerous(p))
							break;

						if (Game.getInstance().getWorld().isAir(new BlockVector(x, y + 1, z))
								|| y > Game.getInstance().getPlayer().getPosition().y + 2) {
							list.add(new Vec3(x, y + 1, z).copy());
							break;
						}
					}

					// best is the first column in scan order (x, then z ascending) whose y 9, 10
					// and 11 are all air.
					if (best == null
							&& Game.getInstance().getWorld().isAir(new BlockVector(x, 10, z))
							&& Game.getInstance().getWorld().isAir(new BlockVector(x, 11, z))
							&& Game.getInstance().getWorld().isAir(new BlockVector(x, 9, z))) {
						best = new Vec3(x, 10, z);
					}
				}
			}

			if (best != null) {
				PathHelper.walkTo(best, true);
			}

			// Sorted after the optional walk, so distances are from where the player now stands.
			Collections.sort(list, new DistanceComparator(PathHelper.getPlayerPos()));

			if (Game.getInstance().getPlayer().getPosition().y > 10) {
				Iterator<Vec3> iterator = list.iterator();
				if (iterator.hasNext()) {
					Vec3 top = iterator.next();
					PathHelper.walkTo(top, false);

					// Dig down until reaching air or y = 10
					Vec3 cursor = top.offset(0, -1, 0);
					// Starts one below the standing spot and breaks each non-air block; the exact
					// check against 10 works because the spot came from integer coordinates of at
					// least 10.
					while (!Game.getInstance().getWorld().isAir(new BlockVector(cursor.x, cursor.y, cursor.z))) {
						PathHelper.breakBlock(new BlockVector(cursor.x, cursor.y, cursor.z));

						if (cursor.y == 10)
							break;

						cursor = cursor.offset(0, -1, 0);
					}

					System.out.println(StringMapper.getInstance().resolve("ZWZmOGFmNjJmYjFkMjM2YzA2YTA0MWMzMjYzYmYwM2M4YmFiMjdhYzZh"));

					// target holds the last cursor: the air block where digging stopped, or y 10.
					target = cursor;
				}

				if (list.isEmpty())
					System.err.println(StringMapper.getInstance().resolve("MTU1MGNhODA3YjM4NDk2YTlhYTViNzMwNGU5MDkzZjJi"));
			}
		}
	}

	/**
	 * Runs only below y 60; walks back to target first when digDown has set it.
	 */
	private void buildPillar() {

		if (Game.getInstance().getPlayer().getPosition().y < 60) {
			if (target != null)
				PathHelper.walkTo(target, true);

			ArrayList<Vec3> list = new ArrayList<>();

			int radius = 10;
			for (int x = (int) Game.getInstance().getPlayer().getPosition().x - radius; x < Game.getInstance().getPlayer().getPosition().x + radius; x++) {
				for (int z = (int) Game.getInstance().getPlayer().getPosition().z - radius; z < Game.getInstance().getPlayer().getPosition().z + radius; z++) {
					int topAir = 0;
					// topAir is the first air found scanning down from 255, or 0 when there is
					// none.
					for (int i = 255; i > 0; i--) {
						if (Game.getInstance().getWorld().isAir(new BlockVector(x, i, z))) {
							topAir = i;
							break;
						}
					}

					// A column is kept only if the scan from the player's height reaches topAir
					// without meeting a dangerous or checked block.
					for (int y = (int) Math.floor(Game.getInstance().getPlayer().getPosition().y); y < 256; y++) {
						BlockVector p = new BlockVector(x, y, z);
						String name = Game.getInstance().getWorld().getBlockName(p);

						if (Game.getInstance().getWorld().isDangerous(p) ||
								name.equals(StringMapper.getInstance().resolve("YzMzODBhZDlmY2Q4ZDgwNzNiOTM5MzQ2NDZhOWM1MzRiYmE1")) ||
								name.equals(StringMapper.getInstance().resolve("YzI0MDZmNWY1N2Y5NzYwOGZiNWI3NGM2ZjYxNjM0Y2Uy")))
							break;

						if (y == topAir) {
							list.add(new Vec3(x, y, z).copy());
							break;
						}
					}
				}
			}

			Vec3 playerPos = PathHelper.getPlayerPos();
			Collections.sort(list, new DistanceComparator(playerPos));

			if (!list.isEmpty()) {
				for (Vec3 column : list) {
					// offset(0, 0, 0) keeps the column's original height before column.y is
					// overwritten below.
					Vec3 startPos = column.offset(0, 0, 0);

					column.y = Game.getInstance().getPlayer().getPosition().y;
					PathHelper.walkTo(column, true);

					// Compared with the position taken before the loop: 2.25 is 1.5 squared, so
					// columns ending more than 1.5 blocks from it are skipped.
					if (column.distanceSq(playerPos) > 2.25)
						continue;

					PathHelper.breakBlock(new BlockVector(column));
					Vec3 oneUp = column.offset(0, 1, 0);
					PathHelper.breakBlock(new BlockVector(oneUp));
					Vec3 twoUp = oneUp.offset(0, 1, 0);
					PathHelper.walkTo(twoUp, true);
					PathHelper.clearPath();

					Vec3 top = twoUp.offset(0, 2, 0);
					// Breaks from two above twoUp up to the start height, then climbs two more.
					// For example, start y 64 and player y 50: twoUp is 52, top runs 54 to 66 and
					// breaks at 54 to 64.
					while (top.y <= startPos.y + 2) {
						if (top.y <= startPos.y)
							PathHelper.breakBlock(new BlockVector(top));

						top = top.offset(0, 1, 0);
						PathHelper.selectItem(StringMapper.getInstance().resolve("NmVkNzI0YTFjYjE2Mzc4N2UzMDAwOWJjNzgzZTNiYWZj"), StringMapper.getInstance().resolve("NjQ0NGZkYWMzYjQzZDMzMmNiYjZjY2IwNmNjMzk0MDdm"));
						PathHelper.centerOnBlock();
					}
				}
			}
		}
	}

}
