package unnamed;

public class ExtraModule extends ClientModule {
	public ExtraModule() {
		super(StringMapper.getInstance().resolve("MWIzNDNhNWE4ZGVkNWMzZjJhNGZkZTA4ODAzMWVjNmFmNDkwZmE3YzQ5Y2Yy"));
		entries.add(StringMapper.getInstance().resolve("M2YwMzY5ZmQ5M2VkMDQxYzczMWJmNWU1ZmM4OTU2NTc1"));
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("NWU3Mjk1YmU0OTQ1MWQ1OTllZjNhMDc2ZmNhOGYzY2Y4MjA0YTFh");
	}
}
