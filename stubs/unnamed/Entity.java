/*
 * Stand-in for the game engine's entity: position, motion and the few flags the client reads. Each
 * tick moves it by its motion, pulls it down unless it flies, and stops it on solid blocks.
 */
package unnamed;

public class Entity {
    private static int nextId = 1;

    public int id = nextId++;
    public String name = "";
    public String team;
    public World world;
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    /** The position last sent to the server. */
    public double packetX, packetY, packetZ;
    public float rotationYaw, rotationPitch;
    public float fallDistance;
    public boolean onGround, hidden, isDead, flying;
    /** Bots the client runs on this player's ticks. */
    public Object bot, secondaryBot, tertiaryBot;

    public Entity() {
    }

    public Entity(World world) {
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
            motionY -= 0.08;
        }
        posX += motionX;
        posZ += motionZ;
        double nextY = posY + motionY;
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
        motionX *= 0.6;
        motionZ *= 0.6;
        if (flying) {
            motionY = 0;
        }
    }
}
