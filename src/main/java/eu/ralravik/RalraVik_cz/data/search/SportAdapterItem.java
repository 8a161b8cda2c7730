/*
 * Renders a non-sticky sport heading for the grouped search results. It stores only the sport and
 * leaves building the view to SportAdapterItemViewFiller, which uses the nested holder as its tag.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

class SportAdapterItem implements DataAdapter.AdapterItem {
    private final Sport sport;

    public SportAdapterItem(Sport sport) {
        this.sport = sport;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        return SportAdapterItemViewFiller.fillView(inflater, convertView, parent, sport);
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public long getItemId() {
        // Every sport heading reports item id 0.
        return 0;
    }

    @Override
    public int getViewType() {
        return SearchViewTypes.SPORT.getId();
    }


    /**
     * The filler stores this holder as the view tag and uses it to decide whether a recycled view
     * can be reused.
     */
    static class SportSectionViewHolder {
        TextView sportName;
        ImageView background;
    }
}
