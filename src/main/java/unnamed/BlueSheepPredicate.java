/*
 * A Guava predicate that accepts only sheep with blue fleece; the wololo spell uses it to filter
 * its nearby-sheep query.
 */
package unnamed;

import com.google.common.base.Predicate;

class BlueSheepPredicate implements Predicate<Sheep> {
    final EvokerWololoSpell spell;

    BlueSheepPredicate(EvokerWololoSpell spell) {
        this.spell = spell;
    }

    public boolean isBlueSheep(Sheep sheep) {
        return sheep.getFleeceColor() == DyeColor.BLUE;
    }

    @Override
    public boolean apply(Sheep sheep) {
        return isBlueSheep(sheep);
    }
}
