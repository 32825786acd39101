/*
 * Describes how one kind of entity or block entity is drawn with a replaceable model: which class
 * it is for, its name, its default shadow size, how to make a fresh model, how to find a named
 * part of that model, and how to build a renderer that carries a given model.
 */
package unnamed;

public abstract class RendererFactory
{
    private final Class entityClass;
    private final String name;
    private final float shadowSize;

    public RendererFactory(Class entityClass, String name, float shadowSize)
    {
        this.entityClass = entityClass;
        this.name = name;
        this.shadowSize = shadowSize;
    }

    public Class getEntityClass()
    {
        return entityClass;
    }

    public String getName()
    {
        return name;
    }

    public float getShadowSize()
    {
        return shadowSize;
    }

    public abstract Model createModel();

    public abstract ModelPart getModelPart(Model model, String partName);

    public abstract Renderer createRenderer(Model model, float shadowSize);

    /** A fresh model in a fresh renderer with this factory's shadow size. */
    public Renderer build()
    {
        return createRenderer(createModel(), shadowSize);
    }

    /** Every factory, the sheep's before its wool, which adds a layer to the sheep renderer. */
    public static RendererFactory[] all()
    {
        return new RendererFactory[] {new LeadKnotFactory(), new MagmaCubeFactory(), new MinecartFactory(), new MuleFactory(), new PigFactory(), new PolarBearFactory(), new SheepFactory(), new SheepWoolFactory(), new ShulkerBoxFactory(), new ShulkerBulletFactory(), new ShulkerFactory(), new SignFactory(), new SilverfishFactory(), new SkeletonHeadFactory(), new SkeletonHorseRendererFactory(), new SkeletonRendererFactory(), new SpawnerMinecartFactory(), new SquidRendererFactory(), new TntMinecartFactory(), new VexRendererFactory(), new VindicationIllagerRendererFactory(), new WitherRendererFactory(), new WitherSkullRendererFactory(), new ZombieHorseRendererFactory(), new ZombiePigmanFactory(), new ZombieRendererFactory()};
    }
}
