/*
 * Exercises the rendering layer against a flat world loaded in the constructor. It covers entity
 * renderer factories and their model part lookups, factories writing models into renderer fields
 * through FieldAccessor, and VertexBounds over packed quad data. It also covers a screen
 * particle's life and first-person hand drawing, recorded as GlStateManager calls. The hand tests
 * clear the static GlStateManager.calls list, draw one frame and copy the list, so later drawing
 * cannot change what is checked. The hook test sets a static handler and restores it to null in
 * finally.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class RenderTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own object with
     * World.flat(8) loaded and the player at 0.5, 4, 0.5.
     */
    private final Minecraft mc = new Minecraft();

    RenderTest() {
        mc.loadWorld(World.flat(8), 0.5, 4, 0.5);
    }

    @Test
    void redrawPosesEachEntityThroughItsFactoryRenderer() throws Exception {
        Client.start(mc, new File(Files.createTempDirectory("render").toFile(), "settings.json"));
        Sheep sheep = new Sheep(mc.world);
        sheep.setLocationAndAngles(2, 4, 2, 90, 30);
        mc.world.spawnEntity(sheep);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Feeds one "redraw" line through the command loop and captures its output; the renderer
        // is then fetched from the render manager's map by entity class.
        Client.run(new BufferedReader(new StringReader("redraw\n")), new PrintStream(out, true));
        assertTrue(out.toString().contains("render Sheep SheepRenderer"), out.toString());
        SheepRenderer renderer = (SheepRenderer) mc.getRenderManager().getEntityRenderMap().get(Sheep.class);
        ModelPart head = new SheepFactory().getModelPart(renderer.getMainModel(), "head");
        // The sheep was placed with yaw 90 and pitch 30 degrees, so the head angles are expected
        // in radians: 90 degrees is PI/2 and 30 degrees is PI/6.
        assertEquals(Math.PI / 2, head.rotateAngleY, 1e-5);
        assertEquals(Math.PI / 6, head.rotateAngleX, 1e-5);
        // a second wool factory replaces the wool layer instead of adding one
        assertSame(renderer, new SheepWoolFactory().build());
        // build returns the renderer already in the render map, so the single layer is counted on
        // that shared instance.
        assertEquals(1, renderer.getLayers().size());
    }

    @Test
    void numberedPartLookupsStartAtOneAndRejectOutOfRange() {
        MagmaCubeFactory magma = new MagmaCubeFactory();
        Model cube = magma.createModel();
        // Segment names count from 1: segment3 is found, segment0 and segment9 are outside the
        // range and segmentx has no number, so all three give null.
        assertEquals("segment3", magma.getModelPart(cube, "segment3").name);
        assertNull(magma.getModelPart(cube, "segment0"));
        assertNull(magma.getModelPart(cube, "segment9"));
        assertNull(magma.getModelPart(cube, "segmentx"));
        assertEquals("core", magma.getModelPart(cube, "core").name);
        SilverfishFactory fish = new SilverfishFactory();
        assertEquals("wing3", fish.getModelPart(fish.createModel(), "wing3").name);
        SquidRendererFactory squid = new SquidRendererFactory();
        assertEquals("tentacle8", squid.getModelPart(squid.createModel(), "tentacle8").name);
        WitherRendererFactory wither = new WitherRendererFactory();
        assertEquals("head3", wither.getModelPart(wither.createModel(), "head3").name);
        // Asking for a part in a model of another family gives null rather than a part.
        assertNull(wither.getModelPart(new SquidModel(), "head1"));
    }

    @Test
    void namedPartLookupsPerModelFamily() {
        VexRendererFactory vex = new VexRendererFactory();
        Model vexModel = vex.createModel();
        assertEquals("left_wing", vex.getModelPart(vexModel, "left_wing").name);
        assertEquals("right_leg", vex.getModelPart(vexModel, "right_leg").name);
        VindicationIllagerRendererFactory illager = new VindicationIllagerRendererFactory();
        assertEquals("nose", illager.getModelPart(illager.createModel(), "nose").name);
        ZombiePigmanFactory pigman = new ZombiePigmanFactory();
        assertEquals("arms", pigman.getModelPart(pigman.createModel(), "arms").name);
        assertEquals("leg4", new PigFactory().getModelPart(new PolarBearModel(), "leg4").name);
        assertEquals("tail", new MuleFactory().getModelPart(new HorseModel(), "tail").name);
        assertEquals("tail", new ZombieHorseRendererFactory().getModelPart(new HorseModel(), "tail").name);
        MinecartModel cart = new MinecartModel();
        // For the TNT minecart the name dirt maps to parts[5] of the cart model, while a pig
        // factory given that cart model finds no head.
        assertSame(cart.parts[5], new TntMinecartFactory().getModelPart(cart, "dirt"));
        assertNull(new PigFactory().getModelPart(cart, "head"));
    }

    @Test
    void factoriesPutTheirModelIntoPrivateRendererFields() {
        RendererFactory cart = new SpawnerMinecartFactory();
        Model model = cart.createModel();
        Renderer renderer = cart.createRenderer(model, 0.25F);
        assertTrue(renderer instanceof SpawnerMinecartRenderer);
        // FieldAccessor reads the renderer's private field, showing the factory stored the created
        // model there; shadowSize carries the 0.25 passed in.
        assertSame(model, FieldAccessor.get(renderer, FieldAccessor.modelMinecart));
        assertEquals(0.25F, ((Render) renderer).shadowSize);
        RendererFactory skull = new WitherSkullRendererFactory();
        Model head = skull.createModel();
        assertSame(head, FieldAccessor.get(skull.createRenderer(head, 0), FieldAccessor.WITHER_SKULL_MODEL));
        // block entity factories change the renderer the dispatcher already holds
        SignModel sign = new SignModel();
        // SignFactory hands back the sign renderer the dispatcher already held, and that
        // renderer's model field then holds the new SignModel.
        assertSame(TileEntityRendererDispatcher.instance.getRenderer(TileEntitySign.class), new SignFactory().createRenderer(sign, 0));
        assertSame(sign, FieldAccessor.get(TileEntityRendererDispatcher.instance.getRenderer(TileEntitySign.class), FieldAccessor.signModel));
        // Setting through a FieldRef whose name is not found must return false.
        assertFalse(FieldAccessor.set(new Object(), new FieldRef(new ClassReference(Model.class), "missing"), sign));
    }

    /**
     * Builds data for 4 vertices of 8 ints each, writing x, y and z as raw float bits into the
     * first three ints of each vertex and leaving the other five 0; for example, the second
     * vertex's y lands in data[9].
     */
    private static int[] quad(float... xyz) {
        int[] data = new int[32];
        for (int v = 0; v < 4; v++) {
            for (int i = 0; i < 3; i++) {
                data[v * 8 + i] = Float.floatToRawIntBits(xyz[v * 3 + i]);
            }
        }
        return data;
    }

    @Test
    void vertexBoundsSpanTheQuadAndTestFaces() {
        // This quad lies at y 1 over the full 0..1 square in x and z, so it is flat on UP, covers
        // UP, and has max z 1.
        VertexBounds top = new VertexBounds(quad(0, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1));
        assertEquals(1, top.getMaxZ());
        assertTrue(top.isFlatOnFace(Direction.UP));
        assertTrue(top.coversFace(Direction.UP));
        assertFalse(top.isFlatOnFace(Direction.DOWN));
        assertFalse(top.coversFace(Direction.EAST));
        // One vertex sits at y 0.001, so the quad is not flat on DOWN, and it spans only x 0 to
        // 0.5, so it does not cover DOWN either.
        VertexBounds half = new VertexBounds(quad(0, 0.001F, 0, 0.5F, 0, 0, 0.5F, 0, 1, 0, 0, 1));
        assertFalse(half.isFlatOnFace(Direction.DOWN));
        assertFalse(half.coversFace(Direction.DOWN));
    }

    @Test
    void particleMovesAndLeavesItsScreenWhenItsLifeEnds() throws Exception {
        Client.start(mc, new File(Files.createTempDirectory("render").toFile(), "settings.json"));
        Screen screen = new Screen();
        // After one update the position moves by the velocity (10 + 1.5 = 11.5, 20 - 2 = 18) and
        // the particle stays; the test expects the second update to remove it from the screen's
        // list.
        Particle particle = new Particle(screen, 10, 20, 1.5, -2, 2);
        screen.particles.add(particle);
        particle.update();
        assertEquals(11.5, particle.posX);
        assertEquals(18, particle.posY);
        assertTrue(screen.particles.contains(particle));
        particle.render();
        particle.render();
        // Two renders with no update between them must draw the same thing.
        assertEquals(screen.drawn.get(0), screen.drawn.get(1), "the fade follows the life left, not the frames drawn");
        particle.update();
        assertFalse(screen.particles.contains(particle));
    }

    /**
     * Puts a stick in the main hand and a shield in the off hand, refreshes the equipped items,
     * then records the calls of one frame at partial tick 0.
     */
    private List<GlStateManager.Call> drawHands(ItemInHandRenderer hands) {
        mc.player.mainHandItem = new ItemStack(new Item("stick"), 1);
        mc.player.offHandItem = new ItemStack(new Item("shield"), 1);
        hands.updateEquippedItems();
        GlStateManager.calls.clear();
        hands.renderHand(0.0F);
        return List.copyOf(GlStateManager.calls);
    }

    /**
     * Index of the first call with exactly that name, or -1 if none has it.
     */
    private static int find(List<GlStateManager.Call> calls, String name) {
        return calls.stream().map(GlStateManager.Call::name).toList().indexOf(name);
    }

    @Test
    void offHandTransformsMirrorTheMainHand() {
        List<GlStateManager.Call> calls = drawHands(new ItemInHandRenderer(mc));
        int depth = find(calls, "enableDepth"), right = find(calls, "item stick FIRST_PERSON_RIGHT_HAND");
        int left = find(calls, "item shield FIRST_PERSON_LEFT_HAND");
        // main holds the calls between enableDepth and the stick draw; off starts three calls
        // after the stick draw and ends at the shield draw, so the two lists can be compared call
        // by call.
        List<GlStateManager.Call> main = calls.subList(depth + 1, right), off = calls.subList(right + 3, left);
        assertEquals(main.size(), off.size());
        // The third main-hand call is the translate to 0.56, -1.12, -0.72.
        assertArrayEquals(new float[] {0.56F, -1.12F, -0.72F}, main.get(2).args(), 1e-5F);
        for (int i = 0; i < main.size(); i++) {
            float[] m = main.get(i).args(), o = off.get(i).args();
            assertEquals(main.get(i).name(), off.get(i).name());
            // A mirror in x negates the x of each translate; a rotate whose args[1] axis component
            // is non-zero keeps its angle, and any other rotate flips the angle's sign.
            if (main.get(i).name().equals("translate")) {
                assertArrayEquals(new float[] {-m[0], m[1], m[2]}, o, 1e-5F);
            } else if (main.get(i).name().equals("rotate")) {
                assertEquals(m[1] != 0 ? m[0] : -m[0], o[0], 1e-5F);
            }
        }
    }

    @Test
    void hookTakesOverTheMainHandOnly() {
        List<Object[]> seen = new ArrayList<>();
        // The handler records each call's arguments and returns true only for the main hand. The
        // test reads that as taking the hand over: the stick draw is gone and the shield is still
        // drawn. The handler saw both hands, and argument 5 is the main-hand stack.
        FieldAccessor.handRenderHook.handler = args -> seen.add(args) && args[0] == EnumHand.MAIN_HAND;
        try {
            List<GlStateManager.Call> calls = drawHands(new ItemInHandRenderer(mc));
            assertEquals(-1, find(calls, "item stick FIRST_PERSON_RIGHT_HAND"));
            assertTrue(find(calls, "item shield FIRST_PERSON_LEFT_HAND") > 0);
            assertEquals(2, seen.size());
            assertSame(mc.player.mainHandItem, seen.get(0)[5]);
        } finally {
            // The hook is static, so it is cleared for every later test.
            FieldAccessor.handRenderHook.handler = null;
        }
    }
}
