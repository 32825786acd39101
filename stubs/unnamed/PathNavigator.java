/*
 * Stand-in for the game engine's path navigation. Paths are straight lines of block nodes, up to
 * 64 blocks long; each tick the mob's move control is sent to the current node, and the next node
 * is taken once the mob is within half a block of it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PathNavigator {
    protected final MobEntity mob;
    private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
    private Path path;
    private double speed;

    public PathNavigator(MobEntity mob) {
        this.mob = mob;
    }

    public Path getPath(double x, double y, double z) {
        int sx = MathHelper.floor(mob.posX), sy = MathHelper.floor(mob.posY), sz = MathHelper.floor(mob.posZ);
        int ex = MathHelper.floor(x), ey = MathHelper.floor(y), ez = MathHelper.floor(z);
        int steps = Math.max(Math.abs(ex - sx), Math.abs(ez - sz));
        if (steps > 64) {
            return null;
        }
        List<PathPoint> nodes = new ArrayList<>();
        for (int i = 1; i <= steps; i++) {
            nodes.add(new PathPoint(sx + Math.round((ex - sx) * i / (float) steps), sy + Math.round((ey - sy) * i / (float) steps), sz + Math.round((ez - sz) * i / (float) steps)));
        }
        if (steps == 0) {
            nodes.add(new PathPoint(ex, ey, ez));
        }
        return new Path(nodes);
    }

    public boolean moveTo(Path path, double speed) {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        return moveTo(getPath(x, y, z), speed);
    }

    public boolean moveTo(Entity entity, double speed) {
        return moveTo(entity.posX, entity.posY, entity.posZ, speed);
    }

    /** Keeps the path and walks it at another speed. */
    public void moveTo(double speed) {
        this.speed = speed;
    }

    public boolean isDone() {
        return path == null || path.isFinished();
    }

    public void stop() {
        path = null;
    }

    public void clearPath() {
        stop();
    }

    public Path getCurrentPath() {
        return path;
    }

    public NodeEvaluator getNodeEvaluator() {
        return nodeEvaluator;
    }

    public void tick() {
        if (isDone()) {
            return;
        }
        PathPoint node = path.getNode(path.getCurrentPathIndex());
        double dx = node.x + 0.5 - mob.posX, dz = node.z + 0.5 - mob.posZ;
        if (dx * dx + dz * dz < 0.25) {
            path.advance();
            if (isDone()) {
                return;
            }
            node = path.getNode(path.getCurrentPathIndex());
        }
        mob.moveHelper.setWantedPosition(node.x + 0.5, node.y, node.z + 0.5, speed);
    }
}
