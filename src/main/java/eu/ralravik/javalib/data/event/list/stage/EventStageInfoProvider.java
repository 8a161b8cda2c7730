package eu.ralravik.javalib.data.event.list.stage;

import java.util.List;

/**
 * Rows that show the stage information.
 */
public interface EventStageInfoProvider<T> {
    /**
     * The list may be empty when there is nothing to show.
     */
    List<T> getDataList();
}
