/*
 * Implements Push by recording channel changes on the user object and sending them to the
 * subscriber once a push token has been loaded. Each server operation loads one token per enabled
 * provider (the Google token and the Firebase token) and does its work in the listener callback,
 * so with both providers enabled the work runs twice. The subscriber listeners schedule a
 * resubscribe on failure and cancel it on success. In each token listener defined here, a token
 * change falls back to a full subscribe of all channels.
 */
package eu.ralravik.javalib.push;

import eu.ralravik.sharedlib.push.NotificationsDisabled;

import java.util.HashSet;
import java.util.Set;

public class PushImpl implements Push {

    private final User user;
    private final Subscriber subscriber;
    private final UserTokenManager tokenManager;
    private final ReSubscribeScheduler reSubscribeScheduler;
    private final UserTokenManager.CloudMessagingSettings cloudMessagingSettings;
    private NotificationsDisabled notificationsDisabled;
    /**
     * First token of the last successful load, set in each onFinished defined here but not on a
     * token change; cleared by invalidateUserToken.
     */
    private String lastUsedToken;

    public PushImpl(User user, Subscriber subscriber, UserTokenManager tokenManager, ReSubscribeScheduler reSubscribeScheduler, NotificationsDisabled notificationsDisabled, UserTokenManager.CloudMessagingSettings cloudMessagingSettings) {

        this.user = user;
        this.subscriber = subscriber;
        this.tokenManager = tokenManager;
        this.reSubscribeScheduler = reSubscribeScheduler;
        this.notificationsDisabled = notificationsDisabled;
        this.cloudMessagingSettings = cloudMessagingSettings;
    }

    @Override
    public boolean hasChannel(String channel) {
        return user.hasChannel(channel);
    }

    @Override
    public void addChannel(Channel channel) {
        // Channel edits only change the user object; nothing is sent until a later
        // updateSubscribes or subscribeAll.
        user.addChannel(channel);
    }

    @Override
    public void removeChannel(Channel channel) {
        user.removeChannel(channel);
    }

    @Override
    public void removeAllChannelByTag(String tag) {
        user.removeAllChannelByTag(tag);
    }

    @Override
    public void updateSubscribes() {
        if (cloudMessagingSettings.isGoogleEnabled()) {
            tokenManager.loadToken(new UserTokenManagerListener() {
                @Override
                protected void onFinishedImpl(String pushToken) {
                    subscribeWithToken(pushToken, !cloudMessagingSettings.isFirebaseEnabled()); // in case that Firebase is disabled, notify here, otherwise do not notify publish
                }
            });
        }
        if (cloudMessagingSettings.isFirebaseEnabled()) {
            tokenManager.loadFcmToken(new UserTokenManagerListener() {
                @Override
                protected void onFinishedImpl(String pushToken) {
                    subscribeWithToken(pushToken, true);
                }
            });
        }
    }

    @Override
    public void subscribeDisabledChannels(final Set<String> channelsAdded, final Set<String> channelsRemoved) {
        if (cloudMessagingSettings.isGoogleEnabled()) {
            tokenManager.loadToken(new UserTokenManagerListener() {
                @Override
                protected void onFinishedImpl(String pushToken) {
                    subscribeDisabledWithToken(pushToken, channelsAdded, channelsRemoved);
                }
            });
        }
        if (cloudMessagingSettings.isFirebaseEnabled()) {
            tokenManager.loadFcmToken(new UserTokenManagerListener() {
                @Override
                protected void onFinishedImpl(String pushToken) {
                    subscribeDisabledWithToken(pushToken, channelsAdded, channelsRemoved);
                }
            });
        }
    }

    private void subscribeDisabledWithToken(String pushToken, Set<String> channelsAdded, Set<String> channelsRemoved) {
        final Subscriber.Listener subscribesListener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
            }
        };

        // An empty set skips its request, so when both sets are empty the listener never fires and
        // any scheduled resubscribe is left as it is.
        if (!channelsAdded.isEmpty()) {
            subscriber.subscribeDisable(pushToken, channelsAdded, subscribesListener);
        }
        if (!channelsRemoved.isEmpty()) {
            subscriber.unSubscribeDisable(pushToken, channelsRemoved, subscribesListener);
        }
    }

    private void subscribeWithToken(String pushToken, boolean notifyPublishFinished) {
        // Both sets are read before notifyPublishFinished is called, so the requests below carry
        // the changes that were pending at that moment.
        final Set<Channel> pushChannelsAdded = user.getAddedChannels();
        final Set<Channel> pushChannelsRemoved = user.getRemovedChannels();
        if (notifyPublishFinished) {
            user.notifyPublishFinished();
        }
        final Subscriber.Listener subscribesListener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
            }
        };

        // The add and remove requests share one listener, so each outcome separately schedules or
        // cancels the resubscribe.
        if (!pushChannelsAdded.isEmpty()) {
            subscriber.subscribe(pushToken, pushChannelsAdded, subscribesListener);
        }
        if (!pushChannelsRemoved.isEmpty()) {
            subscriber.unSubscribe(pushToken, pushChannelsRemoved, subscribesListener);
        }
    }

    @Override
    public String getUserToken() {
        return lastUsedToken;
    }

    @Override
    public void invalidateUserToken() {
        // The cached token is cleared before the manager invalidates its own, so getUserToken
        // returns null until a later load finishes.
        lastUsedToken = null;
        tokenManager.invalidateToken();
    }

    @Override
    public void subscribeAll(final OnJobFinishedCallback onJobFinishedCallback) {
        // With both providers enabled the callback is called once per provider; with neither
        // enabled no load starts and it is never called.
        if (cloudMessagingSettings.isGoogleEnabled()) {
            tokenManager.loadToken(new SubscribeAllUTMListener(onJobFinishedCallback));
        }
        if (cloudMessagingSettings.isFirebaseEnabled()) {
            tokenManager.loadFcmToken(new SubscribeAllUTMListener(onJobFinishedCallback));
        }
    }

    @Override
    public void unSubscribeAll(final OnJobFinishedCallback onJobFinishedCallback) {
        if (cloudMessagingSettings.isGoogleEnabled()) {
            tokenManager.loadToken(new UnSubscribeAllUTMListener(onJobFinishedCallback));
        }
        if (cloudMessagingSettings.isFirebaseEnabled()) {
            tokenManager.loadFcmToken(new UnSubscribeAllUTMListener(onJobFinishedCallback));
        }
    }

    private void subscribeAllWithToken(String pushToken, final OnJobFinishedCallback onJobFinishedCallback) {

        final Subscriber.Listener subscribeAllListener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
                onJobFinishedCallback.onFinished();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
                onJobFinishedCallback.onFinished();
            }
        };

        // Unlike subscribeWithToken, this sends every channel the user holds, not just the pending
        // changes, together with the disabled events.
        user.notifyPublishFinished();

        final Set<Channel> pushChannels = user.getChannels();

        if (pushChannels.isEmpty()) {
            // subscribe only pushToken if there is no channel
            subscriber.subscribeToken(pushToken, subscribeAllListener);
        } else {
            subscriber.subscribeAll(pushToken, pushChannels, notificationsDisabled.getDisabledEvents(), subscribeAllListener);
        }
    }

    private void unSubscribeAllWithToken(String pushToken, final OnJobFinishedCallback onJobFinishedCallback) {

        final Subscriber.Listener unSubscribeAllListener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
                onJobFinishedCallback.onFinished();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
                onJobFinishedCallback.onFinished();
            }
        };

        user.notifyPublishFinished();

        final Set<Channel> pushChannels = user.getChannels();

        // keep only permanent channels
        final Set<Channel> pushPermanentChannels = new HashSet<Channel>();
        for (final Channel pushChannel : pushChannels) {
            if (pushChannel.isPermanent()) {
                pushPermanentChannels.add(pushChannel);
            }
        }
        // The user keeps only the permanent channels; for a channel A with a registered permanent
        // tag and a channel B without one, only A remains, and whether that set is empty picks the
        // request below.
        user.setChannels(pushPermanentChannels);

        if (pushPermanentChannels.isEmpty()) {
            // unsubscribe only pushToken if there is no channel
            subscriber.unSubscribeAll(pushToken, unSubscribeAllListener);
        } else {
            // subscribe empty notifications
            subscriber.subscribeAll(pushToken, pushPermanentChannels, new HashSet<>(), unSubscribeAllListener);
        }
    }

    //region Reschedule mechanism
    void scheduleResubscribe() {
        reSubscribeScheduler.scheduleResubscribe();
    }

    void cancelScheduledResubscribe() {
        reSubscribeScheduler.cancelScheduledResubscribe();
    }
    //endregion

    @Override
    public void updateSettings() {
        if (cloudMessagingSettings.isGoogleEnabled()) {
            tokenManager.loadToken(new UserTokenManagerListener() {
                @Override
                protected void onFinishedImpl(String pushToken) {
                    subscribeSettingsWithToken(pushToken);
                }
            });
        }
        if (cloudMessagingSettings.isFirebaseEnabled()) {
            tokenManager.loadFcmToken(new UserTokenManagerListener() {
                @Override
                protected void onFinishedImpl(String pushToken) {
                    subscribeSettingsWithToken(pushToken);
                }
            });
        }
    }

    /**
     * Always loads the Firebase token, whatever the provider settings, and gives the caller's
     * listener the result directly, so lastUsedToken is not updated.
     */
    @Override
    public void checkToken(final UserTokenManager.LoadTokenListener listener) {
        tokenManager.loadFcmToken(listener);
    }

    /**
     * Sends only a settings request for the token, with no channels; failure schedules a
     * resubscribe and success cancels it.
     */
    private void subscribeSettingsWithToken(String pushToken) {
        final Subscriber.Listener unSubscribeAllListener = new Subscriber.Listener() {
            @Override
            public void onFailed() {
                scheduleResubscribe();
            }

            @Override
            public void onSuccess() {
                cancelScheduledResubscribe();
            }
        };
        subscriber.subscribeSettings(pushToken, unSubscribeAllListener);
    }

    /**
     * Token listener for unSubscribeAll; each branch either passes the job callback on to a
     * subscriber request or calls it directly.
     */
    private final class UnSubscribeAllUTMListener implements UserTokenManager.LoadTokenListener {
        private final OnJobFinishedCallback onJobFinishedCallback;

        private UnSubscribeAllUTMListener(OnJobFinishedCallback onJobFinishedCallback) {
            this.onJobFinishedCallback = onJobFinishedCallback;
        }

        @Override
        public final void onFinished(String token1, String token2) {
            lastUsedToken = token1;
            unSubscribeAllWithToken(token1, onJobFinishedCallback);
        }

        @Override
        public final void onTokenChanged(String token1, String token2) {
            // token changed, so subscribe old channels
            subscribeAllWithToken(token1, onJobFinishedCallback);
        }

        @Override
        public final void serviceNotAvailable(String provider) {
            user.notifyPublishFinished();
            onJobFinishedCallback.onFinished();
        }

        @Override
        public final void onFailed(String provider) {
            scheduleResubscribe();
            onJobFinishedCallback.onFinished();
        }
    }

    /**
     * Works like the unsubscribe listener, except that a loaded token leads to a full subscribe of
     * all channels.
     */
    private final class SubscribeAllUTMListener implements UserTokenManager.LoadTokenListener {
        private final OnJobFinishedCallback onJobFinishedCallback;

        private SubscribeAllUTMListener(OnJobFinishedCallback onJobFinishedCallback) {
            this.onJobFinishedCallback = onJobFinishedCallback;
        }

        @Override
        public final void onFinished(String token1, String token2) {
            lastUsedToken = token1;
            subscribeAllWithToken(token1, onJobFinishedCallback);
        }

        @Override
        public final void onTokenChanged(String token1, String token2) {
            subscribeAllWithToken(token1, onJobFinishedCallback);
        }

        @Override
        public final void serviceNotAvailable(String provider) {
            user.notifyPublishFinished();
            onJobFinishedCallback.onFinished();
        }

        @Override
        public final void onFailed(String provider) {
            scheduleResubscribe();
            onJobFinishedCallback.onFinished();
        }
    }

    /**
     * Base listener for single-step operations: it stores the token and hands it to
     * onFinishedImpl. On a token change it resubscribes everything with the Dummy callback. A
     * missing service only marks publishing finished, and a failure only schedules a resubscribe.
     */
    private abstract class UserTokenManagerListener implements UserTokenManager.LoadTokenListener {
        @Override
        public final void onFinished(String token1, String token2) {
            lastUsedToken = token1;
            onFinishedImpl(token1);
        }

        protected abstract void onFinishedImpl(String token);

        @Override
        public final void onTokenChanged(String token1, String token2) {
            subscribeAllWithToken(token1, OnJobFinishedCallback.Dummy);
        }

        @Override
        public final void serviceNotAvailable(String provider) {
            user.notifyPublishFinished();
        }

        @Override
        public final void onFailed(String provider) {
            scheduleResubscribe();
        }
    }
}
