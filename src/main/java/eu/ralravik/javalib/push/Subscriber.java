package eu.ralravik.javalib.push;

import java.util.Map;
import java.util.Set;

/**
 * Requests of the push subscription server for a device token.
 */
public interface Subscriber {

    void subscribeToken(String token, Listener listener);

    void unSubscribeToken(String token, Listener listener);

    void invalidateToken(String token, Listener listener);

    void subscribe(String token, Set<Channel> channels, Listener listener);

    /**
     * Sends the full channel set together with the disabled channel names.
     */
    void subscribeAll(String token, Set<Channel> channels, Set<String> disabledChannels, Listener listener);

    void unSubscribe(String token, Set<Channel> channels, Listener listener);

    void unSubscribeAll(String token, Listener listener);

    void subscribeDisable(String token, Set<String> disabledChannels, Listener listener);

    void unSubscribeDisable(String token, Set<String> disabledChannels, Listener listener);

    void subscribeSettings(String token, Listener listener);

    /**
     * Result of one request to the subscription server.
     */
    interface Listener {
        void onSuccess();

        void onFailed();
    }

    /**
     * Sends a request with form data.
     */
    interface UrlLoader {
        /**
         * postData is sent as form fields; the listener gets the request result.
         */
        void load(String url, Map<String, String> postData, Listener listener);
    }
}
