/*
 * Maps an incoming intent to the intent to launch by asking the app features in list order,
 * falling back to the base feature.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.utils.navigation.appFeature.AppFeature;
import eu.ralravik.RalraVik_cz.utils.navigation.appFeature.BaseAppFeature;

import java.util.List;

public final class IntentResolverImpl implements IntentResolver {

    /**
     * Order matters: the first feature whose accept returns true handles the intent, so a broad
     * feature placed early hides later ones.
     */
    private final List<AppFeature> features;
    private final NotificationIdHolder notificationIdHolder;

    public IntentResolverImpl(List<? extends AppFeature> features, NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(features, "features");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");
        // Unchecked cast of the wildcard list; the list is only iterated here and never added to.
        this.features = (List<AppFeature>) features;
        this.notificationIdHolder = notificationIdHolder;
    }

    @Override
    public Intent getBaseIntent(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The base feature gets a null source intent; the same path is used when no feature
        // accepts.
        return BaseAppFeature.INSTANCE.handle(activity, null, this.notificationIdHolder);
    }

    @Override
    public Intent getFeatureIntent(Activity activity, Intent fromIntent) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(fromIntent, "fromIntent");
        for (AppFeature appFeature : features) {
            if (appFeature.accept(fromIntent)) {
                return appFeature.handle(activity, fromIntent, this.notificationIdHolder);
            }
        }
        return getBaseIntent(activity);
    }
}
