/*
 * Immutable broadcast model holding the joined channel string and the optional restriction text.
 */
package eu.ralravik.sharedlib.event.detail.tvBroadcast;

final class TvBroadcastModelImpl implements TvBroadcastModel {
    private final String channels;
    private final String geoRestrictionsInfo;

    TvBroadcastModelImpl(String channels, String geoRestrictionsInfo) {
        this.channels = channels;
        this.geoRestrictionsInfo = geoRestrictionsInfo;
    }

    @Override
    public boolean hasChannels() {
        // True for any non-empty channel string, so a single bookmaker or TV name is enough.
        return !"".equals(channels);
    }

    @Override
    public String getChannels() {
        return channels;
    }

    @Override
    public String getGeoRestrictionsInfo() {
        return geoRestrictionsInfo;
    }
}
