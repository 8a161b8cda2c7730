/*
 * Routes each Subscriber call for a token to one of two delegates, picked by the token's shape and
 * the matching flag in the cloud messaging settings. A token containing a colon goes to the FCM
 * delegate, and only when Firebase is enabled. Any other token goes to the plain delegate, and
 * only when Google is enabled. If the flag for the token's kind is off, nothing is forwarded and
 * the listener is not passed on. After routing, most operations call the onTokenUsed hook;
 * invalidateToken and unSubscribeToken do not.
 */
package eu.ralravik.javalib.push;

import java.util.Set;

public abstract class SubscriberInterceptor implements Subscriber {

    private final Subscriber subscriber;
    private final Subscriber fcmSubscriber;
    private final UserTokenManager.CloudMessagingSettings cloudMessagingSettings;

    /**
     * The colon is the only test of kind: "abc:def" is routed to fcmSubscriber, while "abcdef" is
     * routed to subscriber.
     */
    private static final String FCM_TOKEN_DELIMITER = ":";

    public SubscriberInterceptor(Subscriber subscriber, Subscriber fcmSubscriber, UserTokenManager.CloudMessagingSettings cloudMessagingSettings) {
        this.subscriber = subscriber;
        this.fcmSubscriber = fcmSubscriber;
        this.cloudMessagingSettings = cloudMessagingSettings;
    }

    @Override
    public final void subscribeToken(String token, Listener listener) {
        // The two conditions split on the same isFcmToken result, so at most one delegate is
        // called; onTokenUsed below still runs when neither flag matched.
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.subscribeToken(token, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.subscribeToken(token, listener);
        }
        onTokenUsed(token);
    }

    /**
     * A null token throws NullPointerException from contains, before any delegate is reached.
     */
    private boolean isFcmToken(String token) {
        return token.contains(FCM_TOKEN_DELIMITER);
    }

    /**
     * Routes like the other methods but, unlike the subscribe variants, does not call onTokenUsed
     * afterwards.
     */
    @Override
    public final void invalidateToken(String token, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.invalidateToken(token, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.invalidateToken(token, listener);
        }
    }

    /**
     * The only routing method that is not final, so a subclass may replace it; like
     * invalidateToken it skips onTokenUsed.
     */
    @Override
    public void unSubscribeToken(String token, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.unSubscribeToken(token, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.unSubscribeToken(token, listener);
        }
    }

    @Override
    public final void subscribe(String token, Set<Channel> c, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.subscribe(token, c, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.subscribe(token, c, listener);
        }
        onTokenUsed(token);
    }

    @Override
    public final void subscribeAll(String token, Set<Channel> c, Set<String> disablePush, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.subscribeAll(token, c, disablePush, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.subscribeAll(token, c, disablePush, listener);
        }
        onTokenUsed(token);
    }

    @Override
    public final void unSubscribe(String token, Set<Channel> c, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.unSubscribe(token, c, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.unSubscribe(token, c, listener);
        }
        onTokenUsed(token);
    }

    @Override
    public final void unSubscribeAll(String token, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.unSubscribeAll(token, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.unSubscribeAll(token, listener);
        }
        onTokenUsed(token);
    }

    @Override
    public final void subscribeDisable(String token, Set<String> disablePush, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.subscribeDisable(token, disablePush, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.subscribeDisable(token, disablePush, listener);
        }
        onTokenUsed(token);
    }

    @Override
    public final void unSubscribeDisable(String token, Set<String> disablePush, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.unSubscribeDisable(token, disablePush, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.unSubscribeDisable(token, disablePush, listener);
        }
        onTokenUsed(token);
    }

    @Override
    public final void subscribeSettings(String token, Listener listener) {
        if (cloudMessagingSettings.isGoogleEnabled() && !isFcmToken(token)) {
            subscriber.subscribeSettings(token, listener);
        }
        if (cloudMessagingSettings.isFirebaseEnabled() && isFcmToken(token)) {
            this.fcmSubscriber.subscribeSettings(token, listener);
        }
        onTokenUsed(token);
    }

    /**
     * Called synchronously right after the delegate call returns, not after the listener fires,
     * and also when no delegate was called because its flag was off.
     */
    public void onTokenUsed(String token) {
        // default implementation - do nothing
    }
}
