package unnamed;

public class Scaffold extends ClientModule {
	private int blocksDown = 1;
	private boolean noSwitch = false;
	boolean tower = false;
	boolean placing = true;
	private long tickCounter = 0;
	public Scaffold() {
		super(StringMapper.getInstance().resolve("Zjc4YmYyMzJjMTMzNzJmYWRhMDg0MGRkMmI1YmVhOGNiZjcyYTc1MGQwZTg1"));
		Settings config = this.getConfig();
		this.blocksDown = config.getInt(StringMapper.getInstance().resolve("NGQ2ZjU0MGE1MGI4YjdkZmM1MDM0YzU1Njg2NGFiMDZm"), blocksDown);
		this.noSwitch = config.getBoolean(StringMapper.getInstance().resolve("MmRlMzZhZDlhZmZkN2Q3NTdjMjA4ZjVkZTg2MmJiODk3YTZjN2ViMjg0"), noSwitch);
		this.tower = config.getBoolean(StringMapper.getInstance().resolve("ZTg5MTkzNTVjYjk4YmQ0MWJkOWE0YTVlNjk5MjA4NzQ1Y2RlZTRh"), tower);
		entries.add(StringMapper.getInstance().resolve("ZGZiYmUwNmVjM2NjYmQ0MjMwYmY4YmNiMjJkYmM5NWE1MTZj"));
	}
	@Override
	public void save() {
		Settings config = this.buildConfig();
		config.put(StringMapper.getInstance().resolve("NGQ2ZjU0MGE1MGI4YjdkZmM1MDM0YzU1Njg2NGFiMDZm"), blocksDown);
		config.put(StringMapper.getInstance().resolve("MmRlMzZhZDlhZmZkN2Q3NTdjMjA4ZjVkZTg2MmJiODk3YTZjN2ViMjg0"), noSwitch);
		config.put(StringMapper.getInstance().resolve("ZTg5MTkzNTVjYjk4YmQ0MWJkOWE0YTVlNjk5MjA4NzQ1Y2RlZTRh"), tower);
		this.saveConfig(config);
	}
	@Override
	public String getDescription() {
		return StringMapper.getInstance().resolve("MjM1YWM4MWIzMmI5N2IwZDhjYjEwZmMzYjgxYTdjNzQ0YmRjNTliOGU0");
	}
	@Override
	public void onTick() {
		
		if (!enabled) return;
		// Every block from one to blocksDown below the feet must pass the check.
		Entity player = Game.getInstance().getWorld().getPlayer();
		BlockVector below = new BlockVector(player.posX, player.posY - 1.0d, player.posZ);
		boolean enoughSpace = true;
		for (int k = 1; k <= blocksDown; k++) {
			BlockVector vector = new BlockVector(player.posX, player.posY - 1.0d - k, player.posZ);
			if (!Game.getInstance().getController().canPlaceAt(vector)) {
				enoughSpace = false;
				break;
			}
		}
		if (enoughSpace) {
			BlockVector belowLeft = new BlockVector(player.posX - 0.2d, player.posY - 1.0d, player.posZ);
			BlockVector belowRight = new BlockVector(player.posX + 0.2d, player.posY - 1.0d, player.posZ);
			BlockVector belowBack = new BlockVector(player.posX, player.posY - 1.0d, player.posZ - 0.2d);
			BlockVector belowFront = new BlockVector(player.posX, player.posY - 1.0d, player.posZ + 0.2d);
			if (Game.getInstance().getController().canPlaceAt(below)) {
				if (Game.getInstance().getController().canPlaceAt(belowLeft)) {
					if (Game.getInstance().getController().canPlaceAt(belowRight)) {
						if (Game.getInstance().getController().canPlaceAt(belowBack)) {
							if (Game.getInstance().getController().canPlaceAt(belowFront)) {
								boolean holdingBlock = Game.getInstance().getController().isHoldingBlock();
								int slotHeld = Game.getInstance().getController().getHeldSlot();
								if (holdingBlock == false && !noSwitch) {
									int slot = findBlockSlot();
									if (slot >= 0) { // switch to block slot if we are not holding a block
										Game.getInstance().getController().setHeldSlot(slot);
										holdingBlock = true;
									}
								}
								if (holdingBlock) {
									BlockVector twoBelow = new BlockVector(player.posX, player.posY - 2.0d, player.posZ);
									BlockVector backBlock = new BlockVector(player.posX, player.posY - 1.0d, player.posZ - 1.0d);
									BlockVector rightBlock = new BlockVector(player.posX + 1.0d, player.posY - 1.0d, player.posZ);
									BlockVector frontBlock = new BlockVector(player.posX, player.posY - 1.0d, player.posZ + 1.0d);
									BlockVector leftBlock = new BlockVector(player.posX - 1.0d, player.posY - 1.0d, player.posZ);
									if (Game.getInstance().getController().canPlaceAt(twoBelow)) {
										// a corner that fails the check gets the side block next to it placed first
										if (Game.getInstance().getController().canPlaceAt(backBlock)) {
											if (Game.getInstance().getController().canPlaceAt(rightBlock)) {
												if (Game.getInstance().getController().canPlaceAt(frontBlock)) {
													if (Game.getInstance().getController().canPlaceAt(leftBlock)) {
														BlockVector backRightBlock = new BlockVector(player.posX + 1.0d, player.posY - 1.0d, player.posZ - 1.0d);
														BlockVector backLeftBlock = new BlockVector(player.posX - 1.0d, player.posY - 1.0d, player.posZ - 1.0d);
														BlockVector frontRightBlock = new BlockVector(player.posX + 1.0d, player.posY - 1.0d, player.posZ + 1.0d);
														BlockVector frontLeftBlock = new BlockVector(player.posX - 1.0d, player.posY - 1.0d, player.posZ + 1.0d);
														if (Game.getInstance().getController().canPlaceAt(backRightBlock)) {
															if (Game.getInstance().getController().canPlaceAt(backLeftBlock)) {
																// back corners free
																if (Game.getInstance().getController().canPlaceAt(frontRightBlock)) {
																	if (Game.getInstance().getController().canPlaceAt(frontLeftBlock)) {
																		// front corners free
																	} else {
																		// place front block
																		PathHelper.placeBlockAt(frontBlock, false, true);
																	}
																} else {
																	// place front block
																	PathHelper.placeBlockAt(frontBlock, false, true);
																}
															} else {
																PathHelper.placeBlockAt(backBlock, false, true);
															}
														} else {
															PathHelper.placeBlockAt(backBlock, false, true);
														}
													}
												}
											}
										}
									}
									PathHelper.placeBlockAt(below, false, true);
									Game.getInstance().getController().setHeldSlot(slotHeld);
								} else {
									placing = true;
								}
							}
						}
					}
				}
			}
		} else {
			placing = false;
		}
		tickCounter++;
		if (tickCounter % 10 == 0 && tower) {
			if (Game.getInstance().getController().isHoldingBlock() || (!noSwitch && findBlockSlot() >= 0)) {
				placing = false; // a block is held or can be switched to
			} else {
				placing = true;
			}
		}
	}
	public int findBlockSlot() {
		Inventory inv = Game.getInstance().getController().getInventory();
		for (int i = inv.getItems().size() - 9; i < inv.getItems().size(); i++) {
			InventoryStack item = inv.getItems().get(i);
			if (item != null) {
				String type = item.getName();
				if (type.startsWith(StringMapper.getInstance().resolve("M2JjZTMzNDA2OWQ4NDc2Mjc5N2I2NGRiYzE2NjFjNWU4ZThlZjE4YjVhNzdl")) 
						|| type.startsWith(StringMapper.getInstance().resolve("OGJiNjRhNjdlY2VhYzJjMzg0YjkyNTJiYWZhMDkzNzUz")) 
						|| type.startsWith(StringMapper.getInstance().resolve("NGJkMDAwM2EwYmExMzcwMzhlZTk4MDhhNWQ5YTcwZmE0MGQ5NzRlNjBmMWE5")) 
						|| type.startsWith(StringMapper.getInstance().resolve("YTQ1YzVmMGU3YTFkNTQ0MTcxY2VjMjBhMzU3NDg2YTgwNzYxMTllYTIy")) 
						|| type.startsWith(StringMapper.getInstance().resolve("ZGMwMDVlYWEzOTEyY2YyZDkzMmNiY2E4ZWVmNTUwZWZkZDBiOGE3NmFk")) 
						|| type.startsWith(StringMapper.getInstance().resolve("MThiNjhhOGI3NGJkOWY5NGNlOTNkMjFlNmJkYjk0NjRjNmI1MDlkZDIyN2Zk")) 
						|| type.startsWith(StringMapper.getInstance().resolve("ZjU5Y2VkM2MyOTVlODViNDkzM2YxOTE2Nzc5NWZiNTdiNDM4NDViNzY2")) 
						|| type.startsWith(StringMapper.getInstance().resolve("Nzk5OWM2ODQyNDhkOTczZDAyZjE4YTcwOTgwNDFhMGRjNjljMWU1OWY3")) 
						|| type.startsWith(StringMapper.getInstance().resolve("Yzg0MTE0YTczNjJmYjk3NjQ5ZTJmNjA2MzcxZjlkYTA3YTNkYWJhODUy")) 
						|| type.startsWith(StringMapper.getInstance().resolve("NDVmZWZjZmVmMTNhMWUxMmEyNmUwOGFiNWZjOTcyYzRhYjhh")) 
						|| type.startsWith(StringMapper.getInstance().resolve("ODk1ODM5ZmM5ODJhZTZlMmVkODJjZDFiZWEzNTMzMDY0")) 
						|| type.startsWith(StringMapper.getInstance().resolve("NWM5MjQ2OTQ0OWEzMzY3OTc2MmI1ODkyMmI4ODg3Y2MzMmU3ZjkyM2Ey")) 
						|| type.startsWith(StringMapper.getInstance().resolve("OGJmZDIyMTA4MjQ2OTVkOTM0ZGQwZjg3ZjUyNzg4ZWFlYzU0Mjgy")) 
						|| type.startsWith(StringMapper.getInstance().resolve("MmEyYTA4NmQ0MjI4ODk3ZTY5NTRhMTUyZjE4Yzk3MTNmZTRmNTJhMGI2"))) {
					return i - inv.getItems().size() + 9;
				}
			}
		}
		return -1;
	}
	public void setBlocksDown(int blocks) {
		this.blocksDown = blocks;
		this.save();
	}
	public void setNoSwitch(boolean noSwitch) {
		this.noSwitch = noSwitch;
		this.save();
	}
	public void setTower(boolean tower) {
		this.tower = tower;
		this.save();
	}
	Slider blocksSlider = null;
	Checkbox noSwitchButton = null;
	Checkbox towerButton = null;
	
	@Override
	public int render(ClickGui gfx, int x, int y, boolean rebuild) {
		if (rebuild || blocksSlider == null || noSwitchButton == null) {
			blocksSlider = new Slider(x + 115, y, 0.0, 10.0, blocksDown, false);
			noSwitchButton = new Checkbox(x + 20 + Game.getInstance().getController().getStringWidth(StringMapper.getInstance().resolve("MDRmYjIwZmFhY2RmYzlhNmRlMzNmYmI5MTY2N2QxYTU2MmUz")), y + 20, noSwitch);
			towerButton = new Checkbox(x + 20 + Game.getInstance().getController().getStringWidth(StringMapper.getInstance().resolve("ZmZjNDgxMjhkM2Y3NWE5NTkzOThiZDkyNWI5NWUwNDlmMzJiMTMwN2RmZGFh")), y + 40, tower);
		}
		gfx.drawString(StringMapper.getInstance().resolve("ZDRmMDI5ZDM2NmM0OWYwNTg4ZWVhY2Y4NTNkMDRjM2RhYTkzMDE1ZTEy"), x + 5, y, 0xFFFFFFFF);
		gfx.drawString(StringMapper.getInstance().resolve("MDRmYjIwZmFhY2RmYzlhNmRlMzNmYmI5MTY2N2QxYTU2MmUz"), x + 5, y + 20, 0xFFFFFFFF);
		gfx.drawString(StringMapper.getInstance().resolve("ZmZjNDgxMjhkM2Y3NWE5NTkzOThiZDkyNWI5NWUwNDlmMzJiMTMwN2RmZGFh"), x + 5, y + 40, 0xFFFFFFFF);
		blocksSlider.render(gfx);
		noSwitchButton.render(gfx);
		towerButton.render(gfx);
		if (blocksSlider.isChanged()) {
			this.setBlocksDown((int) blocksSlider.pollValue());
		}
		if (noSwitchButton.isChanged()) {
			this.setNoSwitch(noSwitchButton.pollChecked());
		}
		if (towerButton.isChanged()) {
			this.setTower(towerButton.pollChecked());
		}
		return 65;
	}
	@Override
	public void onPress(int x, int y, int button) {
		blocksSlider.onMousePressed(x, y, button);
		noSwitchButton.onMousePressed(x, y, button);
		towerButton.onMousePressed(x, y, button);
	}
	@Override
	public void onDrag(int x, int y, int button, long timeSincePressed) {
		blocksSlider.onMouseDragged(x, y, button, timeSincePressed);
	}
	@Override
	public void onRelease(int x, int y, int button) {
		blocksSlider.onMouseReleased(x, y, button);
	}
	public boolean isActive() {
		return enabled && tower && placing;
	}
}
