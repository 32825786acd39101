/*
 * The EntityRegistry of one world: it makes mobs by kind name with the goals the client gives them,
 * puts them in the world and keeps them by id until they die or are removed. Distances are measured
 * from a viewer (the local player); the speed is the mean distance the mobs moved in the last tick.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Mobs are keyed by the TrackedEntity id in a LinkedHashMap, so listings follow the order in which
 * they were added. Adding again under an id already held replaces that wrapper but keeps its place
 * in the order.
 */
public class MobRegistry implements EntityRegistry {
    final World world;
    private final Entity viewer;
    private final Map<UUID, TrackedEntity> entities = new LinkedHashMap<>();
    /**
     * Starts at 1. It acts only through the Measurable's applyScale, which multiplies a height by
     * it.
     */
    private double scale = 1.0D;

    public MobRegistry(World world, Entity viewer) {
        this.world = world;
        this.viewer = viewer;
    }

    /** Makes a mob of the kind at the position and tracks it. */
    public TrackedEntity spawn(String kind, double x, double y, double z) {
        MobEntity mob = create(kind);
        mob.setPosition(x, y, z);
        // Setting the previous position to the spawn point makes getSpeed count zero distance for
        // a new mob.
        mob.prevPosX = x;
        mob.prevPosY = y;
        mob.prevPosZ = z;
        TrackedEntity tracked = new TrackedEntity(kind, mob);
        addEntity(tracked);
        return tracked;
    }

    /**
     * Each call makes a new mob. Kind names are case-sensitive. An unknown name throws
     * IllegalArgumentException, and spawn lets it pass before anything is tracked or spawned.
     */
    MobEntity create(String kind) {
        switch (kind) {
            case "evoker":
                return new Evoker(world);
            case "ghast":
                return new Ghast(world);
            case "endermite":
                return new Endermite(world);
            case "sheep":
                return new Sheep(world);
            case "zombie":
                Zombie zombie = new Zombie(world);
                zombie.goalSelector.addGoal(0, new SwimGoal(zombie));
                zombie.goalSelector.addGoal(1, new BreakDoorGoal(zombie));
                zombie.goalSelector.addGoal(2, new MeleeAttackGoal(zombie, 1.0D, false));
                zombie.goalSelector.addGoal(7, new RandomStrollGoal(zombie, 1.0D));
                zombie.targetSelector.addGoal(1, new AlertAlliesGoal(zombie, true));
                zombie.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(zombie, PlayerEntity.class, true));
                return zombie;
            case "wolf":
                // The wolf is an OwnableAnimal with an empty anonymous body, so everything it does
                // beyond that class comes from the goals added below.
                OwnableAnimal wolf = new OwnableAnimal(world) {
                };
                wolf.goalSelector.addGoal(1, new SwimGoal(wolf));
                wolf.goalSelector.addGoal(4, new MeleeAttackGoal(wolf, 1.0D, true));
                wolf.goalSelector.addGoal(8, new RandomStrollGoal(wolf, 1.0D));
                wolf.targetSelector.addGoal(1, new OwnerHurtByTargetGoal(wolf));
                wolf.targetSelector.addGoal(2, new OwnerHurtTargetGoal(wolf));
                wolf.targetSelector.addGoal(3, new AlertAlliesGoal(wolf, true));
                wolf.targetSelector.addGoal(4, new OwnedNearestTargetGoal<>(wolf, Sheep.class, false, null));
                return wolf;
            case "silverfish":
                Silverfish silverfish = new Silverfish(world);
                silverfish.goalSelector.addGoal(5, new SilverfishMergeGoal(silverfish));
                return silverfish;
            default:
                throw new IllegalArgumentException("Unknown mob " + kind);
        }
    }

    @Override
    public Measurable getSettings() {
        // A new view is made on each call, but it reads scale and the mobs live, so a later
        // setScale shows through it. isEmpty goes through getEntities and so drops dead mobs
        // first.
        return new Measurable() {
            @Override
            public String getName() {
                return "mobs";
            }

            @Override
            public double applyScale(double height) {
                return height * scale;
            }

            @Override
            public double getValue() {
                return scale;
            }

            @Override
            public boolean isEmpty() {
                return getEntities().isEmpty();
            }

            @Override
            public Measurable getParent() {
                return null;
            }
        };
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public void setScale(double scale) {
        this.scale = scale;
    }

    @Override
    public Collection<TrackedEntity> getEntitiesNear(int dist) {
        Collection<TrackedEntity> near = new ArrayList<>();
        for (TrackedEntity tracked : getEntities()) {
            // The distance check is inclusive: with dist 16, a mob exactly 16 away is counted.
            if (tracked.getEntity().distanceTo(viewer) <= dist) {
                near.add(tracked);
            }
        }
        return near;
    }

    /** The tracked mobs, once those that died are dropped. */
    @Override
    public Collection<TrackedEntity> getEntities() {
        // removeIf on the values view removes entries from the map itself. Dead mobs leave the
        // registry only here, when it is asked, and they are not passed to remove(). The copy
        // returned can be changed without touching the registry.
        entities.values().removeIf(tracked -> !tracked.getEntity().isAlive());
        return new ArrayList<>(entities.values());
    }

    @Override
    public boolean hasEntity(TrackedEntity wrapper) {
        // A linear scan that uses the wrapper's equals.
        return entities.containsValue(wrapper);
    }

    @Override
    public TrackedEntity getEntity(UUID id) {
        return entities.get(id);
    }

    @Override
    public void addEntity(TrackedEntity wrapper) {
        entities.put(wrapper.getId(), wrapper);
        // A mob that the world already lists is not spawned a second time, so adding it again only
        // updates the map.
        if (!world.loadedEntityList.contains(wrapper.getEntity())) {
            world.spawnEntity(wrapper.getEntity());
        }
    }

    @Override
    public void removeEntity(TrackedEntity wrapper) {
        removeEntityById(wrapper.getId());
    }

    @Override
    public void removeEntityById(UUID id) {
        TrackedEntity tracked = entities.remove(id);
        // An unknown id does nothing. A known one also takes the mob out of the world.
        if (tracked != null) {
            tracked.getEntity().remove();
        }
    }

    @Override
    public void clear() {
        // Iterates over a copy because removeEntity takes entries out of the map, and doing that
        // to the live values would throw ConcurrentModificationException.
        for (TrackedEntity tracked : new ArrayList<>(entities.values())) {
            removeEntity(tracked);
        }
    }

    @Override
    public double getSpeed() {
        Collection<TrackedEntity> all = getEntities();
        double total = 0;
        for (TrackedEntity tracked : all) {
            MobEntity mob = tracked.getEntity();
            total += Math.sqrt(mob.distanceSqTo(mob.prevPosX, mob.prevPosY, mob.prevPosZ));
        }
        // The mean is taken over the living mobs: if two moved 3 and 1 blocks, the speed is
        // (3+1)/2 = 2. With no mobs it returns 0 instead of the NaN that 0/0 would give.
        return all.isEmpty() ? 0 : total / all.size();
    }
}
