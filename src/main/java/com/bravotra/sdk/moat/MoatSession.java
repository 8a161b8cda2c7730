package com.bravotra.sdk.moat;

import android.app.Application;
import android.content.Context;

import com.moat.analytics.mobile.mat.MoatAnalytics;
import com.moat.analytics.mobile.mat.MoatOptions;

/**
 * Starts Moat's viewability analytics for the app, without location or advertising id.
 */
public class MoatSession {

    public static void start(Context context) {
        MoatOptions options = new MoatOptions();
        options.disableLocationServices = true;
        options.disableAdIdCollection = true;
        // Location and advertising-id collection are switched off before start; Moat is given the
        // Application rather than the passed context.
        MoatAnalytics.getInstance().start(options, (Application) context.getApplicationContext());
    }
}
