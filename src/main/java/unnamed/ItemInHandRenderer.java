/*
 * Draws the local player's first-person hands, held items and maps, and the full-screen overlays
 * for being inside a block, underwater or on fire. updateEquippedItems moves each hand's equip
 * progress toward a target and swaps the cached stack once a hand is nearly lowered. renderHand
 * then interpolates those values with the partial tick, sets lighting and camera sway, and passes
 * each hand to renderHandItem, which picks the map, bare-arm or item transforms before drawing.
 * Hooks reached through FieldAccessor can replace the hand, equip and overlay logic, and shader
 * settings can hide hands or change depth handling. Each hand's drawing is wrapped in a matrix
 * push and pop so its transforms stay within that hand.
 */
package unnamed;

import com.google.common.base.Objects;

public class ItemInHandRenderer {
    private static final ResourceLocation MAP_BACKGROUND_TEXTURE = new ResourceLocation("textures/map/map_background.png");
    private static final ResourceLocation UNDERWATER_TEXTURE = new ResourceLocation("textures/misc/underwater.png");
    private final Minecraft mc;
    /**
     * Stacks currently shown in each hand. They lag behind the player's real held items and are
     * replaced only when that hand's equip progress falls below 0.1.
     */
    private ItemStack equippedItemMain = ItemStack.EMPTY;
    private ItemStack equippedItemOff = ItemStack.EMPTY;
    /**
     * Equip progress runs from 0 (hand lowered) to 1 (hand fully raised), and renderHand inverts
     * it before use. The prev copies hold the value from the previous update so it can be
     * interpolated.
     */
    private float equipProgressMain;
    private float prevEquipProgressMain;
    private float equipProgressOff;
    private float prevEquipProgressOff;
    private final RenderManager renderManager;
    private final RenderItem itemRenderer;

    /**
     * Caches the render manager and item renderer from the client instance, while mc.player and
     * mc.world are read fresh in each method.
     */
    public ItemInHandRenderer(Minecraft mc) {
        this.mc = mc;
        this.renderManager = mc.getRenderManager();
        this.itemRenderer = mc.getItemRenderer();
    }

    /**
     * Draws the stack with the given transform type and always passes false for leftHanded.
     */
    public void renderItem(EntityLivingBase entity, ItemStack stack, TransformType transform) {
        this.renderItemInternal(entity, stack,transform, false);
    }

    /**
     * Empty stacks draw nothing. For stacks drawn as 3D models whose item's render layer is
     * translucent, depth writes are turned off, unless shaders are on with hand depth enabled.
     * Depth writes are set back to true after drawing in either case.
     */
    public void renderItemInternal(EntityLivingBase entity, ItemStack stack, TransformType transform, boolean leftHanded) {
        if (!stack.isEmpty()) {
            TrackedObject block = TrackedObject.forItem(stack.getItem());
            GlStateManager.pushMatrix();
            boolean translucent = this.itemRenderer.shouldRenderItemIn3D(stack) && block.getRenderLayer() == BlockRenderLayer.TRANSLUCENT;
            if (translucent) {
                if(!Config.isShaders() || !Shaders.handDepth) {
                    GlStateManager.depthMask(false);
                }
            }

            this.itemRenderer.renderItemModel(stack, entity, transform, leftHanded);
            if (translucent) {
                GlStateManager.depthMask(true);
            }

            GlStateManager.popMatrix();
        }
    }

    /**
     * The matrix is popped right after standard item lighting is enabled. The lights are therefore
     * set up under the camera's pitch and yaw, while the rotation itself does not carry into later
     * drawing.
     */
    private void setUpItemLighting(float pitch, float yaw) {
        GlStateManager.pushMatrix();
        GlStateManager.rotate(pitch, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(yaw, 0.0F, 1.0F, 0.0F);
        RenderHelper.enableStandardItemLighting();
        GlStateManager.popMatrix();
    }

    /**
     * Reads the packed light value at the player's eye position, merged with dynamic lights when
     * they are on, and splits it. The low 16 bits become the first lightmap coordinate and the
     * high bits the second, so 0x00F000F0 gives 240 and 240.
     */
    private void setLightmap() {
        EntityPlayerSP player = mc.player;
        int light = mc.world.getLightLevel(new BlockPos(player.posX, player.posY + player.getEyeHeight(), player.posZ), 0);
        if(Config.isDynamicLights()) {
            light = DynamicLights.getCombinedLight(this.mc.getRenderViewEntity(), light);
        }
        OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, light & 0xFFFF, light >> 16);
    }

    /**
     * Tilts the hand by a tenth of the gap between the player's current rotation and the lagging
     * render rotation, interpolated by partialTicks. With a pitch of 30 and an interpolated render
     * pitch of 20, the hand rotates 1 degree about X.
     */
    private void applyPlayerRotation(float partialTicks) {
        EntityPlayer player = mc.player;
        float renderPitch = player.prevRenderPitch + (player.renderPitch - player.prevRenderPitch) * partialTicks;
        float renderYaw = player.prevRenderYaw + (player.renderYaw - player.prevRenderYaw) * partialTicks;
        GlStateManager.rotate((player.rotationPitch - renderPitch) * 0.1F, 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate((player.rotationYaw - renderYaw) * 0.1F, 0.0F, 1.0F, 0.0F);
    }

    /**
     * Maps a camera pitch to a factor from 0 to 1 for the two-handed map. The clamp input is 1.1
     * minus pitch/45, which is then eased by a half cosine. Pitch 0 clamps to 1 and gives 1, pitch
     * 27 gives 0.5, and pitch 49.5 or more gives 0.
     */
    private float calculateMapTilt(float pitch) {
        return -MathHelper.cos(MathHelper.clamp(1.0f - pitch / 45.0f + 0.1f, 0.0f, 1.0f) * (float)Math.PI) * 0.5f + 0.5f;
    }

    /**
     * Invisible players get no arms. Culling is off while both arms are drawn and is turned back
     * on afterwards.
     */
    private void renderArms() {
        if (!mc.player.isInvisible()) {
            GlStateManager.disableCull();
            GlStateManager.pushMatrix();
            GlStateManager.rotate(90.0f, 0.0f, 1.0f, 0.0f);
            this.renderArm(EnumHandSide.RIGHT);
            this.renderArm(EnumHandSide.LEFT);
            GlStateManager.popMatrix();
            GlStateManager.enableCull();
        }
    }

    /**
     * sideSign mirrors the roll and the sideways shift by side. The right arm gets roll -41 and x
     * 0.3, and the left arm gets roll 41 and x -0.3.
     */
    private void renderArm(EnumHandSide handSide) {
        TextureManager textureManager = mc.getTextureManager();
        textureManager.bindTexture(mc.player.getLocationSkin());
        RenderPlayer renderPlayer = (RenderPlayer)this.renderManager.<AbstractClientPlayer>getEntityRenderObject(mc.player);
        GlStateManager.pushMatrix();
        float sideSign = handSide == EnumHandSide.RIGHT ? 1.0f : -1.0f;
        GlStateManager.rotate(92.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.rotate(45.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.rotate(sideSign * -41.0f, 0.0f, 0.0f, 1.0f);
        GlStateManager.translate(sideSign * 0.3f, -1.1f, 0.45f);
        if (handSide == EnumHandSide.RIGHT) {
            renderPlayer.renderRightArm(mc.player);
        } else {
            renderPlayer.renderLeftArm(mc.player);
        }
        GlStateManager.popMatrix();
    }

    /**
     * Draws a map held in one hand. The tilted arm is drawn with renderBareArm under its own push
     * and pop, then a second push places the map using equipProgress and swingProgress. With
     * swingProgress at 0 every swing term is 0, and the map's own offset is (±0.51, -0.08 - 1.2 *
     * equipProgress, -0.75).
     */
    private void renderOneHandedMap(float equipProgress, EnumHandSide handSide, float swingProgress, ItemStack stack) {
        float sideSign = handSide == EnumHandSide.RIGHT ? 1.0f : -1.0f;
        GlStateManager.translate(sideSign * 0.125f, -0.125f, 0.0f);
        if (!mc.player.isInvisible()) {
            GlStateManager.pushMatrix();
            GlStateManager.rotate(sideSign * 10.0f, 0.0f, 0.0f, 1.0f);
            this.renderBareArm(equipProgress, swingProgress, handSide);
            GlStateManager.popMatrix();
        }
        GlStateManager.pushMatrix();
        GlStateManager.translate(sideSign * 0.51f, -0.08f + equipProgress * -1.2f, -0.75f);
        float sqrtSwing = MathHelper.sqrt(swingProgress);
        float swingSin = MathHelper.sin(sqrtSwing * (float)Math.PI);
        GlStateManager.translate(sideSign * (-0.5f * swingSin), 0.4f * MathHelper.sin(sqrtSwing * (float)(Math.PI * 2.0)) - 0.3f * swingSin, -0.3f * MathHelper.sin(swingProgress * (float)Math.PI));
        GlStateManager.rotate(swingSin * -45.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.rotate(sideSign * swingSin * -30.0f, 0.0f, 1.0f, 0.0f);
        this.renderMap(stack);
        GlStateManager.popMatrix();
    }

    /**
     * Draws a map held with both hands, where pitch is the camera pitch. At a pitch curve value of
     * 1 the map is lowered a further 0.5 and rotated -85 degrees about X; at 0 it is not rotated.
     * Both arms are drawn before the extra swing tilt and the doubling scale, so those two steps
     * affect only the map, which is always equippedItemMain.
     */
    private void renderTwoHandedMap(float pitch, float equipProgress, float swingProgress) {
        float sqrtSwing = MathHelper.sqrt(swingProgress);
        float swingY = -0.2f * MathHelper.sin(swingProgress * (float)Math.PI);
        float swingZ = -0.4f * MathHelper.sin(sqrtSwing * (float)Math.PI);
        GlStateManager.translate(0.0f, -swingY / 2.0f, swingZ);
        float mapAngle = this.calculateMapTilt(pitch);
        GlStateManager.translate(0.0f, 0.04f + equipProgress * -1.2f + mapAngle * -0.5f, -0.72f);
        GlStateManager.rotate(mapAngle * -85.0f, 1.0f, 0.0f, 0.0f);
        this.renderArms();
        float swingSin = MathHelper.sin(sqrtSwing * (float)Math.PI);
        GlStateManager.rotate(swingSin * 20.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.scale(2.0f, 2.0f, 2.0f);
        this.renderMap(this.equippedItemMain);
    }

    /**
     * Draws the map background quad, then the map contents when map data exists for the stack. The
     * 0.0078125 scale is 1/128, so one unit is one map pixel and the quad from -7 to 135 covers
     * 128 pixels with a 7-pixel border on each side. Lighting is off while drawing and is
     * re-enabled at the end.
     */
    private void renderMap(ItemStack stack) {
        GlStateManager.rotate(180.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.rotate(180.0f, 0.0f, 0.0f, 1.0f);
        GlStateManager.scale(0.38f, 0.38f, 0.38f);
        GlStateManager.disableLighting();
        mc.getTextureManager().bindTexture(MAP_BACKGROUND_TEXTURE);
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        GlStateManager.translate(-0.5f, -0.5f, 0.0f);
        GlStateManager.scale(0.0078125f, 0.0078125f, 0.0078125f);
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(-7.0, 135.0, 0.0).tex(0.0, 1.0).endVertex();
        buffer.pos(135.0, 135.0, 0.0).tex(1.0, 1.0).endVertex();
        buffer.pos(135.0, -7.0, 0.0).tex(1.0, 0.0).endVertex();
        buffer.pos(-7.0, -7.0, 0.0).tex(0.0, 0.0).endVertex();
        tessellator.draw();
        MapData mapData = Items.FILLED_MAP.getMapData(stack, this.mc.world);
        if (mapData != null) {
            this.mc.entityRenderer.getMapItemRenderer().render(mapData, false);
        }
        GlStateManager.enableLighting();
    }

    /**
     * Draws one bare arm, used for an empty main hand and beside a one-handed map. equipProgress
     * lowers the arm by 0.6 at 1, while swingProgress drives the sine offsets and rotations. Any
     * side other than LEFT counts as right, and sideSign mirrors the X offsets and the Y and Z
     * rotations for the left side.
     */
    private void renderBareArm(float equipProgress, float swingProgress, EnumHandSide handSide) {
        boolean right = handSide != EnumHandSide.LEFT;
        float sideSign = right ? 1.0f : -1.0f;
        float sqrtSwing = MathHelper.sqrt(swingProgress);
        float swingX = -0.3f * MathHelper.sin(sqrtSwing * (float)Math.PI);
        float swingY = 0.4f * MathHelper.sin(sqrtSwing * (float)(Math.PI * 2.0));
        float swingZ = -0.4f * MathHelper.sin(swingProgress * (float)Math.PI);
        GlStateManager.translate(sideSign * (swingX + 0.64000005f), swingY + -0.6f + equipProgress * -0.6f, swingZ + -0.71999997f);
        GlStateManager.rotate(sideSign * 45.0f, 0.0f, 1.0f, 0.0f);
        float swingRoll = MathHelper.sin(swingProgress * swingProgress * (float)Math.PI);
        float swingYaw = MathHelper.sin(sqrtSwing * (float)Math.PI);
        GlStateManager.rotate(sideSign * swingYaw * 70.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.rotate(sideSign * swingRoll * -20.0f, 0.0f, 0.0f, 1.0f);
        EntityPlayerSP player = mc.player;
        this.mc.getTextureManager().bindTexture(player.getLocationSkin());
        GlStateManager.translate(sideSign * -1.0f, 3.6f, 3.5f);
        GlStateManager.rotate(sideSign * 120.0f, 0.0f, 0.0f, 1.0f);
        GlStateManager.rotate(200.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.rotate(sideSign * -135.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.translate(sideSign * 5.6f, 0.0f, 0.0f);
        RenderPlayer renderPlayer = (RenderPlayer)this.renderManager.<AbstractClientPlayer>getEntityRenderObject(player);
        GlStateManager.disableCull();
        if (right) {
            renderPlayer.renderRightArm(player);
        } else {
            renderPlayer.renderLeftArm(player);
        }
        GlStateManager.enableCull();
    }

    /**
     * useDuration is the item-in-use count minus the partial tick plus one, and useProgress
     * divides it by the stack's maximum use duration. Below 0.8 the item bobs up by
     * abs(cos(useDuration*pi/4))*0.1, which repeats every 4 units. raise = 1 - useProgress^27 stays
     * near 1 over most of the range: 0.9 gives about 0.94 and 1.0 gives 0. The offsets and
     * rotations below are scaled by raise.
     */
    private void applyEatTransform(float partialTicks, EnumHandSide handSide, ItemStack stack) {
        float useDuration = mc.player.getItemInUseCount() - partialTicks + 1.0f;
        float useProgress = useDuration / stack.getMaxItemUseDuration();
        if (useProgress < 0.8f) {
            float bob = MathHelper.abs(MathHelper.cos(useDuration / 4.0f * (float)Math.PI) * 0.1f);
            GlStateManager.translate(0.0f, bob, 0.0f);
        }
        float raise = 1.0f - (float)Math.pow(useProgress, 27.0);
        int sideSign = handSide == EnumHandSide.RIGHT ? 1 : -1;
        GlStateManager.translate(raise * 0.6f * sideSign, raise * -0.5f, raise * 0.0f);
        GlStateManager.rotate(sideSign * raise * 90.0f, 0.0f, 1.0f, 0.0f);
        GlStateManager.rotate(raise * 10.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.rotate(sideSign * raise * 30.0f, 0.0f, 0.0f, 1.0f);
    }

    /**
     * Applies the swing rotations for a regular item using swingProgress, mirrored
     * for the left hand. When idle the first and last Y rotations cancel: with swingProgress at 0
     * it turns 45 and then -45 degrees about Y, and the sine terms are 0. At swingProgress 0.25 the
     * square root is 0.5, so swingSin is 1 and the item pitches -80 degrees.
     */
    private void applySwingTransform(EnumHandSide handSide, float swingProgress) {
        int sideSign = handSide == EnumHandSide.RIGHT ? 1 : -1;
        GlStateManager.rotate(sideSign * (45.0f + MathHelper.sin(swingProgress * swingProgress * (float)Math.PI) * -20.0f), 0.0f, 1.0f, 0.0f);
        float swingSin = MathHelper.sin(MathHelper.sqrt(swingProgress) * (float)Math.PI);
        GlStateManager.rotate(sideSign * swingSin * -20.0f, 0.0f, 0.0f, 1.0f);
        GlStateManager.rotate(swingSin * -80.0f, 1.0f, 0.0f, 0.0f);
        GlStateManager.rotate(sideSign * -45.0f, 0.0f, 1.0f, 0.0f);
    }

    /**
     * Places a hand at its resting spot, mirrored in X by side, and lowers it by 0.6 per unit of
     * equipProgress, where 0 here means fully raised. A right hand at 0.5 gives (0.56, -0.82,
     * -0.72).
     */
    private void applyEquipTransform(EnumHandSide handSide, float equipProgress) {
        GlStateManager.translate((handSide == EnumHandSide.RIGHT ? 1 : -1) * 0.56f, -0.52f + equipProgress * -0.6f, -0.72f);
    }

    /**
     * Draws both hands for the given partial tick. Only the preferred hand, which defaults to
     * the main hand when none is set, gets the swing progress; the other hand gets 0. Pitch and yaw
     * are interpolated by partialTicks for the lighting setup.
     */
    public void renderHand(float partialTicks) {
        EntityPlayerSP player = this.mc.player;
        float swingProgressTotal = player.getSwingProgress(partialTicks);
        EnumHand playerHand = com.google.common.base.MoreObjects.firstNonNull(player.preferredHand, EnumHand.MAIN_HAND);
        float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;
        float yaw = player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks;
        boolean renderMainEquipped = true;
        boolean renderOffEquipped = true;
        // While a bow is in use, only the hand holding it is drawn: the main hand draws only if it
        // is the active hand, and the off hand draws only if it is not.
        if (player.isHandActive()) {
            ItemStack activeStack = player.getActiveItemStack();
            if (activeStack != null && activeStack.getItem() == Items.BOW) {
                renderMainEquipped = player.getActiveHand() == EnumHand.MAIN_HAND;
                renderOffEquipped = !renderMainEquipped;
            }
        }

        // Lighting is set under the camera rotation, then the lightmap, then the sway rotation.
        // The sway is left on the current matrix, so it applies to both hands.
        this.setUpItemLighting(pitch, yaw);
        this.setLightmap();
        this.applyPlayerRotation(partialTicks);
        GlStateManager.enableDepth();
        if (renderMainEquipped) {
            float swingProgress = playerHand == EnumHand.MAIN_HAND ? swingProgressTotal : 0.0f;
            // Inverts the stored progress. Halfway between a prev of 0.2 and a current of 0.6,
            // this yields 1 - 0.4 = 0.6.
            float equipProgress = 1.0f - (this.prevEquipProgressMain + (this.equipProgressMain - this.prevEquipProgressMain) * partialTicks);
            // an installed hook may take over rendering of this hand
            if(!FieldAccessor.handRenderHook.isEnabled() || !FieldAccessor.invoke(FieldAccessor.handRenderHook, EnumHand.MAIN_HAND, partialTicks, pitch, swingProgress, equipProgress, equippedItemMain)) {
                this.renderHandItem(player, partialTicks, pitch, EnumHand.MAIN_HAND, swingProgress, equippedItemMain, equipProgress);
            }
        }

        if (renderOffEquipped) {
            float swingProgress = playerHand == EnumHand.OFF_HAND ? swingProgressTotal : 0.0f;
            float equipProgress = 1.0f - (this.prevEquipProgressOff + (this.equipProgressOff - this.prevEquipProgressOff) * partialTicks);
            // This is the same hook check as for the main hand, and a true result skips the
            // default drawing.
            if(!FieldAccessor.handRenderHook.isEnabled() || !FieldAccessor.invoke(FieldAccessor.handRenderHook, EnumHand.OFF_HAND, partialTicks, pitch, swingProgress, equipProgress, equippedItemOff)) {
                this.renderHandItem(player, partialTicks, pitch, EnumHand.OFF_HAND, swingProgress, equippedItemOff, equipProgress);
            }
        }

        // Undoes the depth enable above and the standard item lighting turned on in
        // setUpItemLighting.
        GlStateManager.disableDepth();
        RenderHelper.disableStandardItemLighting();
    }

    /**
     * Draws one hand, where pitch is the camera pitch and equipProgress the inverted value from
     * renderHand. If shaders hide this hand, it returns before anything is pushed. The off hand's
     * side is the opposite of the primary hand.
     */
    public void renderHandItem(EntityPlayerSP player, float partialTicks, float pitch, EnumHand hand, float swingProgress, ItemStack stack, float equipProgress) {
        if(Config.isShaders() && Shaders.isHandHidden(hand)) {
            return;
        }
        boolean mainHand = hand == EnumHand.MAIN_HAND;
        EnumHandSide handSide = mainHand ? player.getPrimaryHand() : player.getPrimaryHand().getOpposite();
        GlStateManager.pushMatrix();
        // An empty main hand shows the bare arm, and an empty off hand shows nothing.
        if (stack.isEmpty()) {
            if (mainHand && !player.isInvisible()) {
                this.renderBareArm(equipProgress, swingProgress, handSide);
            }
        } else if (stack.getItem() instanceof ItemMap) {
            // A map uses the two-handed layout only when it is in the main hand and the off hand
            // is empty. Otherwise it is drawn one-handed on its own side.
            if (mainHand && this.equippedItemOff.isEmpty()) {
                this.renderTwoHandedMap(pitch, equipProgress, swingProgress);
            } else {
                this.renderOneHandedMap(equipProgress, handSide, swingProgress, stack);
            }
        } else {
            boolean right = handSide == EnumHandSide.RIGHT;
            // Use animations apply only while this hand is actively using an item with a positive
            // use count. Otherwise the item follows the swing path below.
            if (player.isHandActive() && player.getItemInUseCount() > 0 && player.getActiveHand() == hand) {
                int sideSign = right ? 1 : -1;
                switch (stack.getItemUseAction()) {
                    // NONE and BLOCK only place the hand at rest, with no swing motion while the
                    // item is in use.
                    case NONE:
                        this.applyEquipTransform(handSide, equipProgress);
                        break;
                    case EAT:
                    case DRINK:
                        this.applyEatTransform(partialTicks, handSide, stack);
                        this.applyEquipTransform(handSide, equipProgress);
                        break;
                    case BLOCK:
                        this.applyEquipTransform(handSide, equipProgress);
                        break;
                    case BOW:
                        this.applyEquipTransform(handSide, equipProgress);
                        // Fixed offsets and angles pose the bow, and sideSign mirrors the X
                        // offset and the Y and Z rotations for the left hand.
                        GlStateManager.translate(sideSign * -0.2785682f, 0.18344387f, 0.15731531f);
                        GlStateManager.rotate(-13.935f, 1.0f, 0.0f, 0.0f);
                        GlStateManager.rotate(sideSign * 35.3f, 0.0f, 1.0f, 0.0f);
                        GlStateManager.rotate(sideSign * -9.785f, 0.0f, 0.0f, 1.0f);
                        // drawTicks is how long the bow has been drawn. It is scaled by 20, eased
                        // by (x*x + 2x)/3 and capped at 1. For drawTicks of 10, x is 0.5 and pull
                        // is (0.25 + 1)/3, about 0.42; at 20, pull reaches 1.
                        float maxUseDuration = stack.getMaxItemUseDuration();
                        float drawTicks = maxUseDuration - (mc.player.getItemInUseCount() - partialTicks + 1.0f);
                        float pull = drawTicks / 20.0f;
                        pull = (pull * pull + pull * 2.0f) / 3.0f;
                        if (pull > 1.0f) {
                            pull = 1.0f;
                        }

                        // Past 0.1 draw progress, the bow shakes vertically by
                        // sin((drawTicks-0.1)*1.3) times (pull-0.1) times 0.004, so the shake grows
                        // as the pull nears full.
                        if (pull > 0.1f) {
                            float shakeWave = MathHelper.sin((drawTicks - 0.1f) * 1.3f);
                            float shakeStrength = pull - 0.1f;
                            float shake = shakeWave * shakeStrength;
                            GlStateManager.translate(shake * 0.0f, shake * 0.004f, shake * 0.0f);
                        }

                        // The bow then moves 0.04*pull along Z and stretches along Z by up to 1.2
                        // times at full draw.
                        GlStateManager.translate(pull * 0.0f, pull * 0.0f, pull * 0.04f);
                        GlStateManager.scale(1.0f, 1.0f, 1.0f + pull * 0.2f);
                        GlStateManager.rotate(sideSign * 45.0f, 0.0f, -1.0f, 0.0f);
                }
            } else {
                // Without a use animation the item follows the swing arc. At swingProgress 0 all
                // three offsets are 0. At swingProgress 0.25 the square root is 0.5, giving swingX
                // -0.4, swingY 0 and swingZ about -0.14.
                float swingX = -0.4f * MathHelper.sin(MathHelper.sqrt(swingProgress) * (float)Math.PI);
                float swingY = 0.2f * MathHelper.sin(MathHelper.sqrt(swingProgress) * (float)(Math.PI * 2.0));
                float swingZ = -0.2f * MathHelper.sin(swingProgress * (float)Math.PI);
                GlStateManager.translate((right ? 1 : -1) * swingX, swingY, swingZ);
                this.applyEquipTransform(handSide, equipProgress);
                this.applySwingTransform(handSide, swingProgress);
            }

            // Left-side items use the left-hand transform type and pass leftHanded as true.
            this.renderItemInternal(player, stack, right ? TransformType.FIRST_PERSON_RIGHT_HAND : TransformType.FIRST_PERSON_LEFT_HAND, !right);
        }

        GlStateManager.popMatrix();
    }

    /**
     * Draws full-screen effects with alpha testing off for the whole method. The block overlay
     * appears only when the player is inside an opaque block and the chosen block's render type is
     * not INVISIBLE. Each overlay has a hook whose true result skips the default drawing, and
     * spectators get no water or fire overlay.
     */
    public void renderOverlays(float partialTicks) {
        GlStateManager.disableAlpha();
        if (mc.player.isEntityInsideOpaqueBlock()) {
            IBlockState blockState = this.mc.world.getBlockState(new BlockPos(this.mc.player));
            BlockPos blockPos = new BlockPos(this.mc.player);
            Entity player = this.mc.player;
            // probe the corners around the eyes for a suffocating block
            for(int i = 0; i < 8; ++i) {
                // Bits 0, 1 and 2 of i pick the minus or plus side in X, Y and Z around eye
                // height. X and Z use ±0.5 times 0.8 of the width, and Y uses ±0.05. For i of 5
                // (binary 101) the corner is +X, -Y, +Z. The last solid corner found replaces the
                // block at the player's position.
                double cornerX = player.posX + ((i >> 0) % 2.0F - 0.5F) * player.width * 0.8F;
                double cornerY = player.posY + ((i >> 1) % 2.0F - 0.5F) * 0.1F;
                double cornerZ = player.posZ + ((i >> 2) % 2.0F - 0.5F) * player.width * 0.8F;
                BlockPos cornerPos = new BlockPos(cornerX, cornerY + player.getEyeHeight(), cornerZ);
                IBlockState cornerState = this.mc.world.getBlockState(cornerPos);
                if (cornerState.isSolid()) {
                    blockState = cornerState;
                    blockPos = cornerPos;
                }
            }

            if (blockState.getRenderType() != EnumBlockRenderType.INVISIBLE) {
                // The hook receives the value read through blockOverlayField, along with the
                // player, partial tick, block state and position.
                Object overlayType = FieldAccessor.read(FieldAccessor.blockOverlayField);
                if(!FieldAccessor.invoke(FieldAccessor.blockOverlayHook, this.mc.player, partialTicks, overlayType, blockState, blockPos)) {
                    TextureAtlasSprite sprite = this.mc.getBlockRendererDispatcher().getBlockModelShapes().getTexture(blockState);
                    this.renderBlockOverlay(partialTicks, sprite);
                }
            }
        }

        if (!this.mc.player.isSpectator()) {
            if (this.mc.player.isInsideOfMaterial(Material.WATER) && !FieldAccessor.invoke(FieldAccessor.waterOverlayHook, this.mc.player, partialTicks)) {
                this.renderWaterOverlay(partialTicks);
            }

            if (this.mc.player.isBurning() && !FieldAccessor.invoke(FieldAccessor.fireOverlayHook, this.mc.player, partialTicks)) {
                this.renderFireOverlay(partialTicks);
            }
        }

        GlStateManager.enableAlpha();
    }

    /**
     * Draws the block texture over the whole view as a quad from -1 to 1 at z -0.5, tinted 0.1
     * gray at alpha 0.5. U runs opposite to X, so the texture appears mirrored horizontally. The
     * color is reset to white afterwards so later draws are not tinted.
     */
    private void renderBlockOverlay(float partialTicks, TextureAtlasSprite sprite) {
        this.mc.getTextureManager().bindTexture(TextureMap.LOCATION_BLOCKS_TEX);
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        float shade = 0.1F;
        GlStateManager.color(shade, shade, shade, 0.5F);
        GlStateManager.pushMatrix();
        float minX = -1.0F;
        float maxX = 1.0F;
        float minY = -1.0F;
        float maxY = 1.0F;
        float z = -0.5F;
        float minU = sprite.getMinU();
        float maxU = sprite.getMaxU();
        float minV = sprite.getMinV();
        float maxV = sprite.getMaxV();
        buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
        buffer.pos(minX, minY, z).tex(maxU, maxV).endVertex();
        buffer.pos(maxX, minY, z).tex(minU, maxV).endVertex();
        buffer.pos(maxX, maxY, z).tex(minU, minV).endVertex();
        buffer.pos(minX, maxY, z).tex(maxU, minV).endVertex();
        tessellator.draw();
        GlStateManager.popMatrix();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Skipped when shaders are on and have the water overlay turned off. The quad spans 4 texture
     * units each way, and its coordinates shift by yaw/64 and pitch/64 so the overlay slides as
     * the player turns. A yaw change of 64 moves it by one full texture width. Blending and white
     * color are restored at the end.
     */
    private void renderWaterOverlay(float partialTicks) {
        if(!Config.isShaders() || Shaders.isWaterOverlayEnabled()) {
            this.mc.getTextureManager().bindTexture(UNDERWATER_TEXTURE);
            Tessellator tessellator = Tessellator.getInstance();
            BufferBuilder buffer = tessellator.getBuffer();
            float brightness = this.mc.player.getBrightness(partialTicks);
            GlStateManager.color(brightness, brightness, brightness, 0.5F);
            GlStateManager.enableBlend();
            GlStateManager.tryBlendFuncSeparate(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ZERO);
            GlStateManager.pushMatrix();
            float textureSpan = 4.0F;
            float minX = -1.0F;
            float maxX = 1.0F;
            float minY = -1.0F;
            float maxY = 1.0F;
            float z = -0.5F;
            float offsetU = -this.mc.player.rotationYaw / 64.0F;
            float offsetV = this.mc.player.rotationPitch / 64.0F;
            buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
            buffer.pos(minX, minY, z).tex(textureSpan + offsetU, textureSpan + offsetV).endVertex();
            buffer.pos(maxX, minY, z).tex(0.0F + offsetU, textureSpan + offsetV).endVertex();
            buffer.pos(maxX, maxY, z).tex(0.0F + offsetU, 0.0F + offsetV).endVertex();
            buffer.pos(minX, maxY, z).tex(textureSpan + offsetU, 0.0F + offsetV).endVertex();
            tessellator.draw();
            GlStateManager.popMatrix();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.disableBlend();
        }
    }

    /**
     * Draws two tilted fire quads with depth writes off and blending on, then restores the depth
     * mask, depth function, blending and color. Both layers use the same fire sprite.
     */
    private void renderFireOverlay(float partialTicks) {
        Tessellator tessellator = Tessellator.getInstance();
        BufferBuilder buffer = tessellator.getBuffer();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 0.9F);
        GlStateManager.depthFunc(519);
        GlStateManager.depthMask(false);
        GlStateManager.enableBlend();
        GlStateManager.tryBlendFuncSeparate(SourceFactor.SRC_ALPHA, DestFactor.ONE_MINUS_SRC_ALPHA, SourceFactor.ONE, DestFactor.ZERO);
        float scale = 1.0F;

        for(int layer = 0; layer < 2; ++layer) {
            GlStateManager.pushMatrix();
            TextureAtlasSprite sprite = this.mc.getTextureMapBlocks().getAtlasSprite("minecraft:blocks/fire_layer_1");
            this.mc.getTextureManager().bindTexture(TextureMap.LOCATION_BLOCKS_TEX);
            float minU = sprite.getMinU();
            float maxU = sprite.getMaxU();
            float minV = sprite.getMinV();
            float maxV = sprite.getMaxV();
            float minX = -0.5F;
            float maxX = 0.5F;
            float minY = -0.5F;
            float maxY = 0.5F;
            float z = -0.5F;
            // layer*2-1 is -1 for layer 0 and 1 for layer 1. The first quad therefore sits 0.24 to
            // the right, turned -10 degrees about Y, and the second sits 0.24 to the left, turned
            // 10 degrees.
            GlStateManager.translate(-(layer * 2 - 1) * 0.24F, -0.3F, 0.0F);
            GlStateManager.rotate((layer * 2 - 1) * 10.0F, 0.0F, 1.0F, 0.0F);
            buffer.begin(7, DefaultVertexFormats.POSITION_TEX);
            buffer.pos(minX, minY, z).tex(maxU, maxV).endVertex();
            buffer.pos(maxX, minY, z).tex(minU, maxV).endVertex();
            buffer.pos(maxX, maxY, z).tex(minU, minV).endVertex();
            buffer.pos(minX, maxY, z).tex(maxU, minV).endVertex();
            tessellator.draw();
            GlStateManager.popMatrix();
        }

        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.disableBlend();
        GlStateManager.depthMask(true);
        GlStateManager.depthFunc(515);
    }

    /**
     * Records the previous values first, since renderHand interpolates between them and the new
     * ones. Each step moves toward a target by at most 0.4. When equipment is hidden, both hands
     * lower. Otherwise the main hand targets the cube of the cooldown if its cached stack still
     * equals the held one, or 0 if not; the off hand targets 1 or 0 the same way.
     */
    public void updateEquippedItems() {
        this.prevEquipProgressMain = this.equipProgressMain;
        this.prevEquipProgressOff = this.equipProgressOff;
        EntityPlayer player = mc.player;
        ItemStack mainStack = player.getHeldItemMainhand();
        ItemStack offStack = player.getHeldItemOffhand();
        if (player.isEquipmentHidden()) {
            this.equipProgressMain = MathHelper.clamp(this.equipProgressMain - 0.4f, 0.0f, 1.0f);
            this.equipProgressOff = MathHelper.clamp(this.equipProgressOff - 0.4f, 0.0f, 1.0f);
        } else {
            float cooldown = player.getCooldownProgress(1.0f);
            if(FieldAccessor.equipProgressHook.isEnabled()) {
                // When the hook is enabled, it decides whether to re-equip in place of the
                // equality check, and a true result targets 0. The off hand passes -1 where the
                // main hand passes the selected slot index.
                boolean equipHandMain = FieldAccessor.invoke(FieldAccessor.equipProgressHook, this.equippedItemMain, mainStack, player.inventory.currentItem);
                this.equipProgressMain += MathHelper.clamp((!equipHandMain ? cooldown * cooldown * cooldown : 0.0f) - this.equipProgressMain, -0.4f, 0.4f);
                boolean equipHandOff = FieldAccessor.invoke(FieldAccessor.equipProgressHook, this.equippedItemOff, offStack, -1);
                this.equipProgressOff += MathHelper.clamp((!equipHandOff ? 1 : 0) - this.equipProgressOff, -0.4f, 0.4f);
            } else {
                this.equipProgressMain += MathHelper.clamp((Objects.equal(this.equippedItemMain, mainStack) ? cooldown * cooldown * cooldown : 0.0f) - this.equipProgressMain, -0.4f, 0.4f);
                this.equipProgressOff += MathHelper.clamp((Objects.equal(this.equippedItemOff, offStack) ? 1 : 0) - this.equipProgressOff, -0.4f, 0.4f);
            }
        }

        // A hand's stack is swapped only once its progress is below 0.1. Changing from a raised
        // 1.0, the steps reach 0.6, then 0.2, then 0.0, and on that third update the new stack is
        // cached. Shaders are notified each time this branch runs.
        if (this.equipProgressMain < 0.1f) {
            this.equippedItemMain = mainStack;
            if(Config.isShaders()) {
                Shaders.onMainHandSwap(this.equippedItemMain);
            }
        }

        if (this.equipProgressOff < 0.1f) {
            this.equippedItemOff = offStack;
            if(Config.isShaders()) {
                Shaders.onOffHandSwap(this.equippedItemOff);
            }
        }
    }

    /**
     * Drops the given hand's progress to 0, the fully lowered state. Any hand other than MAIN_HAND
     * counts as the off hand.
     */
    public void resetEquipProgress(EnumHand hand) {
        if (hand == EnumHand.MAIN_HAND) {
            this.equipProgressMain = 0.0F;
        } else {
            this.equipProgressOff = 0.0F;
        }
    }
}
