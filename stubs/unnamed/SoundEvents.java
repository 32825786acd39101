/*
 * Stand-in for the game engine's sound list: the sounds the mob code names.
 */
package unnamed;

/**
 * Each sound here is just a bare name; the engine registers its sound events in a registry under
 * namespaced ids.
 */
public class SoundEvents {
    public static final SoundEvent EVOKER_PREPARE_SUMMON = new SoundEvent("evoker_prepare_summon");
    public static final SoundEvent EVOKER_PREPARE_WOLOLO = new SoundEvent("evoker_prepare_wololo");
    public static final SoundEvent EVOKER_FANGS_ATTACK = new SoundEvent("evoker_fangs_attack");
    public static final SoundEvent EVOKER_CAST_SPELL = new SoundEvent("evoker_cast_spell");
    public static final SoundEvent EVOKER_AMBIENT = new SoundEvent("evoker_ambient");
    public static final SoundEvent EVOKER_HURT = new SoundEvent("evoker_hurt");
    public static final SoundEvent EVOKER_DEATH = new SoundEvent("evoker_death");
    public static final SoundEvent GHAST_AMBIENT = new SoundEvent("ghast_ambient");
    public static final SoundEvent GHAST_HURT = new SoundEvent("ghast_hurt");
    public static final SoundEvent GHAST_DEATH = new SoundEvent("ghast_death");
    public static final SoundEvent ENDERMITE_AMBIENT = new SoundEvent("endermite_ambient");
    public static final SoundEvent ENDERMITE_HURT = new SoundEvent("endermite_hurt");
    public static final SoundEvent ENDERMITE_DEATH = new SoundEvent("endermite_death");
    public static final SoundEvent AMBIENT_CAVE = new SoundEvent("ambient_cave");
    public static final SoundEvent ENDERMITE_STEP = new SoundEvent("endermite_step");
}
