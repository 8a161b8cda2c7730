/*
 * Stores list items with the view type, header flag and view manager each one was added with, all
 * indexed by insertion order. Lookups by position read the parallel lists. getView passes row
 * creation to the manager stored for that position, handing it the parent's context, the recycled
 * view and the item.
 */
package eu.ralravik.RalraVik_cz.mvp.view.list;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataProviderImpl implements DataProvider {
    private List<Object> modelList;
    private Map<Integer, ConvertViewManager> convertViewManagerMap;
    private List<Boolean> headerStatus;
    private List<Integer> viewTypes;

    public DataProviderImpl() {
        modelList = new ArrayList<Object>();
        convertViewManagerMap = new HashMap<>();
        headerStatus = new ArrayList<>();
        viewTypes = new ArrayList<>();
    }

    public <T> void  addItem(T item, ConvertViewManager<T> convertViewManager, boolean isHeader, int viewType) {
        viewTypes.add(viewType);
        modelList.add(item);
        headerStatus.add(isHeader);
        // The key is the index the item just received, so it lines up with the same position in
        // the other three lists.
        convertViewManagerMap.put(modelList.size() - 1, convertViewManager);
    }

    @Override
    public int count() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertViewManagerMap.get(position).getView(parent.getContext(), parent, convertView, modelList.get(position));
    }

    @Override
    public boolean isHeader(int position) {
        return headerStatus.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypes.get(position);
    }
}
