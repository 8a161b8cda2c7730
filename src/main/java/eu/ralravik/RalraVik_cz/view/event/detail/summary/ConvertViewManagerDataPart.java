package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment.TabListableInterface.ViewType;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Data part that wraps the model into a single row rendered by the convert view manager
 * @param <M> type of the model (Data)
 */
public class ConvertViewManagerDataPart<M> implements EventSummaryDataPart<TabListableInterface, M> {

    /**
     * Row type passed to every wrapper this part creates, so the list can pick the matching
     * recycled view.
     */
    private final ViewType viewType;
    private final ConvertViewManager<M> convertViewManager;

    public ConvertViewManagerDataPart(ViewType viewType, ConvertViewManager<M> convertViewManager) {
        this.viewType = viewType;
        this.convertViewManager = convertViewManager;
    }


    @Override
    public List<TabListableInterface> getForModel(M model) {
        // A new list is built on each call. The result always holds exactly one row that wraps the
        // whole model, and a null model is passed on as it stands.
        final List<TabListableInterface> list = new ArrayList<TabListableInterface>();
        list.add(new TabFragmentListableWrapper<M>(model, convertViewManager, viewType));
        return list;
    }
}
