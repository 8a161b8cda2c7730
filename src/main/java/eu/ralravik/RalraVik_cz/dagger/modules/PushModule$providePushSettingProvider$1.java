/*
 * Exposes the push notification settings as a JSON string through one shared, stateless INSTANCE,
 * which PushModule hands out.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.javalib.push.PushSettingsProvider;

final class PushModule$providePushSettingProvider$1 implements PushSettingsProvider {
    public static final PushModule$providePushSettingProvider$1 INSTANCE = new PushModule$providePushSettingProvider$1();

    PushModule$providePushSettingProvider$1() {
    }

    public final String get() {
        // Looks up PushNotificationSettings on every call, so the JSON reflects the settings at
        // read time. A null instance throws at the check before getEnabledAsJson runs.
        PushNotificationSettings instance = PushNotificationSettings.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "PushNotificationSettings.getInstance()");
        return instance.getEnabledAsJson();
    }
}
