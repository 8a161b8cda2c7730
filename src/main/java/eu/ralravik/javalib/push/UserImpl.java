/*
 * Keeps a user's channels as a stored base set plus pending additions and removals measured
 * against that base. addChannel and removeChannel only change the pending sets, and
 * notifyPublishFinished folds them into the base and writes it back to storage. A set of channel
 * names follows every edit at once, so hasChannel reflects pending changes before publishing.
 */
package eu.ralravik.javalib.push;

import java.util.HashSet;
import java.util.Set;

/**
 * Standard User.
 * It can add and remove channels or be notified when channels are published.
 * It can return list of channels and all removed or added channels.
 */
public class UserImpl implements User {


	/**
	 * The set object returned by dataStorage.getChannels() is kept and changed in place by
	 * setChannels and notifyPublishFinished.
	 */
	private final Set<Channel> channels;
	private final Set<Channel> addedChannels = new HashSet<Channel>();
	private final Set<Channel> removedChannels = new HashSet<Channel>();
	private final Set<String> channelsStrings = new HashSet<String>();
	private final DataStorage dataStorage;
	
	public UserImpl(DataStorage dataStorage) {
		this.dataStorage = dataStorage;
		this.channels = dataStorage.getChannels();
		fillChannelsStrings();
	}
	
	@Override
	public void addChannel(Channel channel) {
		// Re-adding a channel that is pending removal cancels the removal; it is queued as added
		// only if absent from the base, so removing then re-adding a base channel leaves both
		// pending sets empty.
		removedChannels.remove(channel);
		channelsStrings.add(channel.getChannel());
		if (!channels.contains(channel)) {
			addedChannels.add(channel);
		}
	}

	@Override
	public void removeChannel(Channel channel) {
		addedChannels.remove(channel);
		channelsStrings.remove(channel.getChannel());
		if (channels.contains(channel)) {
			removedChannels.add(channel);
		}
	}

	@Override
	public void removeAllChannelByTag(String tag) {
		// Iterating channels directly is allowed because removeChannel never modifies channels;
		// addedChannels is copied because removeChannel removes from it during the loop.
		removeChannelByTag(channels, tag);

		Set<Channel> addChannels = new HashSet<Channel>(addedChannels);
		removeChannelByTag(addChannels, tag);
	}

	@Override
	public void setChannels(Set<Channel> newChannels) {
		// The pending sets are left as they are, and the names are rebuilt from the new base only,
		// so pending additions drop out of hasChannel until the next publish.
		channels.clear();
		channels.addAll(newChannels);
		fillChannelsStrings();
	}

	private void removeChannelByTag(Set<Channel> channelSet, String tag) {
		for (Channel channel : channelSet) {
			// A null tag matches only channels whose tag is also null.
			if ((tag == null && channel.getTag() == null) || (tag!= null && tag.equals(channel.getTag()))) {
				removeChannel(channel);
			 }
			}
	}

	@Override
	public boolean hasChannel(String channelString) {
		return channelsStrings.contains(channelString);
	}

	@Override
	public void notifyPublishFinished() {
		// addChannel and removeChannel keep the pending sets disjoint, so applying removals before
		// additions gives the same result in either order.
		channels.removeAll(removedChannels);
		channels.addAll(addedChannels);
		
		removedChannels.clear();
		addedChannels.clear();
		dataStorage.setChannels(channels);
		fillChannelsStrings();
	}
	
	private void fillChannelsStrings() {
		channelsStrings.clear();
		for (Channel channel : channels) {
			channelsStrings.add(channel.getChannel());
		}
	}

	@Override
	public Set<Channel> getRemovedChannels() {
		// Returned as copies, so callers cannot change the pending state.
		return new HashSet<Channel>(removedChannels);
	}

	@Override
	public Set<Channel> getAddedChannels() {
		return new HashSet<Channel>(addedChannels);
	}

	@Override
	public Set<Channel> getChannels() {
		return new HashSet<Channel>(channels);
	}
	
}
