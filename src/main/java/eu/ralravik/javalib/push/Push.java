package eu.ralravik.javalib.push;

import java.util.Set;

/**
 * Push notification subscriptions of this device: the channels it follows, sent with the messaging
 * token to the subscription server.
 */
public interface Push {

    /**
     * Checks by channel name, while add and remove take Channel objects.
     */
    boolean hasChannel(String channel);

    void addChannel(Channel channel);

    void removeChannel(Channel channel);

    void removeAllChannelByTag(String tag);

    /**
     * Sends the channels added and removed since the last call.
     */
    void updateSubscribes();

    /**
     * Both sets hold channel names, not Channel objects.
     */
    void subscribeDisabledChannels(Set<String> channelsAdded, Set<String> channelsRemoved);

    String getUserToken();

    void invalidateUserToken();

    /**
     * Sends all channels again.
     */
    void subscribeAll(OnJobFinishedCallback onJobFinishedCallback);

    /**
     * Keeps only the permanent channels.
     */
    void unSubscribeAll(OnJobFinishedCallback onJobFinishedCallback);

    void updateSettings();

    void checkToken(UserTokenManager.LoadTokenListener listener);
}
