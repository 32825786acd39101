package unnamed;

class BlinkToggleListener implements WidgetListener {
	final Blink owner;
	
	BlinkToggleListener(Blink owner) {
		this.owner = owner;
	}
	
	@Override
	public void onChange(Widget widget) {
		this.owner.keepAlive = widget.isChecked();
		this.owner.save();
	}
}
