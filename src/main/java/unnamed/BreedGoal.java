/*
 * Brings an animal that is in love to the nearest partner that can mate with it, and breeds them
 * after at least 60 updates once within 3 blocks. updateTask walks to and watches the partner and
 * counts breedTimer. breed spawns the child, sets both parents to age 6000, clears their love
 * state, credits the player who caused it, and adds hearts and, under doMobLoot, an experience
 * orb.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BreedGoal extends Goal {
    private final AnimalEntity mob;
    private final Class<? extends AnimalEntity> mateClass;
    World world;
    private AnimalEntity mate;
    int breedTimer;
    double speed;

    public BreedGoal(AnimalEntity animalEntity, double speed) {
        // Without an explicit class, only animals of the mob's own runtime class are searched.
        this(animalEntity, speed, animalEntity.getClass());
    }

    public BreedGoal(AnimalEntity mob, double speed, Class<? extends AnimalEntity> mateClass) {
        this.mob = mob;
        this.world = mob.world;
        this.mateClass = mateClass;
        this.speed = speed;
        this.setFlags(3);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.mob.isInLove()) {
            return false;
        }
        else {
            this.mate = this.findMate();
            return this.mate != null;
        }
    }

    @Override
    public boolean shouldContinueExecuting() {
        return this.mate.isAlive() && this.mate.isInLove() && this.breedTimer < 60;
    }

    @Override
    public void resetTask() {
        this.mate = null;
        this.breedTimer = 0;
    }

    @Override
    public void updateTask() {
        this.mob.getLookController().setLookAt(this.mate, 10.0F, this.mob.getMaxLookPitchChange());
        this.mob.getNavigation().moveTo(this.mate, this.speed);
        ++this.breedTimer;
        // 9 is 3 blocks squared. shouldContinueExecuting drops the goal once the partner dies or
        // leaves love, or once the timer reaches 60.
        if (this.breedTimer >= 60 && this.mob.distanceSq(this.mate) < 9.0D) {
            this.breed();
        }

    }

    private AnimalEntity findMate() {
        // Scans a box grown by 8 blocks and keeps the closest animal that canMate accepts; with
        // none the result is null and the goal does not start.
        List<? extends AnimalEntity> list = this.world.getEntitiesOfClass(this.mateClass, this.mob.getBoundingBox().grow(8.0D));
        double closestDistance = Double.MAX_VALUE;
        AnimalEntity nearest = null;

        for (AnimalEntity mate : list) {
            if (this.mob.canMate(mate) && this.mob.distanceSq(mate) < closestDistance) {
                nearest = mate;
                closestDistance = this.mob.distanceSq(mate);
            }
        }

        return nearest;
    }

    private void breed() {
        AgeableEntity baby = this.mob.createChild(this.mate);
        // A null child means nothing happens, and both parents keep their love state.
        if (baby != null) {
            PlayerEntity player = this.mob.getLoveCause();
            // The stat and reward go to the mob's love cause, falling back to the mate's.
            if (player == null && this.mate.getLoveCause() != null) {
                player = this.mate.getLoveCause();
            }

            if (player != null) {
                player.incrementStat(StatList.ANIMALS_BRED);
                if (this.mob instanceof VillagerEntity) {
                    player.addItem(Items.BREEDING_REWARD);
                }
            }

            this.mob.setAge(6000);
            this.mate.setAge(6000);
            this.mob.resetLove();
            this.mate.resetLove();
            baby.setAge(-24000);
            baby.setLocationAndAngles(this.mob.posX, this.mob.posY, this.mob.posZ, 0.0F, 0.0F);
            this.world.spawnEntity(baby);
            Random random = this.mob.getRandom();

            for (int i = 0; i < 7; ++i) {
                double velX = random.nextGaussian() * 0.02D;
                double velY = random.nextGaussian() * 0.02D;
                double velZ = random.nextGaussian() * 0.02D;
                // Spreads the 7 particles within plus or minus width horizontally and from 0.5 to
                // 0.5 plus height above the feet.
                double offsetX = random.nextDouble() * this.mob.width * 2.0D - this.mob.width;
                double offsetY = 0.5D + random.nextDouble() * this.mob.height;
                double offsetZ = random.nextDouble() * this.mob.width * 2.0D - this.mob.width;
                this.world.addParticle(ParticleTypes.HEART, this.mob.posX + offsetX, this.mob.posY + offsetY, this.mob.posZ + offsetZ, velX, velY, velZ);
            }

            if (this.world.getGameRules().getBoolean("doMobLoot")) {
                // The orb's value is 1 to 7.
                this.world.spawnEntity(new ExperienceOrbEntity(this.world, this.mob.posX, this.mob.posY, this.mob.posZ, random.nextInt(7) + 1));
            }

        }
    }
}
