/*
 * Adapts an Updater to the Updatable interface by mapping each call onto the Updater's moveTo
 * transitions and its single listener.
 */
package eu.ralravik.javalib.net.updater;

public class UpdatableWrapper<T> implements Updatable<T> {
    private final Updater<T> updater;

    public UpdatableWrapper(Updater<T> updater) {
        this.updater = updater;
    }

    @Override
    public void start() {
        // When moveToStarted is refused because the updater has left NEW, start tries
        // moveToResumed instead.
        if(!updater.moveToStarted()){
            updater.moveToResumed();
        }
    }

    @Override
    public void stop() {
        updater.moveToStopped();
        // The listener is cleared after the stop transition has been attempted, whether or not it
        // succeeded.
        removeCallbacks();
    }

    private void removeCallbacks() {
        updater.setListener(null);
    }

    @Override
    public void pause() {
        updater.moveToPaused();
    }

    @Override
    public void setOnChangeListener(Callbacks<T> callbacks) {
        updater.setListener(callbacks);
    }

    @Override
    public boolean isUpToDate() {
        return updater.isUpToDate();
    }
}
