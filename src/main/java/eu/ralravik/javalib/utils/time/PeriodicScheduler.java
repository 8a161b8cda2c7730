package eu.ralravik.javalib.utils.time;

/**
 * Runs a runnable again and again between start and stop.
 */
public interface PeriodicScheduler {

    void setRunnable(Runnable runnable);

    void start();

    /**
     * @return true if more than one interval passed since the last run or stop
     */
    boolean needRunNow();

    /**
     * Stops the runs; needRunNow counts from this moment.
     */
    void stop();
}
