/*
 * Supplies analytics objects from a single flag read out of Settings. The flag switches collection
 * on or off on the FirebaseAnalytics instance, and it is also handed to the AnalyticsWrapperImpl
 * that wraps a Firebase tracker around that same instance.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import eu.ralravik.RalraVik_cz.analytics.AnalyticsFirebaseWrapperImpl;
import eu.ralravik.RalraVik_cz.analytics.AnalyticsTrackerFirebase;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.AnalyticsEnabled;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapperImpl;

public final class AnalyticsModule {

    public AnalyticsModule() {}

    public final FirebaseAnalytics provideFirebase(
            @AppContext Context context,
            @AnalyticsEnabled boolean isAnalyticsEnabled
    ) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Collection follows the ANALYTICS_ENABLED setting as it reads when this provider runs.
        analytics.setAnalyticsCollectionEnabled(isAnalyticsEnabled);
        return analytics;
    }

    @AnalyticsEnabled
    public final boolean provideAnalyticsEnabled(Settings settings) {
        return settings.getBool(Settings.Keys.ANALYTICS_ENABLED);
    }

    public final AnalyticsWrapper provideAnalytics(FirebaseAnalytics analytics, @AnalyticsEnabled boolean isAnalyticsEnabled) {
        // The tracker chain is AnalyticsWrapperImpl over AnalyticsTrackerFirebase over
        // AnalyticsFirebaseWrapperImpl over the injected FirebaseAnalytics.
        return new AnalyticsWrapperImpl(new AnalyticsTrackerFirebase(new AnalyticsFirebaseWrapperImpl(analytics)), isAnalyticsEnabled);
    }
}
