/*
 * A Guava predicate that accepts only sheep with blue fleece; the wololo spell uses it to filter
 * its nearby-sheep query.
 */
package unnamed;

import com.google.common.base.Predicate;

class BlueSheepPredicate implements Predicate<Sheep> {
    final EvokerWololoSpell spell;

    BlueSheepPredicate(EvokerWololoSpell evokerwololospell) {
        this.spell = evokerwololospell;
    }

    public boolean isBlueSheep(Sheep entitysheep) {
        return entitysheep.getFleeceColor() == DyeColor.BLUE;
    }

    @Override
    public boolean apply(Sheep entitysheep) {
        return isBlueSheep(entitysheep);
    }
}
