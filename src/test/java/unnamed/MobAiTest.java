/*
 * Exercises mob behaviour on a flat world with a client player at 0.5, 0.5 and a MobRegistry that
 * spawns mobs by kind name. Tests cover target goals and their filters and predicates, and goals
 * that stroll, break doors, breed, eat grass, summon, shoot and follow owners. They also cover
 * move and look controllers and the registry itself. Most tests advance time with tickUntil and
 * check the world's entity list or its events. JUnit creates a new instance for each test, so each
 * test starts from a fresh world, player and registry.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.Test;

class MobAiTest {
    private final World world = World.flat(24);
    /**
     * The world field must be initialised before this one, because spawn adds the player to it.
     */
    private final EntityPlayerSP player = spawn(new EntityPlayerSP(new Minecraft(), world), 0.5, 0.5);
    private final MobRegistry registry = new MobRegistry(world, player);

    /**
     * Every entity spawned here stands at y 4, and it is returned so a test can keep it in a
     * local.
     */
    private <T extends Entity> T spawn(T entity, double x, double z) {
        entity.setPosition(x, 4, z);
        world.spawnEntity(entity);
        return entity;
    }

    private MobEntity mob(String kind, double x, double z) {
        // The registry hands back a TrackedEntity, and the test wants only the mob inside it.
        return registry.spawn(kind, x, 4, z).getEntity();
    }

    /** Ticks the world until the condition holds, at most the given number of ticks. */
    private boolean tickUntil(int ticks, BooleanSupplier condition) {
        // Ticking stops early once the condition holds, so with () -> false this just ticks the
        // full count.
        for (int i = 0; i < ticks && !condition.getAsBoolean(); i++) {
            world.tick();
        }
        // The condition is checked again after the loop, so the result is false when it never held
        // within the limit.
        return condition.getAsBoolean();
    }

    private long count(Class<?> type) {
        // Only living instances are counted, so entities that are still listed but no longer alive
        // are left out.
        return world.loadedEntityList.stream().filter(e -> type.isInstance(e) && e.isAlive()).count();
    }

    @Test
    void targetGoalPicksNearestValidTarget() {
        // The mob stands 6 blocks from the far sheep and 3 from the near one, while an invisible
        // sheep stands 1 block away.
        Mob mob = spawn(new Mob(world), 10.5, 0.5);
        mob.targetSelector.addGoal(1, new NearestAttackableGoal(mob, Sheep.class));
        Sheep far = spawn(new Sheep(world), 16.5, 0.5);
        Sheep near = spawn(new Sheep(world), 13.5, 0.5);
        spawn(new Sheep(world), 11.5, 0.5).invisible = true;
        world.tick();
        // The invisible sheep is closer but is passed over.
        assertSame(near, mob.getTarget());
        near.remove();
        tickUntil(2, () -> false);
        // Two more ticks after the near sheep is removed are enough for the goal to switch to the
        // far one.
        assertSame(far, mob.getTarget());
    }

    @Test
    void attackableFilterCutsRangeForCrouchingAndDropsInvisible() {
        NearestAttackableGoal goal = new NearestAttackableGoal(spawn(new Mob(world), 0.5, 0.5), Sheep.class);
        AttackableTargetFilter filter = new AttackableTargetFilter(goal);
        // The sheep stands 14 blocks from the mob, which is accepted upright but rejected once it
        // crouches.
        Sheep sheep = spawn(new Sheep(world), 14.5, 0.5);
        assertTrue(filter.apply(sheep));
        sheep.crouching = true;
        assertFalse(filter.apply(sheep));
        sheep.crouching = false;
        sheep.invisible = true;
        assertFalse(filter.apply(sheep));
    }

    @Test
    void playerFilterDropsInvulnerableAndShrinksRangeForInvisible() {
        // The ghast is 10 blocks from the player.
        Ghast ghast = spawn(new Ghast(world), 10.5, 0.5);
        PlayerTargetFilter filter = new PlayerTargetFilter(new NearestPlayerGoal(ghast));
        assertTrue(filter.apply(player));
        player.invisible = true;
        assertFalse(filter.apply(player));
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.ITEM_HELMET, 1));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.ITEM_HELMET, 1));
        assertTrue(filter.apply(player)); // 100 * 0.7 * 0.5 = 35 blocks, 7 without armour
        player.abilities.invulnerable = true;
        assertFalse(filter.apply(player));
        // A sheep is rejected because it is not a player.
        assertFalse(filter.apply(new Sheep(world)));
    }

    @Test
    void selectionFilterAndTargetPredicateApplyTheirRules() {
        Zombie zombie = spawn(new Zombie(world), 3.5, 0.5);
        // The extra predicate admits only sheep with white fleece, and a null candidate is
        // rejected outright.
        TargetSelectionFilter filter = new TargetSelectionFilter(new NearestAttackableTargetGoal<>(zombie, Sheep.class, false), s -> ((Sheep) s).getFleeceColor() == DyeColor.WHITE);
        Sheep sheep = spawn(new Sheep(world), 5.5, 0.5);
        assertTrue(filter.apply(sheep));
        assertFalse(filter.apply(null));
        sheep.setFleeceColor(DyeColor.BLUE);
        assertFalse(filter.apply(sheep));
        TargetPredicate visible = new TargetPredicate(new NearestTargetGoal<>(zombie, Sheep.class, 8, 1, 1));
        assertTrue(visible.apply(sheep));
        // Sharing a team with the zombie makes the sheep fail the predicate.
        sheep.team = zombie.team = "red";
        assertFalse(visible.apply(sheep));
        sheep.team = null;
        // This stone stands at x 4, between the zombie at 3.5 and the sheep at 5.5, and blocks the
        // view.
        world.setBlock(new BlockPos(4, 5, 0), "stone");
        assertFalse(visible.apply(sheep));
    }

    @Test
    void mobsOfTheStartTargetTheClientsPlayerOnlyWithinRange() throws Exception {
        TestClient.start(TestClient.settings("mobs")).world.totalTime = 13000; // no mob strolls into range at night
        // The script is two spawn commands followed by one hundred tick and spawn pairs, and each
        // bare spawn is expected to list mobs in the TrackedEntity format.
        String out = TestClient.run("spawn zombie 2 4 0\nspawn evoker 11.3 4 11.3\n" + "tick\nspawn\n".repeat(100));
        // Only the last zombie line must show the player as target, while every evoker line must
        // show none.
        assertTrue(out.lines().filter(l -> l.startsWith("mob zombie")).reduce((a, b) -> b).get().endsWith("target Player"), out);
        assertTrue(out.lines().filter(l -> l.startsWith("mob evoker")).allMatch(l -> l.endsWith("target none")), out);
    }

    @Test
    void flyingAndSheepPredicates() {
        assertTrue(FlyingMob.flyingMobPredicate.apply(new Ghast(world)));
        assertFalse(FlyingMob.flyingMobPredicate.apply(player));
        assertFalse(FlyingMob.livingFlyingMobPredicate.apply(null));
        Sheep sheep = new Sheep(world);
        // The predicate works even when built with null.
        BlueSheepPredicate blue = new BlueSheepPredicate(null);
        assertFalse(blue.apply(sheep));
        sheep.setFleeceColor(DyeColor.BLUE);
        assertTrue(blue.apply(sheep));
    }

    @Test
    void alliesJoinRevenge() {
        // With the player gone, the zombies have only the sheep to target.
        player.remove();
        MobEntity hurt = mob("zombie", 5.5, 5.5);
        MobEntity ally = mob("zombie", 8.5, 5.5);
        Sheep attacker = spawn(new Sheep(world), 6.5, 8.5);
        // One tick before the hit and one after it let the hurt zombie and its ally 3 blocks away
        // both take the attacker.
        world.tick();
        hurt.attackEntityFrom(new DamageSource("mob", attacker), 1);
        world.tick();
        assertSame(attacker, hurt.getTarget());
        assertSame(attacker, ally.getTarget());
    }

    @Test
    void strollingMobMoves() {
        Zombie zombie = spawn(new Zombie(world), 0.5, 5.5);
        zombie.goalSelector.addGoal(1, new RandomStrollGoal(zombie, 1.0));
        // The zombie counts as having moved once it is more than 7 blocks from the player or more
        // than 2 blocks along x from its start.
        assertTrue(tickUntil(400, () -> zombie.getDistance(player) > 7 || Math.abs(zombie.posX - 0.5) > 2));
        world.totalTime = 13000;
        // A fresh stroll goal refuses to start once the time is set to 13000.
        RandomStrollGoal night = new RandomStrollGoal(zombie, 1.0);
        assertFalse(night.shouldExecute());
    }

    @Test
    void temptedMobWatchesPlayerHoldingItsFood() {
        world.totalTime = 13000;
        Sheep sheep = spawn(new Sheep(world), 5.5, 0.5);
        // Without food in the player's hand, three ticks leave the sheep untempted.
        tickUntil(3, () -> false);
        assertFalse(sheep.tempted);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.WHEAT, 1));
        // The sheep at x 5.5 must end up tempted with its head yaw within one degree of 90 while
        // the player stands at lower x.
        assertTrue(tickUntil(20, () -> sheep.tempted && Math.abs(MathHelper.wrapDegrees(sheep.headYaw - 90)) < 1));
    }

    @Test
    void doorIsBrokenOnlyOnHard() {
        // The door is two blocks high at x 3, across the path from the zombie's start to x 6.5.
        world.setBlock(new BlockPos(3, 4, 0), "door");
        world.setBlock(new BlockPos(3, 5, 0), "door");
        Zombie zombie = spawn(new Zombie(world), 0.5, 0.5);
        zombie.goalSelector.addGoal(1, new BreakDoorGoal(zombie));
        zombie.getNavigation().moveTo(6.5, 4, 0.5, 1.0);
        tickUntil(300, () -> false);
        // On the world's starting difficulty the zombie stays short of the door and the door
        // survives, yet the break event is still recorded.
        assertTrue(zombie.posX < 3 && world.getBlock(new BlockPos(3, 4, 0)).equals("door"));
        assertTrue(world.events.contains("break " + zombie.id + " 3,5,0 10"));
        world.difficulty = Difficulty.HARD;
        // On HARD the zombie gets past x 4, so the door block must have been cleared.
        assertTrue(tickUntil(300, () -> zombie.posX > 4));
        assertEquals("air", world.getBlock(new BlockPos(3, 4, 0)));
    }

    @Test
    void breedingMakesChild() {
        Sheep mother = (Sheep) mob("sheep", 3.5, 3.5);
        Sheep father = (Sheep) mob("sheep", 6.5, 3.5);
        mother.setInLove(player);
        // Only the mother is put in love by the player.
        father.setInLove(null);
        assertTrue(tickUntil(300, () -> count(Sheep.class) == 3));
        Sheep lamb = world.loadedEntityList.stream().filter(e -> e instanceof Sheep && ((Sheep) e).isBaby()).map(e -> (Sheep) e).findFirst().get();
        // The lamb starts deeply negative in age, the mother's age is pushed past 5000, and the
        // father leaves love.
        assertTrue(lamb.age < -23000 && mother.age > 5000 && !father.isInLove());
        // The breeding stat goes to the player, the only one passed to setInLove, and one
        // experience orb appears.
        assertEquals(1, player.stats.get(StatList.ANIMALS_BRED));
        assertEquals(1, count(ExperienceOrbEntity.class));
        double x = lamb.posX, z = lamb.posZ;
        // The lamb is expected to move from where it was born.
        assertTrue(tickUntil(400, () -> lamb.posX != x || lamb.posZ != z));
    }

    @Test
    void grassIsEatenAndTurnsToDirtUnderMobGriefing() {
        world.totalTime = 13000;
        Sheep lamb = spawn(new Sheep(world), 2.5, 2.5);
        // The lamb's age starts at -24000, so growing past -23000 shows it has aged.
        lamb.setAge(-24000);
        world.getGameRules().set("mobGriefing", false);
        assertTrue(tickUntil(3000, () -> lamb.age > -23000));
        // With mobGriefing off, the grass under the lamb at y 3 stays grass while the lamb ages.
        assertEquals("grass", world.getBlock(new BlockPos(2, 3, 2)));
        world.getGameRules().set("mobGriefing", true);
        // Once mobGriefing is on, the same block turns to dirt.
        assertTrue(tickUntil(3000, () -> world.getBlock(new BlockPos(2, 3, 2)).equals("dirt")));
    }

    @Test
    void evokerSummonsVexesAndFangs() {
        Evoker evoker = (Evoker) mob("evoker", 8.5, 0.5);
        evoker.setTarget(player);
        // The evoker must have three vexes and have played the fangs sound within 400 ticks.
        assertTrue(tickUntil(400, () -> count(Vex.class) == 3 && world.events.contains("sound evoker_fangs_attack")));
        assertSame(evoker, world.loadedEntityList.stream().filter(e -> e instanceof Vex).map(e -> ((Vex) e).getOwner()).findFirst().get());
        // The vex reports the evoker as its owner and shares its team.
        assertTrue(evoker.isOnSameTeam(world.loadedEntityList.stream().filter(e -> e instanceof Vex).findFirst().get()));
        // The player starts at 20 health, so any damage from the vexes or fangs drops it below
        // that.
        assertTrue(tickUntil(100, () -> player.getHealth() < 20));
    }

    @Test
    void evokerTargetsAVillagerAndNotThePlayerBehindAWall() {
        world.totalTime = 13000;
        MobEntity evoker = mob("evoker", 10.5, 0.5);
        // The stone wall is two blocks high at x 1 and runs along every z from -24 to 24, between
        // the player and the evoker.
        for (int z = -24; z <= 24; z++) {
            world.setBlock(new BlockPos(1, 4, z), "stone");
            world.setBlock(new BlockPos(1, 5, z), "stone");
        }
        Villager villager = spawn(new Villager(world), 12.5, 0.5);
        assertTrue(tickUntil(200, () -> evoker.getTarget() != null));
        // The villager at 12.5, on the evoker's side of the wall, becomes the target.
        assertSame(villager, evoker.getTarget());
    }

    @Test
    void evokerTurnsBlueSheepRed() {
        player.remove();
        world.totalTime = 13000;
        Evoker evoker = (Evoker) mob("evoker", 8.5, 0.5);
        Sheep sheep = spawn(new Sheep(world), 12.5, 0.5);
        sheep.setFleeceColor(DyeColor.BLUE);
        assertTrue(tickUntil(200, () -> sheep.getFleeceColor() == DyeColor.RED));
        // After the spell the evoker is not left casting with zero spell ticks.
        assertFalse(evoker.isCasting() && evoker.getSpellTicks() == 0);
    }

    @Test
    void ghastShootsFireballs() {
        Ghast ghast = (Ghast) mob("ghast", 0.5, 12.5);
        // The ghast is raised to y 6, 12 blocks from the player along z.
        ghast.setPosition(0.5, 6, 12.5);
        assertTrue(tickUntil(200, () -> count(GhastFireball.class) == 1));
        assertSame(player, ghast.getAttackTarget());
        assertTrue(world.events.stream().anyMatch(e -> e.startsWith("event 1016")));
        assertTrue(tickUntil(100, () -> player.getHealth() < 20));
    }

    /**
     * One point of fireball damage credited to the player is enough to kill the ghast.
     */
    @Test
    void ghastDiesOfFireballReturnedByPlayer() {
        Ghast ghast = spawn(new Ghast(world), 0.5, 10.5);
        assertTrue(ghast.attackEntityFrom(new DamageSource("fireball", player), 1));
        assertFalse(ghast.isAlive());
        // The player also receives weakness as their first effect.
        assertSame(Effects.WEAKNESS, player.effects.get(0));
        world.difficulty = Difficulty.PEACEFUL;
        Ghast other = (Ghast) mob("ghast", 5.5, 10.5);
        // On PEACEFUL a newly spawned ghast is gone after a single tick.
        world.tick();
        assertFalse(other.isAlive());
    }

    @Test
    void ownerGoalsFollowOwnersFights() {
        world.totalTime = 13000; // nothing strolls out of range at night
        OwnableAnimal wolf = (OwnableAnimal) mob("wolf", 3.5, 3.5);
        Sheep sheep = spawn(new Sheep(world), 6.5, 6.5);
        wolf.setOwnerUUID(player.uuid);
        wolf.setTamed(true);
        // A tamed wolf with no fight around takes no target in 40 ticks.
        tickUntil(40, () -> false);
        assertNull(wolf.getTarget());
        sheep.attackEntityFrom(new DamageSource("player", player), 1);
        // When the owner hits a sheep, the wolf takes that sheep as its target within 2 ticks.
        assertTrue(tickUntil(2, () -> wolf.getTarget() == sheep));
        sheep.remove();
        Zombie zombie = spawn(new Zombie(world), -4.5, 0.5);
        player.attackEntityFrom(new DamageSource("mob", zombie), 1);
        // When a zombie hits the owner, the wolf turns on the zombie within 2 ticks.
        assertTrue(tickUntil(2, () -> wolf.getTarget() == zombie));
    }

    @Test
    void untamedAnimalHuntsSheepAndTamingReadsOwner() {
        OwnableAnimal wolf = (OwnableAnimal) mob("wolf", 3.5, 3.5);
        Sheep sheep = spawn(new Sheep(world), 6.5, 6.5);
        // An untamed wolf hunts the sheep by itself.
        assertTrue(tickUntil(200, () -> wolf.getTarget() == sheep));
        CompoundTag tag = new CompoundTag();
        tag.putString("Owner", "Player");
        // An Owner name alone tames the wolf and resolves its owner to the player.
        wolf.readTag(tag);
        assertTrue(wolf.isTamed());
        assertSame(player, wolf.getOwner());
        tag.putString("OwnerUUID", "not a uuid");
        wolf.setSitting(true);
        // Adding an OwnerUUID that does not parse and reading the tag again untames the wolf and
        // also clears its sitting.
        wolf.readTag(tag);
        assertFalse(wolf.isTamed());
        assertFalse(wolf.isSitting());
    }

    @Test
    void fleeingMobRunsAwayFromTarget() {
        Monster mob = spawn(new Monster(world), 3.5, 0.5);
        mob.goalSelector.addGoal(1, new NearestTargetGoal<>(mob, PlayerEntity.class, 8, 1.0, 1.2));
        // The monster starts 3 blocks from the player and must end more than 8 away.
        assertTrue(tickUntil(200, () -> mob.getDistance(player) > 8));
    }

    @Test
    void brainTargetIsTakenUnlessExcluded() {
        TargetingMob mob = spawn(new TargetingMob(world), 5.5, 0.5);
        mob.targetSelector.addGoal(1, new AlternateTargetGoal(mob));
        world.tick();
        // One tick is enough for the alternate goal to take the player.
        assertSame(player, mob.getTarget());
    }

    @Test
    void silverfishTakesOneBlock() {
        for (int x = -2; x < 2; x++) {
            for (int z = -2; z < 2; z++) {
                // This builds a ring of dirt at y 5 around a single air gap at 0, 0, where the
                // silverfish stands.
                world.setBlock(new BlockPos(x, 5, z), x == 0 && z == 0 ? "air" : "dirt");
            }
        }
        Silverfish silverfish = spawn(new Silverfish(world), 0.5, 0.5);
        silverfish.goalSelector.addGoal(1, new SilverfishMergeGoal(silverfish));
        assertTrue(tickUntil(4000, () -> silverfish.getHeldBlockState() != null));
        assertEquals(Blocks.DIRT, silverfish.getHeldBlockState().getBlock());
    }

    @Test
    void endermiteLeavesAfterItsLifetime() {
        Endermite mite = (Endermite) mob("endermite", 9.5, 9.5);
        CompoundNBT tag = new CompoundNBT();
        // The lifetime is set just short of the end, so three ticks are enough for the endermite
        // to leave.
        tag.putInt("Lifetime", 2398);
        mite.readAdditional(tag);
        tickUntil(3, () -> false);
        assertFalse(mite.isAlive());
        // A fresh endermite also refuses to spawn in this world.
        assertFalse(new Endermite(world).canSpawnHere());
    }

    @Test
    void controllersLimitTurnsAndCopyMoves() {
        Sheep sheep = spawn(new Sheep(world), 5.5, 0.5);
        MoveController move = new MoveController(sheep);
        move.setWantedPosition(5.5, 4, 9.5, 0.6);
        MoveController copy = new MoveController(sheep);
        copy.copyFrom(move);
        // The copy reports speed 1.0, not the 0.6 passed to the original controller.
        assertEquals(1.0, copy.getSpeed());
        assertEquals(340.0F, move.limitAngle(5, -20, 90));
        sheep.getNavigation().moveTo(5.5, 4, 20.5, 1);
        sheep.getLookController().setLookAt(-20, 4, 0.5, 180, 40);
        sheep.getLookController().updateLook();
        // After one look update toward a point behind it, the sheep's head sits 75 degrees from
        // its body.
        assertEquals(75.0F, Math.abs(MathHelper.wrapDegrees(sheep.headYaw - sheep.renderYawOffset)));
    }

    @Test
    void registrySpawnsTracksAndRemovesMobs() {
        // The sheep stands 3 blocks from the player and the zombie stands 30 away.
        TrackedEntity sheep = registry.spawn("sheep", 3.5, 4, 0.5);
        registry.spawn("zombie", 30.5, 4, 0.5);
        assertEquals(0, registry.getSpeed());
        assertTrue(world.loadedEntityList.contains(sheep.getEntity()));
        // Of the two mobs, only the sheep counts as within 10.
        assertEquals(1, registry.getEntitiesNear(10).size());
        registry.removeEntityById(sheep.getId());
        // Removing by id kills the mob and stops the registry tracking it, leaving only the
        // zombie.
        assertFalse(sheep.getEntity().isAlive());
        assertEquals(1, registry.getEntities().size());
        // An unknown kind name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> registry.spawn("dragon", 0, 4, 0));
    }
}
