package com.moat.analytics.mobile.mat;

/**
 * Stand-in for Moat's web ad tracker (Moat SDK, not served by any registry): viewability is not
 * measured here, so tracking never starts and the listener is told so.
 */
public final class WebAdTracker {

    private TrackerListener listener;

    WebAdTracker() {
    }

    public void setListener(TrackerListener listener) {
        this.listener = listener;
    }

    public void startTracking() {
        if (listener != null) {
            listener.onTrackingFailedToStart("no viewability measurement on this machine");
        }
    }
}
