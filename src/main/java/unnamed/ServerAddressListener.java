package unnamed;

class ServerAddressListener implements WidgetListener {

    final ServerAddressModule module;

    ServerAddressListener(ServerAddressModule module2) {
        module = module2;
    }

    @Override
    public void onChange(Widget widget) {
        module.url = widget.getText();
        module.save();
    }
}
