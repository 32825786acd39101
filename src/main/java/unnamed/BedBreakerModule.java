package unnamed;

public class BedBreakerModule extends ClientModule {

    long ticks = 0;

    public BedBreakerModule() {
        super(StringMapper.getInstance().resolve("NGZmOGFhNzNjZTBiNmYxN2NiYjQ4Y2Q0MGExM2I4MmJm"));
    }

    @Override
    public void onTick() {
        if (enabled) {
            if (ticks % 10 == 0) {

                int radius = 5;

                BlockVector origin = new BlockVector(PathHelper.getPlayerPos());

                for (int x = -radius; x <= radius; x ++) {
                    for (int y = -radius; y <= radius; y ++) {
                        for (int z = -radius; z <= radius; z ++) {
                            BlockVector pos = origin.offset(x, y, z);
                            String blockName = Game.getInstance().getPlayerController().getBlockName(pos);
                            if (blockName.contains("bed") && !blockName.contains("bedrock")) {
                                Game.getInstance().getPlayerController().interactBlock(true, pos, Direction.UP);
                                Game.getInstance().getPlayerController().interactBlock(false, pos, Direction.UP);
                                Game.getInstance().getPlayerController().syncController();
                            }
                        }
                    }
                }
            }
        }

        ticks++;
    }

    @Override
    public String getDescription() {
        return StringMapper.getInstance().resolve("ZGJkYjM0ODVjN2Y2ZDZmYjc4NDhlZmNjN2U5MDI4NjE4");
    }
}
