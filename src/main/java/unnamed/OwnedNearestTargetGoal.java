/*
 * Limits NearestAttackableTargetGoal to untamed animals: once the animal is tamed, canUse returns
 * false before the random roll or the search runs. The chance is fixed at 10 and onlyNearby at
 * false.
 */
package unnamed;

import com.google.common.base.Predicate;

public class OwnedNearestTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
	private final OwnableAnimal tamable;

	public OwnedNearestTargetGoal(OwnableAnimal tamable, Class<T> targetType, boolean mustSee, Predicate<? super T> targetSelector) {
		super(tamable, targetType, 10, mustSee, false, targetSelector);
		this.tamable = tamable;
	}

	@Override
	public boolean canUse() {
		return !tamable.isTamed() && super.canUse();
	}
}
