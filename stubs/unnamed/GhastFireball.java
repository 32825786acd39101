/*
 * Stand-in for the game engine's large fireball: it flies along its direction, half a block a
 * tick, and on the first solid block or living entity (not its shooter) it explodes, dealing
 * 6 damage per explosion power to living entities within 2 blocks.
 */
package unnamed;

public class GhastFireball extends Entity {
    public final LivingEntity shooter;
    public int explosionPower = 1;
    private final double dirX, dirY, dirZ;
    private int age;

    public GhastFireball(World world, LivingEntity shooter, double ax, double ay, double az) {
        super(world);
        this.shooter = shooter;
        double length = Math.sqrt(ax * ax + ay * ay + az * az);
        dirX = ax / length;
        dirY = ay / length;
        dirZ = az / length;
        flying = true;
        setSize(1.0F, 1.0F);
    }

    @Override
    public void tick() {
        posX += dirX * 0.5;
        posY += dirY * 0.5;
        posZ += dirZ * 0.5;
        boolean hit = world.isSolid(new BlockPos(posX, posY, posZ)) || ++age > 200;
        for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, getBoundingBox())) {
            hit |= entity != shooter;
        }
        if (hit) {
            world.events.add("explosion " + new BlockPos(posX, posY, posZ));
            for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(2.0D))) {
                entity.attackEntityFrom(new DamageSource("fireball", shooter), 6.0F * explosionPower);
            }
            remove();
        }
    }
}
