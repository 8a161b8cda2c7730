package eu.ralravik.sharedlib.event.detail.tvBroadcast;

import java.util.List;

public interface DataListBuilder<V> {
    void addChannels(String channels, String channelsAdditionalInfo);

    void addHeader();

    /**
     * Called when all data is filled and the built items can be returned.
     */
    List<V> build();
}
