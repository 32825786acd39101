/*
 * Base class for a tameable entity that keeps a tamed bit, a sitting bit and an optional owner
 * UUID in data-manager entries, and saves and loads them through tags. getOwner looks up the owner
 * in the world by UUID on every call. Team membership, alliance, death messages and the tame
 * particle events all use that lookup. Subclasses react to taming through onTameChanged, which
 * runs from the constructor and from every setTamed call. Subclasses may set sitGoal, and readTag
 * copies the loaded sitting state into it.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.UUID;

public abstract class OwnableAnimal extends EntityBase implements Ownable {

    /**
     * Bit 1 is sitting and bit 4 is tamed; the setters change only their own bit and keep the
     * others.
     */
    protected static final DataParameter<Byte> FLAGS = EntityDataManager.createKey(OwnableAnimal.class, DataSerializers.BYTE);
    protected static final DataParameter<Optional<UUID>> OWNER_UUID = EntityDataManager.createKey(OwnableAnimal.class, DataSerializers.OPTIONAL_UUID);

    protected SitGoal sitGoal;

    public OwnableAnimal(World world){
        super(world);
        // This runs after super(world) returns but before any subclass constructor body or field
        // initializer, so an override sees those fields unset.
        onTameChanged();
    }

    @Override
    public void defineData() {
        super.defineData();
        this.dataManager.register(FLAGS, (byte)0);
        this.dataManager.register(OWNER_UUID, Optional.absent());
    }

    @Override
    public void writeTag(CompoundTag tag) {
        super.writeTag(tag);
        // An absent owner is saved as an empty string, which readTag treats as having no owner.
        if (this.getOwnerUUID() == null) {
            tag.putString("OwnerUUID", "");
        } else {
            tag.putString("OwnerUUID", this.getOwnerUUID().toString());
        }

        tag.putBoolean("Sitting", this.isSitting());
    }

    @Override
    public void readTag(CompoundTag tag) {
        super.readTag(tag);
        String ownerId;
        // Type 8 is the NBT string tag; without it, the value under "Owner" is passed through
        // UuidConverter with the server.
        if (tag.contains("OwnerUUID", 8)) {
            ownerId = tag.getString("OwnerUUID");
        } else {
            String ownerName = tag.getString("Owner");
            ownerId = UuidConverter.convert(getServer(), ownerName);
        }

        // An empty string leaves both owner and tamed state unchanged; an unparseable one clears
        // tamed but keeps the previous owner UUID.
        if (!ownerId.isEmpty()) {
            try {
                this.setOwnerUUID(UUID.fromString(ownerId));
                this.setTamed(true);
            } catch (Throwable e) {
                this.setTamed(false);
            }
        }

        // The goal is updated only when a subclass has created one, while the flag below is always
        // set.
        if (this.sitGoal != null){
            this.sitGoal.setSitting(tag.getBoolean("Sitting"));
        }
        this.setSitting(tag.getBoolean("Sitting"));
    }

    @Override
    public boolean canBeLeashed(Player player) {
        // Leashing is allowed only while the entity is not persistent.
        return !this.isPersistent();
    }

    protected void spawnTameParticles(boolean success) {
        ParticleType particle = ParticleType.HEART;

        if (!success) {
            particle = ParticleType.SMOKE_NORMAL;
        }

        // Seven particles spawn within plus or minus width of the entity on x and z, and 0.5 to
        // 0.5 + height above posY, each with a small gaussian velocity of scale 0.02.
        for (int i = 0; i < 7; ++i) {
            double velX = this.random.nextGaussian() * 0.02D;
            double velY = this.random.nextGaussian() * 0.02D;
            double velZ = this.random.nextGaussian() * 0.02D;
            this.world.spawnParticle(particle, this.posX + this.random.nextFloat() * this.width * 2.0F - this.width, this.posY + 0.5D + this.random.nextFloat() * this.height, this.posZ + this.random.nextFloat() * this.width * 2.0F - this.width, velX, velY, velZ);
        }
    }

    @Override
    public void handleEntityEvent(byte status) {
        // Status 7 shows hearts and status 6 shows smoke; every other status goes to the
        // superclass.
        if (status == 7) {
            this.spawnTameParticles(true);
        } else if (status == 6) {
            this.spawnTameParticles(false);
        } else {
            super.handleEntityEvent(status);
        }
    }

    public boolean isTamed() {
        return (this.dataManager.get(FLAGS) & 4) != 0;
    }

    public void setTamed(boolean tamed) {
        byte flags = this.dataManager.get(FLAGS);
        if (tamed) {
            this.dataManager.set(FLAGS, (byte) (flags | 4));
        } else {
            // -5 is ~4 in two's complement, so only the tamed bit clears: 5 (tamed and sitting)
            // becomes 1.
            this.dataManager.set(FLAGS, (byte) (flags & -5));
        }

        // Called on every set, even when the tamed value does not change.
        this.onTameChanged();
    }

    protected void onTameChanged() {
    }

    public boolean isSitting() {
        return (this.dataManager.get(FLAGS) & 1) != 0;
    }

    public void setSitting(boolean sitting) {
        byte flags = this.dataManager.get(FLAGS);

        if (sitting) {
            this.dataManager.set(FLAGS, (byte) (flags | 1));
        } else {
            // -2 is ~1, so only the sitting bit clears.
            this.dataManager.set(FLAGS, (byte) (flags & -2));
        }
    }

    @Override
    public UUID getOwnerUUID() {
        return this.dataManager.get(OWNER_UUID).orNull();
    }

    public void setOwnerUUID(UUID uuid) {
        this.dataManager.set(OWNER_UUID, Optional.fromNullable(uuid));
    }

    public LivingEntity getOwner() {
        try {
            UUID uuid = this.getOwnerUUID();
            // Returns null when no owner is stored or the world finds none, and also when the
            // lookup throws IllegalArgumentException.
            return uuid == null ? null : this.world.getLivingEntity(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public boolean isOwner(LivingEntity entity) {
        // Compares by reference, so with no owner a null argument returns true.
        return entity == this.getOwner();
    }

    public SitGoal getSitGoal() {
        return this.sitGoal;
    }

    public boolean canAttack(LivingEntity target, LivingEntity owner) {
        // Returns true for every target and owner pair.
        return true;
    }

    // Teams

    @Override
    public Team getTeam() {
        // A tamed entity whose owner is loaded takes the owner's team; otherwise it uses its own.
        if (this.isTamed()) {
            LivingEntity owner = this.getOwner();

            if (owner != null) {
                return owner.getTeam();
            }
        }

        return super.getTeam();
    }

    @Override
    public boolean isAlliedTo(Entity other) {
        if (this.isTamed()) {
            LivingEntity owner = this.getOwner();

            // The owner counts as an ally, and so does anything the owner is allied to; an untamed
            // entity, or one whose owner is not loaded, falls back to the superclass.
            if (other == owner) {
                return true;
            }

            if (owner != null) {
                return owner.isAlliedTo(other);
            }
        }

        return super.isAlliedTo(other);
    }

    // On death

    @Override
    public void die(DamageSource cause) {
        // The message goes to the owner only on the server, with the showDeathMessages rule on and
        // the owner loaded as a ServerPlayer; the owner is looked up again for the send.
        if (!this.world.isRemote && this.world.getGameRules().getBoolean("showDeathMessages") && this.getOwner() instanceof ServerPlayer) {
            this.getOwner().sendMessage(this.getCombatTracker().getDeathMessage());
        }

        super.die(cause);
    }

    @Override
    public Entity getOwnerEntity() {
        return this.getOwner();
    }
}
