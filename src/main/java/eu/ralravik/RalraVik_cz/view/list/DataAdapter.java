/*
 * Backs a list with a mutable list of items that each report their own id and view type, which
 * BaseAdapter uses for recycling and stable ids. Subclasses supply getView. The item interface
 * also extends the sticky-item contract, so the same objects can serve as sticky headers.
 */
package eu.ralravik.RalraVik_cz.view.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import eu.ralravik.RalraVik_cz.view.ViewFiller;

import java.util.List;

public abstract class DataAdapter<T extends DataAdapter.AdapterItem> extends BaseAdapter {
    final int INVALID_ID = -1;

    protected final LayoutInflater layoutInflater;
    protected final List<T> items;
    private final int viewTypeCount;

    public DataAdapter(Context context, List<T> items, int viewTypeCount) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        // Values below 1 are raised to 1, since an Android adapter must report at least one view
        // type; for example, 0 gives 1.
        if (viewTypeCount < 1) {
            this.viewTypeCount = 1;
        }
        else {
            this.viewTypeCount = viewTypeCount;
        }
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // Out-of-range positions such as -1 or items.size() yield INVALID_ID instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position).getItemId() : INVALID_ID;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    abstract public View getView(int position, View convertView, ViewGroup parent);

    public void setItems(List<T> items) {
        // Contents are replaced in place, so the list handed to the constructor must be mutable,
        // because clear throws on an unmodifiable list; this method does not call
        // notifyDataSetChanged.
        this.items.clear();
        this.items.addAll(items);
    }

    public interface AdapterItem extends ListViewStickyItem.AdapterItem {
        int ID_PUSH_NOTIFICATIONS_MAIN_HEADER = 5000;
        int ID_PUSH_NOTIFICATIONS_SOUND_ENABLE = 5003;
        int ID_PUSH_NOTIFICATIONS_SOUND_SELECT = 5004;
        int ID_PUSH_NOTIFICATIONS_VIBRATION = 5005;
        int ID_PUSH_NOTIFICATIONS_MYGAMES = 5010;
        int ID_PUSH_NOTIFICATIONS_MYTEAMS = 5011;
        int ID_PUSH_NOTIFICATIONS_EMPTY_ROW = 5999;

        public long getItemId();

        public int getViewType();

        View getView(LayoutInflater layoutInflater, View convertView, ViewGroup parent);
    }

    public interface FakeRowPlaceHolder extends ViewFiller.ViewFill {
    }
}
