/*
 * Holds one shared delimiter setup. INSTANCE builds a view manager from DelimiterCvmFactory and
 * wraps it for the detail tabs and the event list, and makeAdapterItem wraps it for a DataAdapter
 * on first use. Despite the make prefix, each method hands back the same object on every call, so
 * all delimiter rows share one ConvertViewManager.
 */
package eu.ralravik.RalraVik_cz.view.delimiter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public final class DelimiterFactoryImpl implements DelimiterFactory {

    public static final DelimiterFactory INSTANCE = new DelimiterFactoryImpl(new DelimiterCvmFactory().makeCvm());

    private final ConvertViewManager<Void> cvm;
    private final TabFragment.TabListableInterface forDetail;
    private final EventListAdapter.EventListViewListable forEventList;
    private DataAdapter.AdapterItem delimiter;


    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private DelimiterFactoryImpl(ConvertViewManager<Void> cvm) {
        this.cvm = cvm;
        this.forDetail = new DetailWrapper(cvm);
        this.forEventList = new EventListViewListableWrapper<>(EventListAdapter.ViewType.DELIMITER, cvm, null);
    }
    
    @Override
    public ConvertViewManager<Void> makeCvm() {
        return cvm;
    }

    @Override
    public TabFragment.TabListableInterface makeForDetail() {
        return forDetail;
    }

    @Override
    public EventListAdapter.EventListViewListable makeForEventList() {
        return forEventList;
    }

    @Override
    public DataAdapter.AdapterItem makeAdapterItem() {
        // Created on the first call and kept in the delimiter field; later calls return that same
        // item.
        if(delimiter == null) {
            delimiter = new DataAdapter.AdapterItem() {
                @Override
                public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
                    // The manager's model type is Void, so null is the only value to pass.
                    return cvm.getView(parent.getContext(), parent, convertView, null);
                }

                @Override
                public long getItemId() {
                    return 0;
                }

                @Override
                public int getViewType() {
                    // The view type is the ordinal of SearchType.DELIMITER, so reordering that
                    // enum changes the number a DataAdapter sees.
                    return SearchUpdater.SearchType.DELIMITER.ordinal();
                }

                @Override
                public boolean isSticky() {
                    return false;
                }
            };
        }
        return delimiter;
    }
}
