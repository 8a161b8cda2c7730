/*
 * Turns a broadcast model into list items through a DataListBuilder: nothing is added when there
 * are no channels, otherwise a header followed by one channels entry.
 */
package eu.ralravik.sharedlib.event.detail.tvBroadcast;

import java.util.List;

/**
 * @param <V> type of the list items built by the data list builder
 */
public final class TvBroadcastProviderImpl<V> implements TvBroadcastProvider<V> {
    private final TvBroadcastModel broadcastModel;
    private DataListBuilder<V> dataListBuilder;

    public TvBroadcastProviderImpl(TvBroadcastModel broadcastModel, DataListBuilder<V> dataListBuilder) {
        this.broadcastModel = broadcastModel;
        this.dataListBuilder = dataListBuilder;
    }

    @Override
    public List<V> makeList() {
        // With no channels, neither the header nor channels are added, and the builder returns
        // what it already holds.
        if (!broadcastModel.hasChannels()) {
            return dataListBuilder.build();
        }
        // The header must go in before the channels, so it comes first in the built list.
        dataListBuilder.addHeader();

        dataListBuilder.addChannels(broadcastModel.getChannels(), broadcastModel.getGeoRestrictionsInfo());

        return dataListBuilder.build();
    }
}
