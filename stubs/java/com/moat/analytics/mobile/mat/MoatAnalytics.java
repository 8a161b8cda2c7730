package com.moat.analytics.mobile.mat;

import android.app.Application;

/**
 * Stand-in for Moat's analytics entry point (Moat SDK, not served by any registry): starting it
 * does nothing; nothing leaves the machine.
 */
public final class MoatAnalytics {

    private static final MoatAnalytics INSTANCE = new MoatAnalytics();

    private MoatAnalytics() {
    }

    public static MoatAnalytics getInstance() {
        return INSTANCE;
    }

    public void start(MoatOptions options, Application application) {
    }
}
