package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import java.util.List;

/**
 * One part of the summary tab: the rows it adds for the model.
 *
 * @param <T> type of the list rows
 * @param <M> type of the model
 */
public interface EventSummaryDataPart<T, M> {
    /**
     * Returns only this part's rows, in the order they should be listed.
     */
    List<T> getForModel(M model);
}
