/*
 * Listener that forwards ready and error to readyImpl and failImpl until disable is called. All
 * three run under one private lock, so disable waits for a running callback, and no callback
 * starts after disable returns; onDisable also runs inside that lock.
 */
package eu.ralravik.javalib.entryPoint;

public abstract class FeatureOnReadyRunnable implements Listener {

    private boolean disabled;

    final private Object lock = new Object();

    @Override
    final public void onReady() {
        synchronized (lock) {
            if(!disabled) {
                readyImpl();
            }
        }
    }

    @Override
    public void onError(boolean wasInForeground) {
        synchronized (lock) {
            if(!disabled) {
                failImpl(wasInForeground);
            }
        }
    }

    abstract protected void readyImpl();

    abstract protected void failImpl(boolean wasInForeground);

    final public void disable() {
        synchronized (lock) {
            disabled = true;
            onDisable();
        }
    }

    // overwrite if needed
    void onDisable() {

    }

}
