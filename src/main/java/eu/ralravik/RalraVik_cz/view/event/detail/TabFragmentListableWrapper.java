/*
 * Adapts any model to the tab list item interface. The list asks the wrapper for a view, and the
 * wrapper passes the model, with the list's context, parent and recyclable view, to its
 * ConvertViewManager. The view type is fixed at construction and defaults to DEFAULT.
 */
package eu.ralravik.RalraVik_cz.view.event.detail;

import android.view.View;

import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Wraps a model and its ConvertViewManager as a TabListableInterface item.
 */
public class TabFragmentListableWrapper<M> implements TabFragment.TabListableInterface {

    private final M model;
    private final ConvertViewManager<M> convertViewManager;
    /**
     * Returned as is by getViewType; the two-argument constructor sets DEFAULT.
     */
    private final TabFragment.TabListableInterface.ViewType viewType;

    public TabFragmentListableWrapper(M model, ConvertViewManager<M> convertViewManager, TabFragment.TabListableInterface.ViewType viewType) {
        this.model = model;
        this.convertViewManager = convertViewManager;
        this.viewType = viewType;
    }

    public TabFragmentListableWrapper(M model, ConvertViewManager<M> convertViewManager) {
        this(model, convertViewManager, TabFragment.TabListableInterface.ViewType.DEFAULT);
    }

    @Override
    public View fillView(TabFragment.DetailTabSettings settings) {
        // The recycled convertView from settings is forwarded unchanged along with the model, and
        // the view returned is whatever the manager builds or fills.
        return convertViewManager.getView(
                settings.context(),
                settings.parent(),
                settings.convertView(),
                model
        );
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }

    @Override
    public TabFragment.TabListableInterface.ViewType getViewType() {
        return viewType;
    }

    public M getModel() {
        return model;
    }
}
