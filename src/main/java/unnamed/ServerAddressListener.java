package unnamed;

class ServerAddressListener implements WidgetListener {

    final ServerAddressModule module;

    ServerAddressListener(ServerAddressModule owner) {
        module = owner;
    }

    @Override
    public void onChange(Widget widget) {
        module.url = widget.getText();
        module.save();
    }
}
