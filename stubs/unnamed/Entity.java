/*
 * Stand-in for the game engine's entity: position, motion and the few flags the client reads. Each
 * tick moves it by its motion, pulls it down unless it flies, and stops it on solid blocks.
 */
package unnamed;

public class Entity extends Item {
    private static int nextId = 1;

    {
        id = nextId++;
    }
    public String team;
    public World world;
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    /** The position last sent to the server. */
    public double packetX, packetY, packetZ;
    public float rotationYaw, rotationPitch;
    public float fallDistance;
    /** The longest fall the entity survives. */
    public float maxFallDistance = 20;
    public boolean onGround, hidden, isDead, flying;
    /** Bots the client runs on this player's ticks. */
    public Object bot, secondaryBot, tertiaryBot;

    public Entity() {
        super("");
    }

    public Entity(World world) {
        super("");
        this.world = world;
    }

    public Vec3 getPosition() {
        return new Vec3(posX, posY, posZ);
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public double getDistanceSq(Entity other) {
        return getPosition().distanceSq(other.getPosition());
    }

    public double getDistance(Entity other) {
        return Math.sqrt(getDistanceSq(other));
    }

    public void tick() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (!flying) {
            // No drag of 0.98 follows this pull, unlike Minecraft's living entities.
            motionY -= 0.08;
        }
        posX += motionX;
        posZ += motionZ;
        double nextY = posY + motionY;
        // Only a fall meets blocks, and only the one block at the new point; sideways moves pass
        // through solid blocks, unlike Minecraft, which collides on every axis.
        if (world != null && motionY < 0 && world.isSolid(new BlockPos(posX, nextY, posZ))) {
            fallDistance = 0;
            posY = Math.floor(nextY) + 1;
            motionY = 0;
            onGround = true;
        } else {
            if (motionY < 0) {
                fallDistance -= motionY;
            }
            posY = nextY;
            onGround = motionY == 0 && flying ? onGround : false;
        }
        // Horizontal motion keeps 0.6 a tick even in the air, where Minecraft's living entities
        // keep 0.91.
        motionX *= 0.6;
        motionZ *= 0.6;
        if (flying) {
            motionY = 0;
        }
    }

    // Members for the mob AI stand-in.
    public java.util.UUID uuid = java.util.UUID.randomUUID();
    public float width = 0.6F, height = 1.8F;
    public int ticksExisted;
    public boolean noClip, crouching, invisible;
    public Entity ridingEntity;

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getEyeHeight() {
        return height * 0.85F;
    }

    public AABB getBoundingBox() {
        return new AABB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
    }

    public boolean isAlive() {
        return !isDead;
    }

    public void remove() {
        isDead = true;
    }

    public boolean isCrouching() {
        return crouching;
    }

    public boolean isInvisible() {
        return invisible;
    }

    public boolean isSpectator() {
        return false;
    }

    public double distanceToSqr(Entity other) {
        return getDistanceSq(other);
    }

    public double distanceSq(Entity other) {
        return getDistanceSq(other);
    }

    public double distanceTo(Entity other) {
        return getDistance(other);
    }

    public double distanceSqTo(double x, double y, double z) {
        return getPosition().distanceSq(new Vec3(x, y, z));
    }

    /** Squared distance to the centre of a block. */
    public double distanceSq(BlockPos pos) {
        return distanceSqTo(pos.x + 0.5, pos.y + 0.5, pos.z + 0.5);
    }

    public Team getTeam() {
        return Team.named(team);
    }

    public boolean isOnSameTeam(Entity other) {
        return other != null && getTeam() != null && getTeam() == other.getTeam();
    }

    public boolean isAlliedTo(Entity other) {
        return isOnSameTeam(other);
    }

    public Entity getRidingEntity() {
        return ridingEntity;
    }

    public int getEntityId() {
        return id;
    }

    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        rotationYaw = yaw;
        rotationPitch = pitch;
    }

    public void setLocationAndAngles(BlockPos pos, float yaw, float pitch) {
        setLocationAndAngles(pos.x + 0.5, pos.y, pos.z + 0.5, yaw, pitch);
    }

    public void handleEntityEvent(byte status) {
    }

    public int chunkX, chunkZ;
    public boolean addedToChunk, persistent;

    public double getDistance(double x, double y, double z) {
        return Math.sqrt(distanceSqTo(x, y, z));
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setEntityId(int id) {
        this.id = id;
    }

    public boolean isOwnedBy(Entity rider) {
        return rider.ridingEntity == this;
    }

    public void updateRiding() {
        ridingEntity = null;
    }
}
