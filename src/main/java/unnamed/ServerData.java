/*
 * Describes one saved server entry: name, address, optional icon string, resource-pack policy, and
 * a template flag taken from the constructor's isLan argument. toNbt and fromNbt convert to and
 * from a compound tag holding only name, ip, icon and acceptTextures, so motd, the version fields,
 * lastPlayed, lanServer and resourcePackHash are not saved. copyFrom copies the saved fields plus
 * the template flag.
 */
package unnamed;

public class ServerData {
    public String name;
    public String ip;
    public String motd;
    public String versionName;
    public long lastPlayed;
    public int protocolVersion = 316;
    public String gameVersion = "1.11.2";
    public boolean lanServer;
    public String resourcePackHash;
    private ResourcePackMode resourceMode = ResourcePackMode.PROMPT;
    private String icon;
    private boolean template;

    public ServerData(String serverName, String serverIp, boolean isLan) {
        this.name = serverName;
        this.ip = serverIp;
        // The isLan argument sets template, not the public lanServer field.
        this.template = isLan;
    }

    public NBTTagCompound toNbt() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.setString("name", this.name);
        tag.setString("ip", this.ip);

        if (this.icon != null) {
            tag.setString("icon", this.icon);
        }

        // PROMPT writes no acceptTextures key, and fromNbt reads a missing key as PROMPT, so all
        // three modes survive a round trip.
        if (this.resourceMode == ResourcePackMode.ENABLED) {
            tag.setBoolean("acceptTextures", true);
        } else if (this.resourceMode == ResourcePackMode.DISABLED) {
            tag.setBoolean("acceptTextures", false);
        }

        return tag;
    }

    public ResourcePackMode getResourceMode() {
        return this.resourceMode;
    }

    public void setResourceMode(ResourcePackMode policy) {
        this.resourceMode = policy;
    }

    public static ServerData fromNbt(NBTTagCompound tag) {
        // The template flag is not saved, so entries read back from a tag always have it false.
        ServerData data = new ServerData(tag.getString("name"),
                tag.getString("ip"), false);

        // NBT type 8 is a string tag; an icon stored under another type is ignored.
        if (tag.hasKey("icon", 8)) {
            data.setIcon(tag.getString("icon"));
        }

        // NBT type 1 is a byte tag, which is how setBoolean stores acceptTextures.
        if (tag.hasKey("acceptTextures", 1)) {
            if (tag.getBoolean("acceptTextures")) {
                data.setResourceMode(ResourcePackMode.ENABLED);
            } else {
                data.setResourceMode(ResourcePackMode.DISABLED);
            }
        } else {
            data.setResourceMode(ResourcePackMode.PROMPT);
        }

        return data;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isTemplate() {
        return this.template;
    }

    public void copyFrom(ServerData src) {
        this.ip = src.ip;
        this.name = src.name;
        this.setResourceMode(src.getResourceMode());
        this.icon = src.icon;
        this.template = src.template;
    }
}
