package eu.ralravik.javalib.net.updater;

/**
 * Loads data of type T and keeps it up to date between start and stop, reporting to its callbacks.
 * The states are those of {@link State}.
 */
public interface Updater<T> {

    void start();

    void pause();

    void resume();

    void stop();

    void refresh();

    /**
     * @return true if the updater was started by this call
     */
    boolean moveToStarted();

    /**
     * Like moveToStarted, returns true only if this call made the move.
     */
    boolean moveToPaused();

    boolean moveToResumed();

    boolean moveToStopped();

    boolean isStarted();

    boolean isPaused();

    boolean isStopped();

    boolean isInNetworkError();

    boolean wasNetworkErrorInForeground();

    boolean isNew();

    /**
     * Callbacks added here stay until removed; setListener manages only its own single slot.
     */
    void addCallbacks(Callbacks<T> callbacks);

    void removeCallbacks(Callbacks<T> callbacks);

    /**
     * Replaces the callbacks set by the previous call.
     */
    void setListener(Callbacks<T> callbacks);

    boolean isUpToDate();
}
