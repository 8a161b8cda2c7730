package eu.ralravik.RalraVik_cz.utils;

/**
 * Schedules runnables, as the feed updaters do for their next refresh.
 */
public interface RunnableTimer {

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);
}
