/*
 * Declares a store of TrackedEntity objects that are added, removed by object or by UUID, looked
 * up by UUID or by distance, and cleared. It also exposes a settable scale, a speed and a
 * Measurable settings view.
 */
package unnamed;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public interface EntityRegistry {

	/** The resources of the last reload, for entities that read theirs; empty before the first. */
	AtomicReference<ResourceLookup> RESOURCES = new AtomicReference<>();

	static void reload(ResourceLookup resources) {
		RESOURCES.set(resources);
	}

	public Measurable getSettings();

	public double getScale();

	public void setScale(double scale);

	public Collection<TrackedEntity> getEntitiesNear(int dist);

	public Collection<TrackedEntity> getEntities();

	public boolean hasEntity(TrackedEntity wrapper);

    public TrackedEntity getEntity(UUID id);

	public void addEntity(TrackedEntity wrapper);

	public void removeEntity(TrackedEntity wrapper);

	public void removeEntityById(UUID id);

    public void clear();

    public double getSpeed();
}
