/*
 * Wraps one search result model as a list row, pairing it with the ConvertViewManager that renders
 * it, the listener that acts on a click, and its SearchViewTypes kind. SearchResultListImpl builds
 * one for each added result.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.utils.navigation.Navigator;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.data.search.ResultItemModel;

public final class SearchResultAdapterItem<T extends ResultItemModel> implements DataAdapter.AdapterItem {
    private final ConvertViewManager<T> convertViewManager;
    private final T resultModel;
    private final SearchResultItemClickedListener<T> onClickedListener;
    private SearchViewTypes viewType;

    public SearchResultAdapterItem(ConvertViewManager<T> convertViewManager, T resultModel,
                                   SearchResultItemClickedListener<T> onClickedListener, SearchViewTypes viewType) {
        this.convertViewManager = convertViewManager;
        this.resultModel = resultModel;
        this.onClickedListener = onClickedListener;
        this.viewType = viewType;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        // Leaves all view creation and reuse to the manager, using the parent's Context and the
        // stored model.
        return convertViewManager.getView(parent.getContext(), parent, convertView, resultModel);
    }

    /**
     * Passes the stored model and the caller's navigator to the listener, so the page that opens
     * depends on which listener the list attached.
     */
    public void onClicked(Navigator navigator) {
        onClickedListener.onClicked(resultModel, navigator);
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public long getItemId() {
        return 0;
    }

    @Override
    public int getViewType() {
        // The view type comes from the constructor, so two items built with the same manager can
        // still report different types.
        return viewType.getId();
    }
}
