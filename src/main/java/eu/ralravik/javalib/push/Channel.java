/*
 * Value object pairing a notification channel with an optional tag, with a string form
 * "channel;tag" that fromString parses back. Equality and the lazily cached hash both cover
 * channel and tag. A static set of registered tags, shared by every instance, decides which
 * channels count as permanent.
 */
package eu.ralravik.javalib.push;

import eu.ralravik.javalib.utils.HashCodeBuilder;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class Channel {

    /**
     * Shared by every instance: registerPermanentTag adds to it, and isPermanent checks a
     * channel's tag against it.
     */
    private static final Set<String> permanentTags = new HashSet<>();

    public static final String CHANNELS_TOO_MUCH_TAG = "CHANNELS_TOO_MUCH";
    public static final String CUSTOM_NOTIFICATION_TAG = "CUSTOM_NOTIFICATION";

    private String channel;
    private String tag;
    /**
     * Cached hash where 0 means not yet computed, so a hash that really is 0 is recomputed on each
     * call.
     */
    private volatile int hashCode;

    public static Channel fromString(String string) {
        // The first group is greedy, so the split falls at the last semicolon; "a;b;c" gives
        // channel "a;b" and tag "c", "a;" gives tag "", and input with no semicolon or with
        // nothing before it returns null.
        return string.matches("(.+);(.*)") ? new Channel(string.replaceAll("(.+);(.*)", "$1"), string.replaceAll("(.+);(.*)","$2")) : null;
    }

    /**
     * Pair of values individual notification type and its associated tag
     * @param channel
     *          notification type
     * @param tag
     *          Desc. of notification
     */
    public Channel(String channel, String tag) {
        // Only the channel is required; the tag may be null.
        if (channel == null) {
            throw new RuntimeException("Channel can't be null");
        }
        this.channel = channel;
        this.tag = tag;
    }

    public String getChannel() {
        return channel;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object obj) {
        boolean eq = false;
        if (obj instanceof Channel) {
            Channel com = (Channel) obj;
            // Comparing the tags by reference first makes two null tags equal; a null tag never
            // equals a non-null one.
            eq = channel.equals(com.channel) && (tag == com.tag || (tag != null && tag.equals(com.tag)));
        }
        return eq;
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            hash = HashCodeBuilder.getBuilder()
                    .addValue(channel)
                    .addValue(tag)
                    .toHashCode();
            hashCode = hash;
        }
        return hash;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s;%s", channel, tag);
    }

    public boolean isPermanent() {
        return permanentTags.contains(tag);
    }

    public static void registerPermanentTag(String permanentTag) {
        permanentTags.add(permanentTag);
    }

}
