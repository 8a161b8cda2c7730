/*
 * Runs a runnable repeatedly by posting one shared callback to a delayed handler, which reposts
 * itself after each run while the scheduler is started. The start, stop and each run record a
 * shared timestamp, which needRunNow compares with the interval.
 */
package eu.ralravik.javalib.utils.time;

import eu.ralravik.javalib.dependency.DelayedHandlerWrapper;

public class PeriodicSchedulerImpl implements PeriodicScheduler {

    private final DelayedHandlerWrapper delayedHandlerWrapper;
    private final int interval;
    private Runnable runnable;
    private boolean isStarted = false;
    private long lastRunOrStoppedAt;
    private final TimeProvider timeProvider;

    /**
     * Pending copies are removed first so only one post is queued; the runnable must be set before
     * the first tick, or this throws.
     */
    private final Runnable delayedPostRunnable = new Runnable() {
        @Override
        public void run() {
            delayedHandlerWrapper.removeCallbacks(delayedPostRunnable);
            if (isStarted) {
                if (runnable != null) {
                    lastRunOrStoppedAt = timeProvider.now();
                    runnable.run();
                    runDelayedHandler();
                } else {
                    throw new IllegalStateException("Runnable is null");
                }
            }
        }
    };

    public PeriodicSchedulerImpl(DelayedHandlerWrapper delayedHandlerWrapper, int interval, TimeProvider timeProvider) {
        this.delayedHandlerWrapper = delayedHandlerWrapper;
        this.interval = interval;
        this.timeProvider = timeProvider;
    }

    @Override
    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void start() {
        // The timestamp is reset even when already started, but a second post is never queued.
        this.lastRunOrStoppedAt = timeProvider.now();
        if (!isStarted) {
            isStarted = true;
            runDelayedHandler();
        }
    }

    @Override
    public boolean needRunNow() {
        long diff = timeProvider.now() - lastRunOrStoppedAt;
        // Strictly greater: with the last run at 1000, interval 500 and now 1500, 500 - 500 = 0
        // gives false; at 1501 it gives true.
        return diff - interval > 0;
    }

    @Override
    public void stop() {
        if (isStarted) {
            this.lastRunOrStoppedAt = timeProvider.now();
            isStarted = false;
            // Dropping the queued post stops future runs; the stop time lets needRunNow measure
            // from here.
            delayedHandlerWrapper.removeCallbacks(delayedPostRunnable);
        }
    }

    private void runDelayedHandler() {
        delayedHandlerWrapper.postDelayed(this.delayedPostRunnable, interval);
    }
}
