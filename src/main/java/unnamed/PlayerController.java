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

    /**
     * Asked by Scaffold, its only caller, of the spots it then places at: true where a block can
     * go (nothing solid there), as placeBlock requires.
     */
    public boolean canPlaceAt(BlockPos pos) {
        return !game.getWorld().isSolid(pos);
    }

    public Inventory getInventory() {
        return player().inventory;
    }

    public void sendChat(String text, boolean fromClient) {
        sendPacket(new Item("chat", text));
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
        player.setPosition(x, y, z);
        sendPacket(new Item("position", x + " " + y + " " + z));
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

    /** Packets delivered to the server, oldest first; Blink may hold them back first. */
    public final List<Item> sentPackets = new ArrayList<>();
    /** Notifications shown to the user, oldest first. */
    public final List<String> notifications = new ArrayList<>();
    private InventoryStack cursor;

    public void sendChat(String text, int delay) {
        sendChat(text, false);
    }

    /** Hands a packet to the connection, unless Blink holds it back. */
    public void sendPacket(Object packet) {
        Blink blink = ClientModule.getBlink();
        if (blink != null && blink.filterPacket(packet)) {
            return;
        }
        Item item = (Item) packet;
        sentPackets.add(item);
        if (item.name.equals("chat")) {
            sentChat.add(item.text);
        }
    }

    public boolean isPacket(PacketType type, Object packet) {
        String name = ((Item) packet).name;
        switch (type) {
            case PACKET_HANDSHAKE:
                return name.equals("handshake");
            case PACKET_KEEPALIVE:
                return name.equals("keepalive");
            default:
                return !name.equals("handshake") && !name.equals("keepalive");
        }
    }

    public Inventory getOpenContainer() {
        return game.getMinecraft().openContainer;
    }

    public void closeWindow() {
        game.getMinecraft().openContainer = null;
    }

    /** A click on a slot of the player's inventory (window 0). */
    public void windowClick(int windowId, int slot, int button, int mode) {
        clickWindow(windowId, slot, button, mode);
    }

    /**
     * A click on a slot of a window: mode 0 swaps the slot with the stack on the cursor, 1 moves
     * it to the other part (from a container into the player's inventory, or within the player's
     * inventory into the first free armour slot, else the first free slot), 2 swaps it with the
     * hotbar slot given as button, 4 throws it away.
     */
    public void clickWindow(int windowId, int slot, int button, int mode) {
        Inventory window = windowId == 0 || getOpenContainer() == null ? getInventory() : getOpenContainer();
        List<InventoryStack> slots = window.getSlots();
        InventoryStack stack = slots.get(slot);
        if (mode == 0) {
            slots.set(slot, cursor);
            cursor = stack;
        } else if (mode == 1 && stack != null) {
            List<InventoryStack> target = getInventory().getSlots();
            int free = -1;
            for (int i = window == getInventory() ? 5 : 9; i < target.size() && free < 0; i++) {
                free = target.get(i) == null ? i : -1;
            }
            if (free >= 0) {
                slots.set(slot, null);
                target.set(free, stack);
            }
        } else if (mode == 2) {
            int hotbar = getInventory().getSlots().size() - 9 + button;
            slots.set(slot, getInventory().getSlots().get(hotbar));
            getInventory().getSlots().set(hotbar, stack);
        } else if (mode == 4) {
            slots.set(slot, null);
        }
    }

    /** The armour value of the stack in a slot of the player's inventory, by its material. */
    public double getSlotValue(int slot) {
        InventoryStack stack = getInventory().getSlots().get(slot);
        if (stack == null) {
            return 0;
        }
        String name = stack.getName();
        return name.contains("diamond") ? 5 : name.contains("iron") ? 4 : name.contains("chain") ? 3 : name.contains("gold") ? 2 : name.contains("leather") ? 1 : 0;
    }

    public InventoryStack getHeldItem() {
        List<InventoryStack> slots = getInventory().getSlots();
        return slots.get(slots.size() - 9 + getCurrentSlot());
    }

    /** Whether the held stack is a block (ids below 256). */
    public boolean isHoldingBlock() {
        InventoryStack held = getHeldItem();
        return held != null && held.count > 0 && held.getItemId() > 0 && held.getItemId() < 256;
    }

    /** Places the held block at the position if nothing solid is there. */
    public void placeBlock(BlockPos pos) {
        InventoryStack held = getHeldItem();
        if (isHoldingBlock() && !game.getWorld().isSolid(pos)) {
            game.getMinecraft().world.setBlock(pos, held.getName());
            useHeldItem();
        }
    }

    private void useHeldItem() {
        InventoryStack held = getHeldItem();
        if (--held.count <= 0) {
            List<InventoryStack> slots = getInventory().getSlots();
            slots.set(slots.size() - 9 + getCurrentSlot(), null);
        }
    }

    /** A left click (attack) breaks the block; a right click places the held block on the face. */
    public void interactBlock(boolean attack, BlockPos pos, Direction face) {
        if (attack) {
            game.getMinecraft().world.setBlock(pos, "air");
        } else {
            int[] step = face == Direction.UP ? new int[]{0, 1, 0} : face == Direction.DOWN ? new int[]{0, -1, 0} : face == Direction.NORTH ? new int[]{0, 0, -1}
                    : face == Direction.SOUTH ? new int[]{0, 0, 1} : face == Direction.WEST ? new int[]{-1, 0, 0} : new int[]{1, 0, 0};
            placeBlock(pos.offset(step[0], step[1], step[2]));
        }
    }

    /** Uses the held item towards a point: it is used up, and a splash potion of healing heals. */
    public void useItemAt(double x, double y, double z) {
        InventoryStack held = getHeldItem();
        if (held == null) {
            return;
        }
        if (held.getItemId() == 373) {
            player().health = Math.min(20, player().health + 4);
        }
        useHeldItem();
    }

    /** The stand-in keeps the controller and the server in step at once: nothing to send. */
    public void syncController() {
    }

    public void syncInventory() {
    }

    public void showNotification(String title, Object icon, String text) {
        notifications.add(title + ": " + text);
    }
}
