package eu.ralravik.javalib.data.event.list.stage;

import eu.ralravik.javalib.view.event.list.stage.EventStageInfoItemProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the broadcasting header and channels when the stage has broadcasting information.
 */
public class EventStageInfoProviderImpl<T> implements EventStageInfoProvider<T> {

    private final EventStageInfoItemProvider<T> itemProvider;
    private final EventStageInfoModel model;

    public EventStageInfoProviderImpl(EventStageInfoItemProvider<T> itemProvider, EventStageInfoModel model) {
        this.itemProvider = itemProvider;
        this.model = model;
    }

    @Override
    public List<T> getDataList() {
        // A fresh list is made on each call, so callers may change it.
        List<T> dataList = new ArrayList<>();
        String broadcasting = model.getBroadcasting();
        // Null and empty both give no rows at all, never a lone header; the header and the field
        // are added only as a pair.
        if (broadcasting != null && !broadcasting.isEmpty()) {
            dataList.add(itemProvider.broadcastingHeader());
            // Stage broadcasting has no info row, so null is passed.
            dataList.add(itemProvider.broadcastingField(new BroadcastingFieldModelImpl(broadcasting, null)));
        }
        return dataList;
    }
}
