/*
 * A reload callback that passes the resource lookup to EntityRegistry.reload.
 */
package unnamed;

final class RegistrationListener implements ReloadListener {
    @Override
    public void reload(ResourceLookup resourceLookup) {
        EntityRegistry.reload(resourceLookup);
    }
}
