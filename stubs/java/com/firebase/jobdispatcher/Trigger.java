package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's Trigger (not served by any registry): when a job may run,
 * in seconds from now.
 */
public final class Trigger {

    final int windowStart;
    final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    /**
     * Start and end unchecked here.
     */
    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart, windowEnd);
    }
}
