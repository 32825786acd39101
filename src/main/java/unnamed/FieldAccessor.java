/*
 * Reaches private fields of engine renderers and models by reflection, so a factory can put its
 * own model into a renderer or read a model's part arrays. A Ref is looked up once by class and
 * field name; when the field is missing it stays invalid and get/set do nothing. A Hook is a point
 * where other code may take over a piece of first-person drawing: invoke returns its answer, or
 * false when no handler is installed.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.Predicate;

public class FieldAccessor
{
    public static final Ref core = new Ref(MagmaCubeModel.class, "core");
    public static final Ref segments = new Ref(MagmaCubeModel.class, "segments");
    public static final Ref bodySegments = new Ref(SilverfishModel.class, "bodySegments");
    public static final Ref wingSegments = new Ref(SilverfishModel.class, "wingSegments");
    public static final Ref leashKnotModel = new Ref(LeadKnotRenderer.class, "leashKnotModel");
    public static final Ref modelMinecart = new Ref(MinecartRenderer.class, "modelMinecart");
    public static final Ref shulkerBoxModel = new Ref(ShulkerBoxRenderer.class, "model");
    public static final Ref shulkerBulletModel = new Ref(ShulkerBulletRenderer.class, "model");
    public static final Ref signModel = new Ref(SignRenderer.class, "model");
    public static final Ref humanoidHead = new Ref(SkullRenderer.class, "humanoidHead");
    public static final Ref SQUID_BODY = new Ref(SquidModel.class, "body");
    public static final Ref SQUID_TENTACLES = new Ref(SquidModel.class, "tentacles");
    public static final Ref VEX_LEFT_WING = new Ref(VexModel.class, "leftWing");
    public static final Ref VEX_RIGHT_WING = new Ref(VexModel.class, "rightWing");
    public static final Ref WITHER_BODY_PARTS = new Ref(WitherModel.class, "bodyParts");
    public static final Ref WITHER_HEAD_PARTS = new Ref(WitherModel.class, "heads");
    public static final Ref WITHER_SKULL_MODEL = new Ref(WitherSkullRenderer.class, "model");

    public static final Hook equipProgressHook = new Hook();
    public static final Hook handRenderHook = new Hook();
    public static final Hook blockOverlayHook = new Hook();
    public static final Hook waterOverlayHook = new Hook();
    public static final Hook fireOverlayHook = new Hook();
    /** The kind of overlay handed to the block overlay hook, read from the static field below. */
    public static final Ref blockOverlayField = new Ref(FieldAccessor.class, "BLOCK_OVERLAY");
    private static final String BLOCK_OVERLAY = "block";

    public static Object get(Object target, Ref ref)
    {
        try
        {
            return ref.isValid() ? ref.field.get(target) : null;
        }
        catch (IllegalAccessException | IllegalArgumentException e)
        {
            Util.log("Cannot read " + ref.field + ": " + e);
            return null;
        }
    }

    public static boolean set(Object target, Ref ref, Object value)
    {
        try
        {
            if (!ref.isValid())
            {
                return false;
            }
            ref.field.set(target, value);
            return true;
        }
        catch (IllegalAccessException | IllegalArgumentException e)
        {
            Util.log("Cannot write " + ref.field + ": " + e);
            return false;
        }
    }

    /** Value of a static field. */
    public static Object read(Ref ref)
    {
        return get(null, ref);
    }

    public static boolean invoke(Hook hook, Object... args)
    {
        return hook.isEnabled() && hook.handler.test(args);
    }

    public static class Ref
    {
        private final Field field;

        public Ref(Class owner, String name)
        {
            Field found = null;
            try
            {
                found = owner.getDeclaredField(name);
                found.setAccessible(true);
            }
            catch (NoSuchFieldException | RuntimeException e)
            {
                found = null;
            }
            this.field = found;
        }

        public boolean isValid()
        {
            return field != null;
        }

        public boolean isAvailable()
        {
            return isValid();
        }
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
