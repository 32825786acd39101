/*
 * Activates the module with a fresh holder, sets that holder as the session and reloads the world.
 * It keeps the session for five seconds, then clears it and reopens the selection screen.
 */
package unnamed;

class RunTask implements Runnable {

    final RunClickListener listener;

    RunTask(RunClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        NameHolder name = new NameHolder();

        listener.module.activate(name);

        Game.getInstance().getSessionManager().setSession(name);
        Game.getInstance().getWorld().reload();

        try {
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Runs even if the sleep was interrupted, since the exception is only printed.
        Game.getInstance().getSessionManager().setSession(null);
        Game.getInstance().getPlayer().openScreen(SelectionScreen.getInstance());
    }
}
