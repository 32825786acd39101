package unnamed;

public class SimpleModule extends ClientModule {
    public SimpleModule() {
        super(StringMapper.getInstance().resolve("NWU0Nzc0YWE5YjRmY2E3ZDcxYTlhZTY3ODA1YWE0MTQw"));
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("NGZiYTMxZTYxOTNlMWZlMmRiYmI0ZTlkY2I5NTg5MmFjY2RiNTE4YmNl");
    }

}
