/*
 * Singleton that wires up a Navigation for a given activity. Each make call creates one
 * IntentFiller and one NotificationIdHolderImpl and shares them: the filler between the app
 * features and the navigator, the holder between the resolver and the navigator. State written
 * through the holder on one side is therefore seen by the other. Analytics is fetched twice, once
 * for the features and once for the navigator.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.utils.navigation.appFeature.AppFeature;
import eu.ralravik.RalraVik_cz.utils.navigation.appFeature.AppFeaturesFactory;
import eu.ralravik.javalib.log.Logger;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import java.util.List;

public final class NavigationFactory {
	public static final NavigationFactory INSTANCE = new NavigationFactory();

	private NavigationFactory() {
	}

	public final Navigation make(Activity activity) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		IntentFiller filler = new IntentFiller();
		Logger logger = Kocka.getLogger();
		Intrinsics.checkExpressionValueIsNotNull(logger, "Kocka.getLogger()");
		NotificationIdHolderImpl notificationIdHolder = new NotificationIdHolderImpl(logger);
		AppFeaturesFactory factory = AppFeaturesFactory.INSTANCE;

		AnalyticsWrapper featuresAnalytics = Analytics.getInstance();
		Intrinsics.checkExpressionValueIsNotNull(featuresAnalytics, "Analytics.getInstance()");
		// The order returned by makeAll decides which feature wins in IntentResolverImpl.
		List<AppFeature> features = factory.makeAll(featuresAnalytics, filler);
		IntentResolver intentResolver = (IntentResolver) (new IntentResolverImpl(features, (NotificationIdHolder) notificationIdHolder));

		NotificationIdHolder holder = (NotificationIdHolder) notificationIdHolder;

		AnalyticsWrapper navigatorAnalytics = Analytics.getInstance();
		Intrinsics.checkExpressionValueIsNotNull(navigatorAnalytics, "Analytics.getInstance()");
		ActivityLauncher launcher = (ActivityLauncher) (new ActivityLauncherImpl(activity));
		// Passed as a function, not a value, so the navigator reads the flag when it needs it.
		Function0<Boolean> participantPageEnabled = NavigationFactory$make$navigator$1.INSTANCE;

		return new Navigation(
			intentResolver,
			holder,
			(Navigator) (new NavigatorImpl(activity, filler, holder, navigatorAnalytics, launcher, participantPageEnabled))
		);
	}
}
