/*
 * Builds or reuses list item views for the match-history tab: a section header, an ordinary point
 * row and the current-game row. Each fill method follows the view-holder pattern. It reuses
 * convertView when its tag is a holder of the matching type; otherwise it inflates that row type's
 * layout, looks up the child views once and stores the holder as the tag. Row methods then set the
 * per-model fields on the holder and pass it to EventMatchHistoryRowViewFiller, which writes the
 * model into the views.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventMatchHistoryModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

/**
 * Class for filling EventMatchHistoryView
 */
public class EventMatchHistoryViewFiller {

    static class HeaderViewHolder {
        TextView title;
    }

    /**
     * Child views are looked up once, when the layout is inflated. sport and iconResource are
     * reassigned on every fill from the current model.
     */
    static class RowViewHolder {

        TextView homeScore;
        TextView awayScore;
        TextView homeScoreTi;
        TextView awayScoreTi;
        ImageView homeService;
        ImageView awayService;
        /**
         * The score view's own text colors, read at inflate time before any highlight, so
         * fillScore can return a score to its normal color.
         */
        ColorStateList defaultColor;
        TextView homeLostService;
        TextView awayLostService;
        float textSize;
        /**
         * Resolved from the application context once, when each holder is created.
         */
        int redColor = ContextCompat.getColor(App.getContext(), R.color.match_history_red);
        TextView homeAhead;
        TextView awayAhead;
        TextView fifteens;
        TextView homeTiBall;
        TextView awayTiBall;
        Sport sport;
        int iconResource;
    }

    /**
     * Holder for the current-game layout, which has no scores, tiebreak, lead or lost-serve views.
     */
    static class RowCurrentViewHolder {

        ImageView homeService;
        ImageView awayService;
        TextView currentText;
        TextView fifteens;
        Sport sport;
        int iconResource;
    }

    /**
     * The header row only sets the title text from the model; the holder is reused when
     * convertView was tagged with a HeaderViewHolder.
     */
    public static View fillHeaderView(
            LayoutInflater inflater,
            View convertView,
            ViewGroup parent,
            EventMatchHistoryModel.Header model,
            int position,
            TabFragment.FakeListItemController fakeListItemController
    ) {
        EventMatchHistoryViewFiller.HeaderViewHolder holder;
        // The instanceof check is also false for a null tag. A view recycled from another row type
        // is therefore never cast to the wrong holder and is replaced by a fresh inflation.
        if(convertView != null && convertView.getTag() instanceof EventMatchHistoryViewFiller.HeaderViewHolder) {
            holder = (EventMatchHistoryViewFiller.HeaderViewHolder) convertView.getTag();
        } else {
            holder = new EventMatchHistoryViewFiller.HeaderViewHolder();
            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_match_history_header_layout,parent, false);
            holder.title = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_header_textView_title);

            convertView.setTag(holder);
        }

        holder.title.setText(model.title);

        return convertView;
    }

    /**
     * Binds an ordinary point row. After finding or creating the holder, it refreshes the icon and
     * sport, then delegates all view content to EventMatchHistoryRowViewFiller.fillRow.
     */
    public static View fillRowView(
            LayoutInflater inflater,
            View convertView,
            ViewGroup parent,
            final EventMatchHistoryModel.Row model
    ) {
        EventMatchHistoryViewFiller.RowViewHolder holder;
        if(convertView != null && convertView.getTag() instanceof EventMatchHistoryViewFiller.RowViewHolder) {
            holder = (EventMatchHistoryViewFiller.RowViewHolder) convertView.getTag();
        } else {
            holder = new EventMatchHistoryViewFiller.RowViewHolder();
            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_match_history_row_layout,parent, false);
            holder.homeScore = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_homeScore);
            holder.awayScore = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_awayScore);
            // Captured right after inflation, before any filler has colored the score, so it holds
            // the layout's default colors.
            holder.defaultColor = holder.homeScore.getTextColors();
            holder.homeService = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_imageView_homeService);
            holder.awayService = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_imageView_awayService);
            holder.homeLostService = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_homeLostService);
            holder.awayLostService = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_awayLostService);
            holder.textSize = holder.homeLostService.getTextSize();
            holder.homeScoreTi = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_homeScoreTi);
            holder.awayScoreTi = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_awayScoreTi);
            holder.homeAhead = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_homeAhead);
            holder.awayAhead = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_awayAhead);
            holder.homeTiBall = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_homeTB);
            holder.awayTiBall = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_awayTB);
            holder.fifteens = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_fifteen);

            convertView.setTag(holder);
        }

        // Set on every call, not only at inflate time, since both depend on the model now bound to
        // this possibly recycled view. The sport is looked up from the event model's sportId.
        holder.iconResource = getIconResourceId(model);
        holder.sport = Sports.getById(model.getEventModel().sportId);

        EventMatchHistoryRowViewFiller.fillRow(holder, model);

        return convertView;
    }

    /**
     * Returns the tennis incident icon for every model; the parameter is not read.
     */
    private static int getIconResourceId(final EventMatchHistoryModel.Row model) {
        return R.drawable.fcl_incident_icon_tennis;
    }

    /**
     * Same holder pattern as fillRowView, but with the current-game layout and
     * RowCurrentViewHolder, and it delegates to fillRowCurrent.
     */
    public static View fillRowCurrentView(
            LayoutInflater inflater,
            View convertView,
            ViewGroup parent,
            final EventMatchHistoryModel.Row model
    ) {
        EventMatchHistoryViewFiller.RowCurrentViewHolder holder;
        if(convertView != null && convertView.getTag() instanceof EventMatchHistoryViewFiller.RowCurrentViewHolder) {
            holder = (EventMatchHistoryViewFiller.RowCurrentViewHolder) convertView.getTag();
        } else {
            holder = new EventMatchHistoryViewFiller.RowCurrentViewHolder();
            convertView = inflater.inflate(R.layout.fragment_event_detail_tab_match_history_row_layout_current, parent, false);
            holder.homeService = convertView.findViewById(R.id.imageView_homeService);
            holder.awayService = convertView.findViewById(R.id.imageView_awayService);
            holder.currentText = convertView.findViewById(R.id.textView_current);
            // The fifteens view uses the same id as in the ordinary row layout, so both layouts
            // feed fillFifteens the same way.
            holder.fifteens = convertView.findViewById(R.id.fragment_event_detail_tab_match_history_row_textView_fifteen);

            convertView.setTag(holder);
        }

        holder.iconResource = getIconResourceId(model);
        holder.sport = Sports.getById(model.getEventModel().sportId);

        EventMatchHistoryRowViewFiller.fillRowCurrent(holder, model);

        return convertView;
    }



}
