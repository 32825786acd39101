package unnamed;

public class FastPlaceModule extends ClientModule {

    public FastPlaceModule() {
        super(StringMapper.getInstance().resolve("Nzc4ZTIwMGFjNTNiYWJlMWMyYzY3MmU5ZGY2MWRiMDYxNjY2NDJi"));
    }

    @Override
    public void toggle() {
        if (enabled) {
            enabled = false;
            Game.getInstance().getWorld().getPlayer().bot = null;
            Game.getInstance().getWorld().getPlayer().secondaryBot = null;
            Game.getInstance().getWorld().getPlayer().tertiaryBot = null;
        } else {
            enabled = true;
            Game.getInstance().getWorld().getPlayer().bot = new MiningBot();
        }
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("NWI2Y2JmMTRmODE3MjU1ZTdmNTgzZjRhZmJjY2I5MjFiZDAx");
    }
}
