/*
 * On a click, starts a new thread running RunTask, so its five-second wait happens off the calling
 * thread.
 */
package unnamed;

class RunClickListener implements WidgetListener {

    final Module module;

    RunClickListener(Module module) {
        this.module = module;
    }

    @Override
    public void onChange(Widget widget) {
        new Thread(new RunTask(this)).start();
    }
}
