/*
 * Three resource-pack policies for a server entry, each holding translatable display text keyed by
 * "addServer.resourcePack." followed by its given suffix.
 */
package unnamed;

public enum ResourcePackMode {
    ENABLED("enabled"),
    DISABLED("disabled"),
    PROMPT("prompt");

    private final ITextComponent displayText;

    ResourcePackMode(String keySuffix) {
        this.displayText = new TextComponentTranslation("addServer.resourcePack." + keySuffix);
    }

    public ITextComponent getDisplayText() {
        return this.displayText;
    }
}
