/*
 * Reads and sets fields through a FieldRef: a null target acts on a static field. get gives
 * null and set false when the field is missing or the access fails. The static accessors reach
 * private fields of engine renderers and models, so a factory can put its own model into a
 * renderer or read a model's part arrays. A Hook is a point where other code may take over a
 * piece of first-person drawing: invoke returns its answer, or false when no handler is installed.
 */
package unnamed;

import java.util.function.Predicate;

public class FieldAccessor
{
    public static final FieldRef core = ref(MagmaCubeModel.class, "core");
    public static final FieldRef segments = ref(MagmaCubeModel.class, "segments");
    public static final FieldRef bodySegments = ref(SilverfishModel.class, "bodySegments");
    public static final FieldRef wingSegments = ref(SilverfishModel.class, "wingSegments");
    public static final FieldRef leashKnotModel = ref(LeadKnotRenderer.class, "leashKnotModel");
    public static final FieldRef modelMinecart = ref(MinecartRenderer.class, "modelMinecart");
    public static final FieldRef shulkerBoxModel = ref(ShulkerBoxRenderer.class, "model");
    public static final FieldRef shulkerBulletModel = ref(ShulkerBulletRenderer.class, "model");
    public static final FieldRef signModel = ref(SignRenderer.class, "model");
    public static final FieldRef humanoidHead = ref(SkullRenderer.class, "humanoidHead");
    public static final FieldRef SQUID_BODY = ref(SquidModel.class, "body");
    public static final FieldRef SQUID_TENTACLES = ref(SquidModel.class, "tentacles");
    public static final FieldRef VEX_LEFT_WING = ref(VexModel.class, "leftWing");
    public static final FieldRef VEX_RIGHT_WING = ref(VexModel.class, "rightWing");
    public static final FieldRef WITHER_BODY_PARTS = ref(WitherModel.class, "bodyParts");
    public static final FieldRef WITHER_HEAD_PARTS = ref(WitherModel.class, "heads");
    public static final FieldRef WITHER_SKULL_MODEL = ref(WitherSkullRenderer.class, "model");

    public static final Hook equipProgressHook = new Hook();
    public static final Hook handRenderHook = new Hook();
    public static final Hook blockOverlayHook = new Hook();
    public static final Hook waterOverlayHook = new Hook();
    public static final Hook fireOverlayHook = new Hook();
    /** The kind of overlay handed to the block overlay hook, read from the static field below. */
    public static final FieldRef blockOverlayField = ref(FieldAccessor.class, "BLOCK_OVERLAY");
    private static final String BLOCK_OVERLAY = "block";
    /** The world last loaded, the listeners told of world events, and providers by dimension. */
    public static final FieldRef worldLoaded = ref(FieldAccessor.class, "loadedWorld");
    public static final FieldRef worldListenerHook = ref(FieldAccessor.class, "WORLD_LISTENERS");
    public static final FieldRef providerField = ref(FieldAccessor.class, "PROVIDERS");
    private static Object loadedWorld;
    private static final java.util.List<Object> WORLD_LISTENERS = new java.util.ArrayList<>();
    private static final java.util.Map<Integer, Object> PROVIDERS = new java.util.HashMap<>();

    public static Object get(Object target, FieldRef accessor)
    {
        try
        {
            return accessor.isAvailable() ? accessor.getField().get(target) : null;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public static boolean set(Object target, FieldRef accessor, Object value)
    {
        try
        {
            if (!accessor.isAvailable())
            {
                return false;
            }
            accessor.getField().set(target, value);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    private static FieldRef ref(Class owner, String name)
    {
        return new FieldRef(new ClassReference(owner), name);
    }

    /** Entry under key of a static map field, or null. */
    public static Object get(FieldRef accessor, int key)
    {
        Object map = read(accessor);
        return map instanceof java.util.Map ? ((java.util.Map) map).get(key) : null;
    }

    /** Stores value in a static field. */
    public static boolean register(Object value, FieldRef accessor)
    {
        return set(null, accessor, value);
    }

    /** Adds listener to a static list field. */
    public static boolean addListener(FieldRef accessor, Object listener)
    {
        Object list = read(accessor);
        return list instanceof java.util.List && ((java.util.List) list).add(listener);
    }

    /** Value of a static field. */
    public static Object read(FieldRef accessor)
    {
        return get(null, accessor);
    }

    public static boolean invoke(Hook hook, Object... args)
    {
        return hook.isEnabled() && hook.handler.test(args);
    }

    public static class Hook
    {
        /** Receives the hook's arguments; true means it did the work itself. */
        public Predicate<Object[]> handler;

        public boolean isEnabled()
        {
            return handler != null;
        }
    }
}
