package unnamed;

public class ServerAddressModule extends ClientModule {
    String url = "";

    public ServerAddressModule() {
        super(StringMapper.getInstance().resolve("NTk1ODQ1NjI2OGVhNmE3MjA4MjA2YTUxYTczMGU2MWFhMzlmNTFkMTczNjZl"));
        url = getConfig().getString("url", url);
    }

    @Override
    public void save() {
        Settings settings = buildConfig();
        settings.put("url", url);
        saveConfig(settings);
    }

    @Override
    public void toggle() {
        if (url.isEmpty()) {
            ClickGui.getInstance().setActiveModule(this);
        } else {
            super.toggle();
        }
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("NjljM2ZkOTA4ODJlZTkzMGM3MTZmMzZkNDBlOWNhYmIzMGZjYzlk");
    }

    public String getHost() {
        if (url.isEmpty()) {
            return "";
        }
        if (url.contains(":")) {
            return url.split(":", -1)[0];
        }
        return url;
    }

    public int getPort() {
        if (url.isEmpty()) {
            return 8080;
        }
        if (url.contains(":")) {
            try {
                return Integer.parseInt(url.split(":", -1)[1]);
            } catch (NumberFormatException e) {
                return 8080;
            }
        }
        return 8080;
    }

    @Override
    public boolean isVisibleInMenu() {
        return false;
    }

    private TextField urlField = null;

    @Override
    public int render(ClickGui clickGui, int x, int y, boolean rebuild) {
        if (rebuild) {
            this.widgets.clear();
            urlField = new TextField(x + 115, y, url, StringMapper.getInstance().resolve("N2Q3ZDJkYTExYTU4ZjVjMGMwMjgxMzk1YjAzYzQzMzMy"), new ServerAddressListener(this));
            urlField.setInputType(InputType.URL);
            widgets.add(urlField);
        }
        super.render(clickGui, x, y, rebuild); // renders the widgets
        clickGui.drawString(StringMapper.getInstance().resolve("N2E4MjNlMWVlM2UxNmZmM2RlNzNlN2E4N2NjZThmMGUyNDRk"), x + 5, y, -1);
        return 85;
    }
}
