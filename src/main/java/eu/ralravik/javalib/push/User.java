package eu.ralravik.javalib.push;

import java.util.Set;

/**
 * Channels the device follows, with the changes not yet sent to the server.
 */
public interface User {

    void addChannel(Channel channel);

    void removeChannel(Channel channel);

    void removeAllChannelByTag(String tag);

    void setChannels(Set<Channel> channels);

    boolean hasChannel(String channel);

    /**
     * The pending changes were sent: they become part of the channels.
     */
    void notifyPublishFinished();

    /**
     * Channels removed since the last notifyPublishFinished, not yet sent.
     */
    Set<Channel> getRemovedChannels();

    /**
     * Channels added since the last notifyPublishFinished, not yet sent.
     */
    Set<Channel> getAddedChannels();

    Set<Channel> getChannels();

    interface DataStorage {
        void setChannels(Set<Channel> channels);

        Set<Channel> getChannels();
    }
}
