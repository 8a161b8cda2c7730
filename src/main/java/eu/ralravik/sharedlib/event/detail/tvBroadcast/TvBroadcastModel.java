/*
 * Read-only view of broadcast data: channel text, whether any exists, and restriction info.
 */
package eu.ralravik.sharedlib.event.detail.tvBroadcast;

public interface TvBroadcastModel {

    boolean hasChannels();

    String getChannels();

    String getGeoRestrictionsInfo();

}
