package eu.ralravik.javalib.dependency;

/**
 * Posts runnables with a delay and removes them again before they run.
 */
public interface DelayedHandlerWrapper {

    void postDelayed(Runnable runnable, int delay);

    /**
     * To cancel a post, pass the same runnable instance that was given to postDelayed.
     */
    void removeCallbacks(Runnable runnable);
}
