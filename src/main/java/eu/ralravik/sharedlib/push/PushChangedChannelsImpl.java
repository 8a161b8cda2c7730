/*
 * Collects pending push channel subscription changes and hands them to the callback in one batch.
 * addChannel and removeChannel cancel each other out, so the two sets hold only net changes.
 * subscribeChangedChannels delivers the sets and then starts new empty ones.
 */
package eu.ralravik.sharedlib.push;

import java.util.HashSet;
import java.util.Set;

class PushChangedChannelsImpl implements PushChangedChannels {

    private Set<String> channelsAdded = new HashSet<>();
    private Set<String> channelsRemoved = new HashSet<>();

    private final PushChangedChannelsCallbacks pushChangedChannelsCallbacks;


    public PushChangedChannelsImpl(PushChangedChannelsCallbacks pushChangedChannelsCallbacks) {
        this.pushChangedChannelsCallbacks = pushChangedChannelsCallbacks;
    }

    @Override
    public void addChannel(String channelName) {
        // For example, removeChannel c followed by addChannel c leaves both sets empty, so nothing
        // is sent for c.
        if(!channelsRemoved.remove(channelName)) {
            channelsAdded.add(channelName);
        }
    }

    @Override
    public void removeChannel(String channelName) {

        if(!channelsAdded.remove(channelName)) {
            channelsRemoved.add(channelName);
        }
    }

    @Override
    public void subscribeChangedChannels() {
        // When nothing is pending, the callback is not called at all.
        if(!channelsAdded.isEmpty() || !channelsRemoved.isEmpty()) {

            // call callback with changing data
            pushChangedChannelsCallbacks.subscribeChannels(channelsAdded, channelsRemoved);

            // reset set - data does not exists no more
            channelsAdded = new HashSet<>();
            channelsRemoved = new HashSet<>();
        }
    }
}
