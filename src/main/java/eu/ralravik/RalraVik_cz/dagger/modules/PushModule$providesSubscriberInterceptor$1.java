/*
 * Extends SubscriberInterceptor so that each token reported as used is also written to the
 * PushLogger after the superclass has handled it.
 */
package eu.ralravik.RalraVik_cz.dagger.modules;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.javalib.push.Subscriber;
import eu.ralravik.javalib.push.SubscriberInterceptor;
import eu.ralravik.javalib.push.UserTokenManager.CloudMessagingSettings;
import eu.ralravik.javalib.push.logger.PushLogger;

public final class PushModule$providesSubscriberInterceptor$1 extends SubscriberInterceptor {
    final CloudMessagingSettings $cloudMessagingSettings;
    final Subscriber $fcmSubscriber;
    final PushLogger $pushLogger;
    final Subscriber $subscriber;

    /**
     * The subscribers and settings arrive twice. One copy goes to the superclass constructor and
     * the other is kept in the $ fields; PushModule passes the same objects for both.
     */
    PushModule$providesSubscriberInterceptor$1(PushLogger pushLogger, Subscriber subscriber, Subscriber fcmSubscriber, CloudMessagingSettings cloudMessagingSettings, Subscriber superSubscriber, Subscriber superFcmSubscriber, CloudMessagingSettings superCloudMessagingSettings) {
        super(superSubscriber, superFcmSubscriber, superCloudMessagingSettings);
        this.$pushLogger = pushLogger;
        this.$subscriber = subscriber;
        this.$fcmSubscriber = fcmSubscriber;
        this.$cloudMessagingSettings = cloudMessagingSettings;
    }

    public void onTokenUsed(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // The superclass handling runs first, and if it throws, the token is not logged. A null
        // token fails at the check above before either step.
        super.onTokenUsed(token);
        this.$pushLogger.logUsedToken(token);
    }
}
