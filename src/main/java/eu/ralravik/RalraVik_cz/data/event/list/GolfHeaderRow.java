/*
 * Draws one header row for a golf list without duels and reuses the adapter's recycled view where
 * it can. fillView either takes the Holder cached in the convert view's tag or inflates the header
 * layout and stores a new Holder. Then, on every call, it sets the odds spacer's visibility and
 * picks the label text, so a reused view never keeps stale state from an earlier row.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.ViewFiller;

/**
 * Header row of the no-duel golf event list.
 */
class GolfHeaderRow implements EventListAdapter.EventListViewListable {
    private final boolean isGolfStableford;

    GolfHeaderRow(boolean isGolfStableford) {
        this.isGolfStableford = isGolfStableford;
    }

    @Override
    public boolean isUpdated() {
        // The row keeps no update state: this always reports false, and setUpdated ignores its
        // argument.
        return false;
    }

    @Override
    public void setUpdated(boolean updated) {

    }

    @Override
    public EventListAdapter.ViewType getViewType() {
        return EventListAdapter.ViewType.NO_DUEL_GOLF_HEADER;
    }

    @Override
    public View fillView(EventListAdapter.EventListSettings settings) {

        View v = settings.convertView();
        LayoutInflater inflater = settings.inflater();
        ViewGroup parent = settings.parent();

        Holder holder;
        // A null convert view, or one whose tag is not a Holder (a view from another row type),
        // cannot be reused, so a fresh layout is inflated and tagged.
        if(!(v != null && v.getTag() instanceof Holder)) {
            holder = new Holder();
            v = inflater.inflate(R.layout.fcl_event_list_golf_no_duel_header, parent, false);
            holder.headerViewOdd = v.findViewById(R.id.odd_space_holder);
            holder.headerLabelPar = (TextView) v.findViewById(R.id.header_text_par);
            v.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextViews.
            holder = (Holder) v.getTag();
        }

        // adjust for "odd space"
        if(Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST) && Config.getBool(Keys.ODDS_ENABLE)) {
            // The spacer is visible only when both the user setting ODDS_IN_LIST and the config
            // flag ODDS_ENABLE are true; otherwise it is GONE and takes no space.
            holder.headerViewOdd.setVisibility(View.VISIBLE);
        } else {
            holder.headerViewOdd.setVisibility(View.GONE);
        }

        // Stableford lists label the column with the translated "points" text, other golf lists
        // with the translated "par" text.
        if(isGolfStableford){
            holder.headerLabelPar.setText(Translate.get("TRANS_POINTS"));
        } else {
            holder.headerLabelPar.setText(Translate.get("TRANS_GOLF_PAR"));
        }

        return v;
    }

    /**
     * Not supported for this row.
     */
    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }

    /**
     * Class which hold the views to reduce overhead
     */
    private class Holder{
        public TextView headerLabelPar;
        public View headerViewOdd;
    }
}
