package eu.ralravik.RalraVik_cz.analytics;

import android.os.Bundle;

/**
 * The calls the app makes on Firebase Analytics.
 */
public interface AnalyticsFirebaseWrapper {

    /**
     * Parameters travel in a Bundle, as Firebase's own logEvent takes them.
     */
    void logEvent(String name, Bundle params);

    void setUserProperty(String name, String value);
}
