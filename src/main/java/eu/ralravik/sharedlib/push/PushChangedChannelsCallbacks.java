package eu.ralravik.sharedlib.push;

import java.util.Set;

public interface PushChangedChannelsCallbacks {
    /**
     * Receives the channels to subscribe and to unsubscribe as two sets.
     */
    void subscribeChannels(Set<String> subscribe, Set<String> unsubscribe);
}
