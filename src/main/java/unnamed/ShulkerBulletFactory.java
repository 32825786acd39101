/*
 * Supplies a shulker bullet model with a single "bullet" part. Each createRenderer call builds a
 * new bullet renderer, puts the given model into its model field through an accessor and sets the
 * shadow size. If that field is unresolved, it logs and returns null.
 */
package unnamed;

public class ShulkerBulletFactory extends RendererFactory
{
    public ShulkerBulletFactory()
    {
        super(EntityShulkerBullet.class, "shulker_bullet", 0.0F);
    }

    @Override
    public Model createModel()
    {
        return new ShulkerBulletModel();
    }

    @Override
    public ModelPart getModelPart(Model model, String partName)
    {
        if (!(model instanceof ShulkerBulletModel))
        {
            return null;
        }
        else
        {
            ShulkerBulletModel bulletModel = (ShulkerBulletModel)model;
            // Only the exact name "bullet" is recognised.
            return partName.equals("bullet") ? bulletModel.bullet : null;
        }
    }

    @Override
    public Renderer createRenderer(Model model, float shadowSize)
    {
        RenderManager renderManager = Minecraft.getInstance().getRenderManager();
        // A new renderer is made on each call, so the model never reaches any renderer already in
        // use.
        ShulkerBulletRenderer renderer = new ShulkerBulletRenderer(renderManager);

        if (!FieldAccessor.shulkerBulletModel.isValid())
        {
            Util.log("Field not found: RenderShulkerBullet.model");
            return null;
        }
        else
        {
            FieldAccessor.set(renderer, FieldAccessor.shulkerBulletModel, model);
            // The shadow size is set only after the model has been stored.
            renderer.shadowSize = shadowSize;
            return renderer;
        }
    }
}
