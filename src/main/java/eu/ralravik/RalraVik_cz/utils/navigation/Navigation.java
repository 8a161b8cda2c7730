/*
 * Holds the three navigation collaborators (resolver, notification ID holder and navigator) that
 * NavigationFactory builds for an activity, exposed only through getters.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class Navigation {

    private final IntentResolver intentResolver;
    private final NotificationIdHolder notificationIdHolder;
    private final Navigator navigator;

    /**
     * All three must be non-null; Kotlin's Intrinsics throws at construction otherwise, before any
     * field is set.
     */
    public Navigation(IntentResolver intentResolver, NotificationIdHolder notificationIdHolder, Navigator navigator) {
        Intrinsics.checkParameterIsNotNull(intentResolver, "intentResolver");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");
        Intrinsics.checkParameterIsNotNull(navigator, "navigator");
        this.intentResolver = intentResolver;
        this.notificationIdHolder = notificationIdHolder;
        this.navigator = navigator;
    }

    public final IntentResolver getIntentResolver() {
        return this.intentResolver;
    }

    public final Navigator getNavigator() {
        return this.navigator;
    }

    public final NotificationIdHolder getNotificationIdHolder() {
        return this.notificationIdHolder;
    }
}
