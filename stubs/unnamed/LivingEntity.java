/*
 * Stand-in for the game engine's living entity: an entity with health.
 */
package unnamed;

public class LivingEntity extends Entity {
    public float health = 20;

    public LivingEntity(World world) {
        super(world);
    }

    public float getHealth() {
        return health;
    }

    // Members for the mob AI stand-in: who hurt whom and when, equipment, damage and death.
    public LivingEntity lastHurtByMob, lastHurtMob;
    public int lastHurtByMobTimestamp, lastHurtMobTimestamp;
    private final java.util.Map<EquipmentSlot, ItemStack> equipment = new java.util.EnumMap<>(EquipmentSlot.class);

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public LivingEntity getLastHurtMob() {
        return lastHurtMob;
    }

    public int getLastHurtMobTimestamp() {
        return lastHurtMobTimestamp;
    }

    public MobType getMobType() {
        return MobType.UNDEFINED;
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public ItemStack getItemBySlot(InventorySlot slot) {
        return getItemBySlot(EquipmentSlot.valueOf(slot.name()));
    }

    public ItemStack getEquippedStack(EquipmentSlot slot) {
        return getItemBySlot(slot);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return false;
    }

    /** Takes the damage, remembers a living attacker on both sides, and dies at no health. */
    public boolean attackEntityFrom(DamageSource source, float amount) {
        // Every accepted hit subtracts its full amount, whereas the engine also applies armour and
        // a short invulnerability after each hit.
        if (!isAlive() || isInvulnerableTo(source)) {
            return false;
        }
        health -= amount;
        if (source.getTrueSource() instanceof LivingEntity) {
            LivingEntity attacker = (LivingEntity) source.getTrueSource();
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = ticksExisted;
            attacker.lastHurtMob = this;
            attacker.lastHurtMobTimestamp = attacker.ticksExisted;
        }
        if (health <= 0) {
            die(source);
        }
        return true;
    }

    public void die(DamageSource cause) {
        // The entity is removed at once, where the engine first plays a death animation over
        // several ticks.
        remove();
    }

    public void sendMessage(String message) {
    }

    @Override
    public void tick() {
        ticksExisted++;
        super.tick();
    }
}
