/*
 * Renders a single text message row in the search list, such as the no-results notice, and reuses
 * a recycled view when its tag shows it was built by this class.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

public class SearchMsgAdapterItem implements DataAdapter.AdapterItem {
    private final String msg;

    public SearchMsgAdapterItem(String msg) {
        this.msg = msg;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflates a new row when there is no recycled view or the recycled view's tag is not this
        // class's holder. Otherwise, it reads the holder back from the tag.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            convertView = inflater.inflate(R.layout.search_result_msg, parent, false);

            holder = new ViewHolder();

            holder.msg = (TextView) convertView.findViewById(R.id.msg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The message is set on every call, so a reused row never keeps text from another row.
        holder.msg.setText(msg);

        return convertView;
    }

    @Override
    public long getItemId() {
        // Every message row reports item id 0.
        return 0;
    }

    @Override
    public int getViewType() {
        return SearchViewTypes.MESSAGE.getId();
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    private class ViewHolder {
        public TextView msg;
    }
}
