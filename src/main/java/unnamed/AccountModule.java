package unnamed;

import java.util.UUID;

public class AccountModule extends ClientModule {

    private String accountName;
    private UUID accountUuid;

    private boolean active;

    @Override
    public boolean isVisibleInMenu() {
        return false;
    }
    private boolean warned = false;

    public AccountModule() {
        super(StringMapper.getInstance().resolve("OTRiOTBhMjFlNGE5MTAyYTBmYzBiMGY2ZTUwNjdlM2VhOGUyOGJkYmE3"));
    }

    @Override
    public void toggle() {
        enabled = !enabled;

        // Enabling is refused until the warning has been acknowledged.
        if (enabled && !warned) {
            enabled = false;
            Game.getInstance().getPlayerController().showNotification(StringMapper.getInstance().resolve("NWE0MmRkNTQ4ZTZjMzIzZjc2MDkzOTgxODM5NDAzYjFiMDE5Mjc2Yjk0"), null, StringMapper.getInstance().resolve("ZmMyZGI5MDllZDBhMDQ1N2QxNGEwMzllOTlhMWJiNWFkY2YwZmU5"));
        }

        save();
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("Njk5NTA0MzY4ZTkxZjhhOWFhNzdiMDZlNDllNDRlYTU0");
    }

    public String getAccountName() {
        return accountName;
    }

    public UUID getAccountUuid() {
        return accountUuid;
    }

    public void login(String accountName, UUID accountUuid) {
        this.accountName = accountName;
        this.accountUuid = accountUuid;
        enabled = true;
        active = true;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setWarned(boolean warned) {
        this.warned = warned;
    }
}
