package eu.ralravik.RalraVik_cz.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapperImpl;

/**
 * The analytics wrapper for code outside the Dagger graph, built the way AnalyticsModule builds
 * the injected one and honouring the stored analytics consent.
 */
public final class Analytics {

    private static AnalyticsWrapper instance;

    private Analytics() {
    }

    /**
     * synchronized, so concurrent first calls still build only one wrapper.
     */
    public static synchronized AnalyticsWrapper getInstance() {
        if (instance == null) {
            // The consent setting is read only on the first call, and that value is passed to the
            // wrapper.
            instance = new AnalyticsWrapperImpl(
                    new AnalyticsTrackerFirebase(new AnalyticsFirebaseWrapperImpl(FirebaseAnalytics.getInstance(App.getContext()))),
                    Settings.INSTANCE.getBool(Settings.Keys.ANALYTICS_ENABLED));
        }
        return instance;
    }
}
