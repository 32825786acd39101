package unnamed;

public class NoopModule extends ClientModule {
	public NoopModule() {
		super(StringMapper.getInstance().resolve("MzE5MTc0ZWYzM2IyYWQ3OTYwZTEwMjhjM2ZkOGY5NDEyMTll"));
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("ZWFiNjE5NmI3ZmE0MTI2MjgzYTQzODc3MWQ1Y2MwYjkxOTJmNDlhZDcx");
	}
}
