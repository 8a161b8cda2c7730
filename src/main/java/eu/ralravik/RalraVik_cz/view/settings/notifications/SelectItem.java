/*
 * Adapter row showing a label with the current choice beside it, plus a click listener the owning
 * list can fetch; the choice text can be replaced through setSelectedItemLabel before the row is
 * drawn again.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

public class SelectItem implements DataAdapter.AdapterItem {

    private final long id;
    private final String label;
    private final View.OnClickListener onClickListener;
    private String selectedItemLabel;

    public SelectItem(long id, String label, String selectedItemLabel, View.OnClickListener onClickListener) {
        this.id = id;
        this.label = label;
        this.selectedItemLabel = selectedItemLabel;
        this.onClickListener = onClickListener;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        SelectItemHolder holder;
        // A recycled view is reused only if its tag is this row's holder, so views inflated for
        // other row types are not rebound here.
        if (null != convertView && convertView.getTag() instanceof SelectItemHolder) {
            holder = (SelectItemHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.settings_select_item, parent, false);
            holder = new SelectItemHolder();
            holder.label = (TextView) convertView.findViewById(R.id.label);
            holder.selectedItemLabel = (TextView) convertView.findViewById(R.id.selected_item_label);
            convertView.setTag(holder);
        }

        holder.label.setText(label);
        // A null choice leaves the text view showing whatever the inflated or recycled view
        // already holds.
        if (selectedItemLabel != null) {
            holder.selectedItemLabel.setText(selectedItemLabel);
        }

        return convertView;
    }

    @Override
    public long getItemId() {
        return id;
    }

    @Override
    public int getViewType() {
        // CHECK_ITEM's id is its ordinal, 1.
        return SportViewTypes.CHECK_ITEM.id;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setSelectedItemLabel(String label) {
        this.selectedItemLabel = label;
    }

    public enum SportViewTypes {
        SECTION_HEADER,
        CHECK_ITEM,
        SPORT_ITEM;

        final int id;

        /**
         * Ids equal declaration order (0, 1, 2), so reordering the constants changes the view
         * types reported.
         */
        SportViewTypes() {
            this.id = this.ordinal();
        }
    }

    private static class SelectItemHolder {
        TextView label;
        TextView selectedItemLabel;
    }
}
