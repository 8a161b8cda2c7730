package eu.ralravik.javalib.data.context.updater;

/**
 * For contexts that have nothing to do on updater lifecycle changes.
 */
public class EmptyLifecycleListener implements LifecycleListener {
    /**
     * For a context that needs a listener but has nothing to do.
     */
    @Override
    public void notify(LifecycleAction action) {
        // nothing depends on the updater lifecycle
    }
}
