/*
 * The client's actions as the local player: chat, movement, slots and clicks on blocks and
 * windows, carried out on the engine's player and world.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerController {
    private final Game game;
    /** Chat lines the player has sent, oldest first. */
    public final List<String> sentChat = new ArrayList<>();

    public PlayerController(Game game) {
        this.game = game;
    }

    private EntityPlayerSP player() {
        return game.getMinecraft().player;
    }

    public int getStringWidth(String text) {
        return game.getStringWidth(text);
    }

    public String getBlockName(BlockPos pos) {
        return game.getWorld().getBlockName(pos);
    }

    public boolean isBlockSolid(BlockPos pos) {
        return game.getWorld().isSolid(pos);
    }

    public Inventory getInventory() {
        return player().inventory;
    }

    public void sendChat(String text, boolean fromClient) {
        sentChat.add(text);
    }

    public void setFlying(boolean flying) {
        player().flying = flying;
    }

    public void setOnGround(boolean onGround) {
        player().onGround = onGround;
    }

    /** Sends a position to the server; the player is moved there. */
    public void sendPosition(double x, double y, double z, boolean onGround) {
        EntityPlayerSP player = player();
        player.packetX = x;
        player.packetY = y;
        player.packetZ = z;
        player.setPosition(x, y, z);
        player.onGround = onGround;
    }

    public int getCurrentSlot() {
        return player().currentItem;
    }

    public void setCurrentSlot(int slot) {
        player().currentItem = slot;
    }

    public int getHeldSlot() {
        return getCurrentSlot();
    }

    public void setHeldSlot(int slot) {
        setCurrentSlot(slot);
    }
}
