package eu.ralravik.sharedlib.push;

/**
 * Push channel changes collected until they are subscribed.
 */
interface PushChangedChannels {
    /**
     * Queues a channel to subscribe at the next subscribeChangedChannels call.
     */
    void addChannel(String channelName);

    void removeChannel(String channelName);

    /**
     * Subscribes the channel changes collected by addChannel and removeChannel.
     */
    void subscribeChangedChannels();
}
