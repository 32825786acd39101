/*
 * On a click, gets a name holder from a new session, lets the module activate with it and saves
 * the sessions. It then stores the holder's value in a fresh nested Settings inside the game
 * settings and saves them. activate runs before getValue is read, so the stored value is whatever
 * activate leaves in the holder.
 */
package unnamed;

class ConfigClickListener implements WidgetListener {

    final Module module;

    ConfigClickListener(Module module) {
        this.module = module;
    }

    @Override
    public void onChange(Widget widget) {

        NameHolder name = Game.getInstance().getSessionManager().createSession(StringMapper.getInstance().resolve("Nzg1YzI1YzgyOTNjYzcwZTM5NGQxMmNhYTIxNzJiZmZh"));
        module.activate(name);

        Game.getInstance().getSessionManager().save();

        Settings settings = Game.getInstance().getSettings();

        Settings moduleSettings = new Settings();
        moduleSettings.put(StringMapper.getInstance().resolve("OGEwOTZmZWQzMmFmODcwZWQzNTcyZTY0NTg0Y2JhMjk5"), name.getValue());

        settings.put(StringMapper.getInstance().resolve("ZTc4OTRhYmM5YmYwYTFkMTUyZTI3ODYzY2I2MTY0MmM4"), moduleSettings);

        Game.getInstance().saveSettings();
    }
}
