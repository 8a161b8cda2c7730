package com.moat.analytics.mobile.mat;

/**
 * Stand-in for Moat's options (Moat SDK, not served by any registry).
 */
public class MoatOptions {

    public boolean disableLocationServices;
    public boolean disableAdIdCollection;
}
