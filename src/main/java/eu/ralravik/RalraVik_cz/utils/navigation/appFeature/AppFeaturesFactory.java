/*
 * Builds the ordered list of navigation handlers, each an AppFeature, that turn an incoming intent
 * into an intent for the event list activity. Handlers that set up a fragment also receive the
 * shared IntentFiller, and every handler receives the same AnalyticsWrapper.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import java.util.List;

public final class AppFeaturesFactory {

    public static final AppFeaturesFactory INSTANCE = new AppFeaturesFactory();

    private AppFeaturesFactory(){}

    /**
     * The order is fixed. SportChangeAppFeature's accept also matches race stage and league
     * intents, because those carry a sport id. BaseAppFeature accepts every intent and sits last.
     */
    public final List<AppFeature> makeAll(AnalyticsWrapper analyticsWrapper, IntentFiller intentFiller) {
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkParameterIsNotNull(intentFiller, "intentFiller");
        return CollectionsKt.listOf(
                new RaceStageAppFeature(analyticsWrapper, intentFiller),
                new LeaguePageAppFeature(analyticsWrapper, intentFiller),
                new SportChangeAppFeature(analyticsWrapper),
                new DetailAppFeature(analyticsWrapper, intentFiller),
                new ShortcutsSportOpenerAppFeature(analyticsWrapper),
                new ShortcutsMainTabOpenerAppFeature(analyticsWrapper),
                BaseAppFeature.INSTANCE
        );
    }
}
