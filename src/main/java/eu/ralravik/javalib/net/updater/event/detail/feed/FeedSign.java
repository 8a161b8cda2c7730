/*
 * Two-flag query: whether a feed's content sign is valid, and whether any content is loaded.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

public interface FeedSign {

    boolean isValid();

    boolean isContentLoaded();

}
