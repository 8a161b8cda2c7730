package com.moat.analytics.mobile.mat;

/**
 * Stand-in for Moat's tracker listener (Moat SDK, not served by any registry).
 */
public interface TrackerListener {

    void onTrackingStarted(String message);

    void onTrackingFailedToStart(String message);

    void onTrackingStopped(String message);
}
