package eu.ralravik.RalraVik_cz.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Passes each call straight to the given FirebaseAnalytics instance, with no checks or changes of
 * its own.
 */
public class AnalyticsFirebaseWrapperImpl implements AnalyticsFirebaseWrapper {

    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsFirebaseWrapperImpl(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        firebaseAnalytics.logEvent(name, params);
    }

    @Override
    public void setUserProperty(String name, String value) {
        firebaseAnalytics.setUserProperty(name, value);
    }
}
