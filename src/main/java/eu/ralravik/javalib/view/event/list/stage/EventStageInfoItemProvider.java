package eu.ralravik.javalib.view.event.list.stage;

import eu.ralravik.javalib.data.event.list.stage.BroadcastingFieldModel;

/**
 * Converts stage broadcasting info into platform specific list items.
 */
public interface EventStageInfoItemProvider<T> {

    /**
     * Header item placed above the broadcasting fields; it takes no model.
     */
    T broadcastingHeader();

    T broadcastingField(BroadcastingFieldModel model);
}
