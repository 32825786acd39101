package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ClientModule {
    private static HashMap<Class, ClientModule> instances = new HashMap();

    protected String name;
    protected boolean enabled;
    protected int mode = 0;
    protected ArrayList<String> entries = new ArrayList<>();

    protected ArrayList<Widget> widgets = new ArrayList<>();

    public ClientModule(String name) {
        this.name = name;
        instances.put(getClass(), this);

        Settings settings = getConfig();
        mode = settings.getInt(StringMapper.getInstance().resolve("NmUzZTMxODFlYTVlYmQyMTNjOGJiZmI4ZDI5MjhlMDIwMjZjZDZl"), 0);
        if (settings.getBoolean(StringMapper.getInstance().resolve("NWUzODZhZDc0YzY0N2ZlMWU0ZmU4NjdjM2Q3MmMwMThj"), false)) {
            enable();
        }

        entries.add(getDescription());
    }

    public static ClientModule getInstance(Class type) {
        return instances.get(type);
    }

    public static Module1 getModule1() {
        return (Module1) getInstance(Module1.class);
    }

    public static FastPlaceModule getFastPlaceModule() {
        return (FastPlaceModule) getInstance(FastPlaceModule.class);
    }

    public static ColorHighlightModule getColorHighlightModule() {
        return (ColorHighlightModule) getInstance(ColorHighlightModule.class);
    }

    public static PathModule getPathModule() {
        return (PathModule) getInstance(PathModule.class);
    }

    public static ArrayListModule getArrayListModule() {
        return (ArrayListModule) getInstance(ArrayListModule.class);
    }

    public static Fly getFly() {
        return (Fly) getInstance(Fly.class);
    }

    public static Scaffold getScaffold() {
        return (Scaffold) getInstance(Scaffold.class);
    }

    public static ExtraModule getExtraModule() {
        return (ExtraModule) getInstance(ExtraModule.class);
    }

    public static NoopModule getNoopModule() {
        return (NoopModule) getInstance(NoopModule.class);
    }

    public static Spammer getSpammer() {
        return (Spammer) getInstance(Spammer.class);
    }

    public static Module12 getModule12() {
        return (Module12) getInstance(Module12.class);
    }

    public static ReachModule getReachModule() {
        return (ReachModule) getInstance(ReachModule.class);
    }

    public static BlockCleaner getBlockCleaner() {
        return (BlockCleaner) getInstance(BlockCleaner.class);
    }

    public static AccountModule getAccountModule() {
        return (AccountModule) getInstance(AccountModule.class);
    }

    public static TargetsModule getTargetsModule() {
        return (TargetsModule) getInstance(TargetsModule.class);
    }

    public static Module18 getModule18() {
        return (Module18) getInstance(Module18.class);
    }

    public static MapModule getMapModule() {
        return (MapModule) getInstance(MapModule.class);
    }

    public static Delay getDelayModule() {
        return (Delay) getInstance(Delay.class);
    }

    public static ChatTrigger getChatTrigger() {
        return (ChatTrigger) getInstance(ChatTrigger.class);
    }

    public static ChestStealer getChestStealer() {
        return (ChestStealer) getInstance(ChestStealer.class);
    }

    public static ColorModule getColorModule() {
        return (ColorModule) getInstance(ColorModule.class);
    }

    public static VelocityModule getVelocityModule() {
        return (VelocityModule) getInstance(VelocityModule.class);
    }

    public static Jitter getJitter() {
        return (Jitter) getInstance(Jitter.class);
    }

    public static ListModule getListModule() {
        return (ListModule) getInstance(ListModule.class);
    }

    public static SimpleModule2 getSimpleModule2() {
        return (SimpleModule2) getInstance(SimpleModule2.class);
    }

    public static AutoJump getAutoJump() {
        return (AutoJump) getInstance(AutoJump.class);
    }

    public static BedBreakerModule getBedBreakerModule() {
        return (BedBreakerModule) getInstance(BedBreakerModule.class);
    }

    public static FallProtectModule getFallProtectModule() {
        return (FallProtectModule) getInstance(FallProtectModule.class);
    }

    public static AutoRefillModule getAutoRefillModule() {
        return (AutoRefillModule) getInstance(AutoRefillModule.class);
    }

    public static ModuleStub getModuleStub() {
        return (ModuleStub) getInstance(ModuleStub.class);
    }

    public static Module33 getModule33() {
        return (Module33) getInstance(Module33.class);
    }

    public static AutoSplashPotionModule getAutoSplashPotionModule() {
        return (AutoSplashPotionModule) getInstance(AutoSplashPotionModule.class);
    }

    public static AutoSoupModule getAutoSoupModule() {
        return (AutoSoupModule) getInstance(AutoSoupModule.class);
    }

    public static Blink getBlink() {
        return (Blink) getInstance(Blink.class);
    }

    public static ProtectedLauncherModule getProtectedLauncherModule() {
        return (ProtectedLauncherModule) getInstance(ProtectedLauncherModule.class);
    }

    public static ServerAddressModule getServerAddressModule() {
        return (ServerAddressModule) getInstance(ServerAddressModule.class);
    }

    public static Module39 getModule39() {
        return (Module39) getInstance(Module39.class);
    }

    public static SimpleModuleB getSimpleModuleB() {
        return (SimpleModuleB) getInstance(SimpleModuleB.class);
    }

    public static SimpleModule getSimpleModule() {
        return (SimpleModule) getInstance(SimpleModule.class);
    }

    public static ScaleModule getScaleModule() {
        return (ScaleModule) getInstance(ScaleModule.class);
    }

    public static SimpleModuleA getSimpleModuleA() {
        return (SimpleModuleA) getInstance(SimpleModuleA.class);
    }

    public static DoubleSettingHolder getDoubleSettingHolder() {
        return (DoubleSettingHolder) getInstance(DoubleSettingHolder.class);
    }

    public static ArrayList<ClientModule> getAllModules() {
        ArrayList<ClientModule> modules = new ArrayList<>();
        for (Map.Entry<Class, ClientModule> entry : instances.entrySet()) {
            modules.add(entry.getValue());
        }
        return modules;
    }

    public static void registerModules() {
        new Module1();
        new FastPlaceModule();
        new ReachModule();
        new ColorHighlightModule();
        new PathModule();
        new ArrayListModule();
        new Spammer();
        new Fly();
        new Scaffold();
        new Module12();
        new NoopModule();
        new ExtraModule();
        new Module18();
        new MapModule();
        new BlockCleaner();
        new TargetsModule();
        new Delay();
        new AccountModule();
        new ChatTrigger();
        new ChestStealer();
        new ColorModule();
        new VelocityModule();
        new Jitter();
        new ListModule();
        new SimpleModule2();
        new AutoJump();
        new BedBreakerModule();
        new FallProtectModule();
        new AutoRefillModule();
        new ModuleStub();
        new Module33();
        new AutoSplashPotionModule();
        new AutoSoupModule();
        new Blink();
        new ProtectedLauncherModule();
        new ServerAddressModule();
        new Module39();
        new SimpleModuleB();
        new SimpleModule();
        new ScaleModule();
        new SimpleModuleA();
        new DoubleSettingHolder();
    }

    protected void enable() {
        enabled = true;
    }

    public void toggle() {
        if (enabled) {
            onDisable();
        }
        enabled = !enabled;
        save();
    }

    public void save() {
        Settings settings = getConfig();
        settings.put(StringMapper.getInstance().resolve("NWUzODZhZDc0YzY0N2ZlMWU0ZmU4NjdjM2Q3MmMwMThj"), enabled);
        settings.put(StringMapper.getInstance().resolve("NmUzZTMxODFlYTVlYmQyMTNjOGJiZmI4ZDI5MjhlMDIwMjZjZDZl"), mode);
        saveConfig(settings);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return getDescription();
    }

    public abstract String getDescription();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected Settings getConfig() {
        if (Game.getInstance().isInMenu()) {
            return new Settings();
        }
        Settings global = Game.getInstance().getSettings();
        Settings modules;
        if (global.getChild(StringMapper.getInstance().resolve("M2M0ZmI2YzYxZTAwMjBmODA5MzczZTJhMWI1NTNkMGY1")) == null) {
            modules = new Settings();
            global.put(StringMapper.getInstance().resolve("M2M0ZmI2YzYxZTAwMjBmODA5MzczZTJhMWI1NTNkMGY1"), modules);
        } else {
            modules = global.getChild(StringMapper.getInstance().resolve("M2M0ZmI2YzYxZTAwMjBmODA5MzczZTJhMWI1NTNkMGY1")).getSettings();
        }
        Settings config;
        if (modules.getChild(getName()) == null) {
            config = new Settings();
            modules.put(getName(), config);
        } else {
            config = modules.getChild(getName()).getSettings();
        }
        return config;
    }

    protected void saveConfig(Settings settings) {
        if (Game.getInstance().isInMenu()) {
            return;
        }
        Settings global = Game.getInstance().getSettings();
        Settings modules;
        if (global.getChild(StringMapper.getInstance().resolve("M2M0ZmI2YzYxZTAwMjBmODA5MzczZTJhMWI1NTNkMGY1")) == null) {
            modules = new Settings();
            global.put(StringMapper.getInstance().resolve("M2M0ZmI2YzYxZTAwMjBmODA5MzczZTJhMWI1NTNkMGY1"), modules);
        } else {
            modules = global.getChild(StringMapper.getInstance().resolve("M2M0ZmI2YzYxZTAwMjBmODA5MzczZTJhMWI1NTNkMGY1")).getSettings();
        }
        modules.put(getName(), settings);

        global.put(StringMapper.getInstance().resolve("M2M0ZmI2YzYxZTAwMjBmODA5MzczZTJhMWI1NTNkMGY1"), modules);
        Game.getInstance().saveSettings();
    }

    protected Settings buildConfig() {
        Settings settings = getConfig();
        settings.put(StringMapper.getInstance().resolve("NWUzODZhZDc0YzY0N2ZlMWU0ZmU4NjdjM2Q3MmMwMThj"), enabled);
        settings.put(StringMapper.getInstance().resolve("NmUzZTMxODFlYTVlYmQyMTNjOGJiZmI4ZDI5MjhlMDIwMjZjZDZl"), mode);
        return settings;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        save();
    }

    public int render(ClickGui clickGui, int x, int y, boolean rebuild) {
        for (Widget widget : widgets) {
            widget.render(clickGui);
        }
        return 0;
    }

    public void onTick() {
    }

    public void onDisable() {
    }

    public void onPress(int x, int y, int button) {
        for (Widget widget : widgets) {
            widget.onMousePressed(x, y, button);
        }
    }

    public void onDrag(int x, int y, int button, long timeSincePressed) {
        for (Widget widget : widgets) {
            widget.onMouseDragged(x, y, button, timeSincePressed);
        }
    }

    public void onRelease(int x, int y, int button) {
        for (Widget widget : widgets) {
            widget.onMouseReleased(x, y, button);
        }
    }

    public boolean isVisibleInMenu() {
        return true;
    }

    public ArrayList<String> getEntries() {
        return entries;
    }

    public void reset() {
        int count = 10;
        entries.clear();
        for (int i = 0; i < count + 3; i++) {
            entries.add(StringMapper.getInstance().randomString(16));
        }
        entries.clear();
        name = null;
    }

    public void onKey(char keyChar, int key) {
        for (Widget widget : widgets) {
            widget.onKeyTyped(keyChar, key);
        }
    }
}
