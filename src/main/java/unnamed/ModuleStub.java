package unnamed;

public class ModuleStub extends ClientModule {

	public ModuleStub() {
		super(StringMapper.getInstance().resolve("MzU0NWY0YzdhNDdkZjY2ZGU4NDI2Njg0YWIzOTBlNDJhMThkNmM3MDc1ZWIx"));
	}

	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("Y2UwNTE2YTFkYzBhYzg4NTczYTE1NjcyYThhMGNiODkwNDQ4NTk2YTVjMGZh");
	}

}
