/*
 * Reports which cloud messaging channels are switched on by reading boolean flags from Config each
 * time a method is called. A change in Config therefore shows on the next query instead of being
 * fixed when the object is built.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.javalib.push.UserTokenManager.CloudMessagingSettings;

public final class PushModule$provideCloudMessagingSettings$1 implements CloudMessagingSettings {
    PushModule$provideCloudMessagingSettings$1() {
    }

    public boolean isGoogleEnabled() {
        Boolean bool = Config.getBool(Keys.GCM_ENABLED);
        // checkExpressionValueIsNotNull throws if the flag comes back null, so a null fails with
        // the expression text as its message rather than as an unboxing NullPointerException; the
        // same holds for the other two flags.
        Intrinsics.checkExpressionValueIsNotNull(bool, "Config.getBool(Keys.GCM_ENABLED)");
        return bool.booleanValue();
    }

    public boolean isFirebaseEnabled() {
        Boolean bool = Config.getBool(Keys.FCM_ENABLED);
        Intrinsics.checkExpressionValueIsNotNull(bool, "Config.getBool(Keys.FCM_ENABLED)");
        return bool.booleanValue();
    }

    public boolean isMessagingTrackingEnabled() {
        Boolean bool = Config.getBool(Keys.MESSAGING_TRACKING_ENABLED);
        Intrinsics.checkExpressionValueIsNotNull(bool, "Config.getBool(Keys.MESSAGING_TRACKING_ENABLED)");
        return bool.booleanValue();
    }
}
