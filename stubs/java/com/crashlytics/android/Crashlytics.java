package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics (not served by any registry): custom keys go to the log only, nothing
 * leaves the machine.
 */
public final class Crashlytics extends Kit {

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static void setInt(String key, int value) {
        Log.d("Crashlytics", key + "=" + value);
    }

    public static void setString(String key, String value) {
        Log.d("Crashlytics", key + "=" + value);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /**
     * Only logged; Crashlytics proper records a non-fatal report for upload.
     */
    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "non-fatal", throwable);
    }

    public static final class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
