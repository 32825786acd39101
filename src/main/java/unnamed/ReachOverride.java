/*
 * Scans a sphere around a fixed starting point for blocks that pass isHarvestable or
 * hasAdjacentTarget, walks the player to each match and acts on it through PathHelper calls. Each
 * tick either rescans, when both work lists are empty, or works through them: candidates first
 * with harvestBlock, then pending with placeBlockWait on the block above, gated by inventory
 * checks. At the end of a pass both lists are cleared and the player walks back to origin, so the
 * next tick rescans from the same centre.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class ReachOverride extends PathHelper {
   /**
    * Null until the first tick, then set once and never reset, so every later scan and every
    * return walk centres on where the player stood at that first tick.
    */
   private Vec3 origin = null;
   /**
    * Bounds every axis of the scan and sets the strict sphere test; the no-argument constructor
    * uses 20.
    */
   private int radius;
   /**
    * When false, pending is never filled, so the second pass of tick finds nothing to do.
    */
   private boolean collect;
   /**
    * Positions that passed isHarvestable during the last scan; each is re-tested when visited.
    */
   private ArrayList<BlockVector> candidates;
   /**
    * Positions that passed hasAdjacentTarget during the last scan; a position may sit in both
    * lists.
    */
   private ArrayList<BlockVector> pending;

   /**
    * Fills the same defaults as the other constructor first, then overwrites radius and collect
    * with the arguments.
    */
   public ReachOverride(int radius, boolean collect) {
      this.radius = 20;
      this.collect = true;
      this.candidates = new ArrayList();
      this.pending = new ArrayList();
      this.radius = radius;
      this.collect = collect;
   }

   public ReachOverride() {
      this.radius = 20;
      this.collect = true;
      this.candidates = new ArrayList();
      this.pending = new ArrayList();
   }

   @Override
   public void tick() {
      if (this.origin == null) {
         this.origin = PathHelper.getPlayerPos();
      }

      // Both lists are cleared only at the end of a working pass, so a scan runs only after a
      // finished pass; if it finds anything, the work below starts in this same tick.
      if (this.candidates.isEmpty() && this.pending.isEmpty()) {
         System.out.println(StringMapper.getInstance().resolve("NzFjNDU0YTAxYzZmNGY3NzgwM2JkOGFlOGE4ZDhlYTM5"));
         // reversed is the z direction flag: 0 walks z upward from -radius, 1 walks it downward
         // from radius.
         int reversed = 0;

         for(int y = -this.radius; y < this.radius; ++y) {
            for(int x = -this.radius; x < this.radius; ++x) {
               // the z direction flips after every column so the scan snakes back and forth
               for(int z = reversed != 0 ? this.radius : -this.radius; (reversed == 0 || z > -this.radius) && (reversed != 0 || z < this.radius); z += reversed != 0 ? -1 : 1) {
                  // The test is strict, so with radius 20 the offset (12, 16, 0) gives 144 + 256 =
                  // 400, which is not below 400 and is skipped.
                  if (y * y + x * x + z * z < this.radius * this.radius) {
                     // Each offset is applied to a new BlockVector built from origin.
                     BlockVector pos = (new BlockVector(this.origin)).offset(x, y, z);
                     if (this.isHarvestable(pos)) {
                        this.candidates.add(pos);
                     }

                     if (this.hasAdjacentTarget(pos) && this.collect) {
                        this.pending.add(pos);
                     }
                  }
               }

               reversed = reversed == 0 ? 1 : 0;
            }
         }

         System.out.println(StringMapper.getInstance().resolve("OGFjODQ4MmY0NjE0ZjU1MmNkZGZhNTM2Yzk3ZDUzNGEyYWI0ZjU1YzQyOWQ3") + this.candidates.size() + StringMapper.getInstance().resolve("ODYzYzZmZjVkNjg1NmI4ZjcwN2EwZjNlZDQwY2MxOTY4") + this.pending.size() + StringMapper.getInstance().resolve("YWMwY2Q2NmZjODQ3OTJiNzA4OGExMDZlNDMyZjBlOGYxNTc1"));
      }

      // If the scan found nothing, control falls to the else branch, which sleeps one second; the
      // next tick then scans again.
      if (!this.candidates.isEmpty() || !this.pending.isEmpty()) {
         Iterator candidateIterator = this.candidates.iterator();

         BlockVector pos;
         while(candidateIterator.hasNext()) {
            pos = (BlockVector)candidateIterator.next();
            // A candidate that no longer passes isHarvestable is skipped without walking to it.
            if (this.isHarvestable(pos)) {
               this.walkTo(new Vec3(pos), true);
               // The action needs the player within 9.0 of the block after walking; a candidate
               // left farther away is dropped for this pass, since the lists are cleared
               // afterwards.
               if (this.getPlayerPos().distanceTo(new Vec3(pos)) < 9.0D) {
                  // The name is read before harvestBlock, so the branches below test the block as
                  // it was before the call.
                  String blockName = Game.getInstance().getWorld().getBlockName(pos);
                  this.harvestBlock(pos);
                  // replant turns true only for the five names that
                  // isHarvestable checks by age, and only then does placeBlockWait follow.
                  boolean replant = false;
                  if (blockName.equals(StringMapper.getInstance().resolve("YmM2MTg0ZWEyYTc4NDJjNTUzYmE3ZTg3M2Y1NzQ5YTZhYmZmZDI4"))) {
                     this.selectItem(StringMapper.getInstance().resolve("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), StringMapper.getInstance().resolve("NjA4MGRkNGNkNGYxM2EwZTdhODAwOWM4N2IyNzhlOWNh"), StringMapper.getInstance().resolve("ZWY1NWY3MGY0ZWY0ODg0NDM1MTMyMjJlOTBjZDYwZjkxYzMzNzg0ZDJiZmNl"));
                     replant = true;
                  } else if (blockName.equals(StringMapper.getInstance().resolve("MWEzMTZmODc2NzZjZWM0YWVlNjE1MzQ4Yzg0ZjlkZGQ1NWRlNGYz"))) {
                     this.selectItem(StringMapper.getInstance().resolve("ZWY1NWY3MGY0ZWY0ODg0NDM1MTMyMjJlOTBjZDYwZjkxYzMzNzg0ZDJiZmNl"), StringMapper.getInstance().resolve("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), StringMapper.getInstance().resolve("NjA4MGRkNGNkNGYxM2EwZTdhODAwOWM4N2IyNzhlOWNh"));
                     replant = true;
                  } else if (blockName.equals(StringMapper.getInstance().resolve("YjNkZTEwMGM0MmMzZDM3MmM4MWRhODg2Y2ZmMjljZGM5"))) {
                     this.selectItem(StringMapper.getInstance().resolve("NjA4MGRkNGNkNGYxM2EwZTdhODAwOWM4N2IyNzhlOWNh"), StringMapper.getInstance().resolve("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), StringMapper.getInstance().resolve("ZWY1NWY3MGY0ZWY0ODg0NDM1MTMyMjJlOTBjZDYwZjkxYzMzNzg0ZDJiZmNl"));
                     replant = true;
                  } else if (blockName.equals(StringMapper.getInstance().resolve("MTU1NzQyNjZjZjdiZDFhYWU3ZDVlNzFiZDViYWE5YWNi"))) {
                     this.selectItem(StringMapper.getInstance().resolve("ZjVjZWQzYzZmNWY4NjhlYmE5MWQ3Y2Y4ZTFiMDAzOGQ4ZTllZjIzZjM0"), StringMapper.getInstance().resolve("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), StringMapper.getInstance().resolve("ZWY1NWY3MGY0ZWY0ODg0NDM1MTMyMjJlOTBjZDYwZjkxYzMzNzg0ZDJiZmNl"));
                     replant = true;
                  } else if (blockName.equals(StringMapper.getInstance().resolve("YTgzZWUzNTViZjg4MTdjMmNjOTQyZjBiNzZkZDUxOWE3OGI0MmI2MDQxODUx"))) {
                     this.selectItem(StringMapper.getInstance().resolve("Zjg3NzlhYzA1OTFkODBkYTI2NjJjNjUwMjgzNThiZmRhOTJi"));
                     replant = true;
                  }

                  if (replant) {
                     this.placeBlockWait(pos);
                  }

                  // Every candidate reached within range costs a 100 ms pause, matched or not.
                  try {
                     Thread.sleep(100L);
                  } catch (InterruptedException e) {
                     e.printStackTrace();
                  }
               }
            }
         }

         // These three flags are computed once per pass; below, a failed check sets dirt, hasSeeds
         // or shovel to false for the rest of the pass, so later entries skip that step.
         boolean shovel = Game.getInstance().getWorld().hasItems(StringMapper.getInstance().resolve("ZDU5OTkwY2EwYzk5NTgzMDg1YzQ0NDA0ZjY3MTBlNTcx"), StringMapper.getInstance().resolve("MmI4MzNmYWNhZWEzM2RiNWFlYTk3YWRhZDYyMGI5ZWM2NzJiMzIzZjVh"), StringMapper.getInstance().resolve("OWY1NWY4MGE0OTdiYTg0OWY2ZDVmZmIwZDkxZWY3YWNiZTc1ZGY3Y2E0MzZk"), StringMapper.getInstance().resolve("MDlhYzhiNzM2YzY2MGZkMzBhYjc0ODQyNWZiMmMzOTJlYmRk"));
         boolean dirt = Game.getInstance().getWorld().hasItems(StringMapper.getInstance().resolve("MDJkYTYyOWZjMjcyMDdmMDlmZTViNzcyYTgwNjIwOGJk"));
         boolean hasSeeds = Game.getInstance().getWorld().hasItems(StringMapper.getInstance().resolve("ZWY1NWY3MGY0ZWY0ODg0NDM1MTMyMjJlOTBjZDYwZjkxYzMzNzg0ZDJiZmNl"), StringMapper.getInstance().resolve("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), StringMapper.getInstance().resolve("NjA4MGRkNGNkNGYxM2EwZTdhODAwOWM4N2IyNzhlOWNh"), StringMapper.getInstance().resolve("ZjVjZWQzYzZmNWY4NjhlYmE5MWQ3Y2Y4ZTFiMDAzOGQ4ZTllZjIzZjM0"));
         Iterator pendingIterator = this.pending.iterator();

         while(true) {
            while(true) {
               do {
                  // This is the only exit from the working branch: clearing both lists arms the
                  // rescan and the player is sent back to origin.
                  if (!pendingIterator.hasNext()) {
                     this.candidates.clear();
                     this.pending.clear();
                     this.walkTo(this.origin, true);
                     return;
                  }

                  // The do-while skips pending entries that no longer pass hasAdjacentTarget.
                  pos = (BlockVector)pendingIterator.next();
               } while(!this.hasAdjacentTarget(pos));

               String blockName = Game.getInstance().getWorld().getBlockName(pos);
               // This name is the one hasAdjacentTarget accepts only with the 3x3 neighbourhood
               // test.
               if (blockName.equals(StringMapper.getInstance().resolve("YzMzODBhZDlmY2Q4ZDgwNzNiOTM5MzQ2NDZhOWM1MzRiYmE1"))) {
                  // isReachable walks the player toward the block even when it then returns false.
                  if (dirt && this.isReachable(new Vec3(pos))) {
                     // A false result turns dirt off, so no later entry of this name is tried in
                     // this pass.
                     if (!this.selectItem(StringMapper.getInstance().resolve("MDJkYTYyOWZjMjcyMDdmMDlmZTViNzcyYTgwNjIwOGJk"))) {
                        dirt = false;
                        continue;
                     }

                     // The action always targets the block directly above the pending position,
                     // which hasAdjacentTarget required to be air.
                     this.placeBlockWait(pos.offset(0, 1, 0));

                     try {
                        Thread.sleep(100L);
                     } catch (InterruptedException e) {
                        e.printStackTrace();
                     }
                  }
               } else if (hasSeeds && this.isReachable(new Vec3(pos))) {
                  // One of the three names from that branch is excluded from this step; for the
                  // rest, a false result turns shovel off for the pass.
                  if (shovel && !blockName.equals(StringMapper.getInstance().resolve("YmMwZDQyNTc0M2IzOGRlMjBiNDM0NDIzZGQ1NjZmYTkwNjhkMjMy"))) {
                     shovel = this.selectItem(StringMapper.getInstance().resolve("ZDU5OTkwY2EwYzk5NTgzMDg1YzQ0NDA0ZjY3MTBlNTcx"), StringMapper.getInstance().resolve("MmI4MzNmYWNhZWEzM2RiNWFlYTk3YWRhZDYyMGI5ZWM2NzJiMzIzZjVh"), StringMapper.getInstance().resolve("OWY1NWY4MGE0OTdiYTg0OWY2ZDVmZmIwZDkxZWY3YWNiZTc1ZGY3Y2E0MzZk"), StringMapper.getInstance().resolve("MDlhYzhiNzM2YzY2MGZkMzBhYjc0ODQyNWZiMmMzOTJlYmRk"));
                     if (shovel) {
                        this.placeBlockWait(pos.offset(0, 1, 0));
                     }
                  }

                  // This check runs for every such entry whatever happened in the shovel step; a
                  // false result turns hasSeeds off for the rest of the pass.
                  if (this.selectItem(StringMapper.getInstance().resolve("ZWY1NWY3MGY0ZWY0ODg0NDM1MTMyMjJlOTBjZDYwZjkxYzMzNzg0ZDJiZmNl"), StringMapper.getInstance().resolve("ZTljZWJmMmM2MzFlZjRjMWI1ZWU1MDIxOTViNGZkNzk4OTY4"), StringMapper.getInstance().resolve("NjA4MGRkNGNkNGYxM2EwZTdhODAwOWM4N2IyNzhlOWNh"), StringMapper.getInstance().resolve("ZjVjZWQzYzZmNWY4NjhlYmE5MWQ3Y2Y4ZTFiMDAzOGQ4ZTllZjIzZjM0"))) {
                     this.placeBlockWait(pos.offset(0, 1, 0));

                     try {
                        Thread.sleep(100L);
                     } catch (InterruptedException e) {
                        e.printStackTrace();
                     }
                  } else {
                     hasSeeds = false;
                  }
               }
            }
         }
      } else {
         try {
            Thread.sleep(1000L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Moves and turns the player as side effects, then reports whether the target ended up within
    * the same 9.0 reach that tick uses for candidates.
    */
   private boolean isReachable(Vec3 target) {
      this.walkTo(target, true);
      this.lookAt(target);
      return this.getPlayerPos().distanceTo(target) < 9.0D;
   }

   /**
    * Needs the block itself to have one of four names and the block above to read exactly "air";
    * then searches its own layer for any name containing one substring, over a 9x9 square for
    * three of the names and a 3x3 square for the fourth.
    */
   private boolean hasAdjacentTarget(BlockVector pos) {
      String blockName = Game.getInstance().getWorld().getBlockName(pos);
      if ((blockName.equals(StringMapper.getInstance().resolve("YmMwZDQyNTc0M2IzOGRlMjBiNDM0NDIzZGQ1NjZmYTkwNjhkMjMy")) || blockName.equals(StringMapper.getInstance().resolve("NDBlYTZkNmE1YmI5MjZhYzk5MDI4YTNjZWM5Zjk3M2U4NDEy")) || blockName.equals(StringMapper.getInstance().resolve("Nzk2MTI4YTE1NjZmODQ1ZDI0OTM4MTk5ZTNjMmFjZmQ4OTgxN2Ni"))) && Game.getInstance().getWorld().getBlockName(pos.offset(0, 1, 0)).equals("air")) {
         // The square includes pos itself, so 81 positions are read; the first match returns.
         for(int dx = -4; dx <= 4; ++dx) {
            for(int dz = -4; dz <= 4; ++dz) {
               if (Game.getInstance().getWorld().getBlockName(pos.offset(dx, 0, dz)).contains(StringMapper.getInstance().resolve("YTIyM2RkMGMxZjVkMDY5ZmVlMGI2OTkyN2YyNjQyMjA5NDky"))) {
                  return true;
               }
            }
         }
      } else if (blockName.equals(StringMapper.getInstance().resolve("YzMzODBhZDlmY2Q4ZDgwNzNiOTM5MzQ2NDZhOWM1MzRiYmE1")) && Game.getInstance().getWorld().getBlockName(pos.offset(0, 1, 0)).equals("air") && Game.getInstance().getWorld().hasItems(StringMapper.getInstance().resolve("MDJkYTYyOWZjMjcyMDdmMDlmZTViNzcyYTgwNjIwOGJk"))) {
         // This smaller 3x3 search runs only while hasItems reports the item tested here;
         // otherwise the method returns false.
         for(int dx = -1; dx <= 1; ++dx) {
            for(int dz = -1; dz <= 1; ++dz) {
               if (Game.getInstance().getWorld().getBlockName(pos.offset(dx, 0, dz)).contains(StringMapper.getInstance().resolve("YTIyM2RkMGMxZjVkMDY5ZmVlMGI2OTkyN2YyNjQyMjA5NDky"))) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Returns true for one name stacked on a block of the same name, for two other names outright,
    * and for five names only at a given age value.
    */
   public boolean isHarvestable(BlockVector pos) {
      String blockName = Game.getInstance().getWorld().getBlockName(pos);
      // Both the block and the one below must carry this name; the block above is not examined.
      if (blockName.equals(StringMapper.getInstance().resolve("MDJkYTYyOWZjMjcyMDdmMDlmZTViNzcyYTgwNjIwOGJk")) && Game.getInstance().getWorld().getBlockName(pos.offset(0, -1, 0)).equals(StringMapper.getInstance().resolve("MDJkYTYyOWZjMjcyMDdmMDlmZTViNzcyYTgwNjIwOGJk"))) {
         return true;
      } else if (!blockName.equals(StringMapper.getInstance().resolve("MTg1MzE1NDE0ZjMzYWVmMGYxOGExNDZhYzMyN2RjMzI1")) && !blockName.equals(StringMapper.getInstance().resolve("ZmFmYzczMDgwNWY5NzNhZDIxZmMxYWQ3OTlmOGY4YzBmMmY4"))) {
         // growable blocks count only once their "age" property has reached its final stage
         if (!blockName.equals(StringMapper.getInstance().resolve("YmM2MTg0ZWEyYTc4NDJjNTUzYmE3ZTg3M2Y1NzQ5YTZhYmZmZDI4")) && !blockName.equals(StringMapper.getInstance().resolve("MWEzMTZmODc2NzZjZWM0YWVlNjE1MzQ4Yzg0ZjlkZGQ1NWRlNGYz")) && !blockName.equals(StringMapper.getInstance().resolve("YjNkZTEwMGM0MmMzZDM3MmM4MWRhODg2Y2ZmMjljZGM5"))) {
            // getBlockProperties must hold an "age" entry for these names, since its value is
            // compared without a null test; these two names need age 3, while the three names
            // above need age 7.
            if ((blockName.equals(StringMapper.getInstance().resolve("YTgzZWUzNTViZjg4MTdjMmNjOTQyZjBiNzZkZDUxOWE3OGI0MmI2MDQxODUx")) || blockName.equals(StringMapper.getInstance().resolve("MTU1NzQyNjZjZjdiZDFhYWU3ZDVlNzFiZDViYWE5YWNi"))) && Game.getInstance().getWorld().getBlockProperties(pos).get("age").equals("3")) {
               return true;
            }
         } else if (Game.getInstance().getWorld().getBlockProperties(pos).get("age").equals("7")) {
            return true;
         }

         return false;
      } else {
         // Reached for the two names excluded in the test above, which count without any age or
         // neighbour condition.
         return true;
      }
   }

}
