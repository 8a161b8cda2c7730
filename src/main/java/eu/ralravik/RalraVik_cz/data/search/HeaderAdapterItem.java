/*
 * Renders the sticky section header in the search list. It shows fixed text, and its item id is
 * the number passed to the constructor.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

class HeaderAdapterItem implements DataAdapter.AdapterItem {
    private final int id;
    private final String headerText;

    public HeaderAdapterItem(int id, String headerText) {
        this.id = id;
        this.headerText = headerText;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        HeaderSectionViewHolder holder;

        // A recycled view is reused only if its tag is a HeaderSectionViewHolder. Any other view,
        // such as a row built by another item kind, is replaced by a newly inflated header layout.
        if (convertView == null || !(convertView.getTag() instanceof HeaderSectionViewHolder)) {
            holder = new HeaderSectionViewHolder();

            convertView = inflater.inflate(R.layout.fcl_header, parent, false);
            // The background is set only when the view is inflated, because a recycled header
            // already has it.
            convertView.setBackgroundResource(R.color.fcl_menu);

            holder.head = (TextView) convertView.findViewById(R.id.tvHeader);

            convertView.setTag(holder);
        } else {
            holder = (HeaderSectionViewHolder) convertView.getTag();
        }

        // The text is set on every call because a recycled header may still show another header's
        // text.
        holder.head.setText(headerText);
        return convertView;
    }

    @Override
    public boolean isSticky() {
        return true;
    }

    @Override
    public long getItemId() {
        return id;
    }

    @Override
    public int getViewType() {
        return SearchViewTypes.HEADER.getId();
    }


    static class HeaderSectionViewHolder {
        TextView head;
    }
}
