package eu.ralravik.javalib.push;

import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.dependency.json.JSONWrapper;
import eu.ralravik.sharedlib.push.NotificationsDisabled;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class PushSubscriptionTest {

    /**
     * Each request as URL plus the post data's toString, in sending order.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Listeners kept by request index; no request is answered until the test calls one.
     */
    private final List<Subscriber.Listener> requestListeners = new ArrayList<>();
    private final List<String> resubscribes = new ArrayList<>();

    /**
     * Writes each item quoted, with no escaping, e.g. ["g_1_abc"].
     */
    private final JSONWrapper json = new JSONWrapper() {
        @Override
        public String JSONFromCollection(Collection c) {
            List<String> items = new ArrayList<>();
            for (Object item : c) {
                items.add("\"" + item + "\"");
            }
            return "[" + String.join(",", items) + "]";
        }

        @Override
        public List<JSONObject> JSONArrayFromString(String s) {
            // These tests never parse JSON.
            throw new UnsupportedOperationException();
        }
    };

    /**
     * Endpoint names are appended to the base URL; the last argument gives the settings JSON sent
     * with subscribe-all.
     */
    private final Subscriber subscriber = SubscriberFactory.INSTANCE.make("http://lsnp.test/v2/", json, "eu.ralravik.app", "1.0",
            new Subscriber.UrlLoader() {
                @Override
                public void load(String url, Map<String, String> postData, Subscriber.Listener listener) {
                    requests.add(url + " " + postData);
                    requestListeners.add(listener);
                }
            },
            () -> "{\"goal\":1}");

    /**
     * Only Firebase is enabled.
     */
    private final UserTokenManager.CloudMessagingSettings firebaseOnly = new UserTokenManager.CloudMessagingSettings() {
        @Override
        public boolean isGoogleEnabled() {
            return false;
        }

        @Override
        public boolean isFirebaseEnabled() {
            return true;
        }

        @Override
        public boolean isMessagingTrackingEnabled() {
            return false;
        }
    };

    /**
     * Keeps tokens in memory, as the app keeps them in its preferences.
     */
    private static class TokenStorage implements UserTokenManager.DataStorage {
        String token, fcmToken, appVersion, systemBuild;

        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
        public String getAppVersion() { return appVersion; }
        public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
        public String getSystemBuild() { return systemBuild; }
        public void setSystemBuild(String systemBuild) { this.systemBuild = systemBuild; }
        public void invalidateToken() { token = null; }
        public String getFcmToken() { return fcmToken; }
        public void setFcmToken(String token) { fcmToken = token; }
        public void invalidateFcmToken() { fcmToken = null; }
    }

    private Push makePush() {
        // Answers at once with "fcm:1", so the token is known before the first update.
        UserTokenManager.TokenLoader fcmLoader = new UserTokenManager.TokenLoader() {
            @Override
            public void setOnServiceBecomeAvailableListener(UserTokenManager.OnServiceBecomeAvailableListener listener) {
            }

            @Override
            public void loadToken(UserTokenManager.LoadTokenListener listener) {
                listener.onFinished("fcm:1", "FCM");
            }
        };
        final Set<Channel> storedChannels = new HashSet<>();
        User user = new UserImpl(new User.DataStorage() {
            @Override
            public void setChannels(Set<Channel> channels) {
                storedChannels.clear();
                storedChannels.addAll(channels);
            }

            @Override
            public Set<Channel> getChannels() {
                // Returns a copy, so callers can't change the stored set.
                return new HashSet<>(storedChannels);
            }
        });
        // Every NotificationsDisabled method returns an empty set, sent as channelsDisabled=[].
        NotificationsDisabled noneDisabled = (NotificationsDisabled) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NotificationsDisabled.class}, (proxy, method, args) -> Collections.emptySet());
        ReSubscribeScheduler scheduler = new ReSubscribeScheduler() {
            @Override
            public void scheduleResubscribe() {
                resubscribes.add("schedule");
            }

            @Override
            public void cancelScheduledResubscribe() {
                resubscribes.add("cancel");
            }
        };
        return new PushImpl(user, subscriber,
                new UserTokenManagerImpl(new TokenStorage(), "build-1", "1.0", null, fcmLoader, subscriber),
                scheduler, noneDisabled, firebaseOnly);
    }

    @Test
    public void channelChangesAreSentWithTheToken() {
        Push push = makePush();
        Channel first = new Channel("g_1_abc", "MY_GAMES");

        // a new token sends all channels
        push.addChannel(first);
        // With a new token all channels go out in one subscribe-all, with settings and disabled
        // channels.
        push.updateSubscribes();
        // later only the changes
        push.removeChannel(first);
        push.addChannel(new Channel("g_1_xyz", "MY_GAMES"));
        // Later only the difference: a subscribe for the added channel, then an unsubscribe for
        // the removed one.
        push.updateSubscribes();
        // The failed subscribe schedules a resubscribe; the successful unsubscribe cancels it.
        requestListeners.get(1).onFailed();
        requestListeners.get(2).onSuccess();

        assertEquals(Arrays.asList(
                "http://lsnp.test/v2/android-subscribe-all/ {appVersion=1.0, appId=eu.ralravik.app, token=fcm:1, channels=[\"g_1_abc\"], channelsDisabled=[], settings={\"goal\":1}}",
                "http://lsnp.test/v2/android-subscribe/ {appVersion=1.0, appId=eu.ralravik.app, token=fcm:1, channels=[\"g_1_xyz\"]}",
                "http://lsnp.test/v2/android-unsubscribe/ {appVersion=1.0, appId=eu.ralravik.app, token=fcm:1, channels=[\"g_1_abc\"]}"),
                requests);
        assertEquals(Arrays.asList("schedule", "cancel"), resubscribes);
        assertEquals("fcm:1", push.getUserToken());
    }

    @Test
    public void requestsOfWrongFormAreRefused() {
        Subscriber.Listener ignored = new Subscriber.Listener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
            }
        };
        try {
            // An empty token is refused before any request is made.
            subscriber.subscribeToken("", ignored);
            fail("empty token");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // The field set names what must be set; a token alone makes build fail.
            new RequestProviderBuilder("http://lsnp.test/v2/android-settings/",
                    new HashSet<>(Arrays.asList(RequestProviderBuilder.FIELD_TOKEN, RequestProviderBuilder.FIELD_SETTINGS)), json)
                    .setToken("fcm:1").build();
            fail("settings missing");
        } catch (RuntimeException expected) {
        }

        // an FCM token (with ':') goes to the FCM subscriber, which is enabled; a GCM token is dropped
        Subscriber interceptor = new SubscriberInterceptor(null, subscriber, firebaseOnly) {
        };
        interceptor.unSubscribeToken("gcmtoken", ignored);
        interceptor.unSubscribeToken("fcm:2", ignored);
        // Only the FCM token led to a request; unsubscribe-token sends no channels.
        assertEquals(Arrays.asList("http://lsnp.test/v2/android-unsubscribe-token/ {appVersion=1.0, appId=eu.ralravik.app, token=fcm:2}"), requests);
    }
}
