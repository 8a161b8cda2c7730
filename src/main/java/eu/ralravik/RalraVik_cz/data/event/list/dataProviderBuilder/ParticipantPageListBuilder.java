package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Collects the rows of a participant page list.
 */
public interface ParticipantPageListBuilder {

    <M> void add(ViewTypeInterface viewType, M model, ConvertViewManager<M> convertViewManager);

    /**
     * True until the first add. The model type M ties each row to the view manager that draws it.
     */
    boolean isEmpty();

    EventListDataProvider build();
}
