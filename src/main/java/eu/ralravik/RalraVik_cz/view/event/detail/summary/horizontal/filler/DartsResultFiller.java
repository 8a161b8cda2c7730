/*
 * Writes the darts part of the summary. For each side it reads the current value from the event's
 * stats under a fixed key and writes it to that side's current view. The part and game results are
 * delegated to a DartsScoreFiller through one DartsScorePartHolder. That holder is injected and
 * reused on every call: each fill binds it to this view's four result views, fills it, and then
 * recycles it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.DartsScoreFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.part.DartsScorePartHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class DartsResultFiller implements ViewHolderFiller<View, EventModel> {

    /**
     * Stat key used for both sides' current value.
     */
    private static final int CURSOR = 62;

    private final DartsScoreFiller dartsScoreFiller;
    private final DartsScorePartHolder dartsScorePartHolder;

    public DartsResultFiller(DartsScoreFiller dartsScoreFiller, DartsScorePartHolder dartsScorePartHolder) {
        this.dartsScoreFiller = dartsScoreFiller;
        this.dartsScorePartHolder = dartsScorePartHolder;
    }

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {

        TextView homeCursorView = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_CURRENT);
        TextView awayCursorView = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_CURRENT);
        // Values are keyed by each side's event participant id and written unchanged, so the view
        // shows exactly what getValue returns.
        String homeCursor = model.statsResults.getValue(model.homeEventParticipantId, CURSOR);
        String awayCursor = model.statsResults.getValue(model.awayEventParticipantId, CURSOR);
        setText(homeCursorView, homeCursor);
        setText(awayCursorView, awayCursor);

        TextView homePartsView = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_PART_1);
        TextView awayPartsView = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_PART_1);
        TextView homeGamesView = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_home_GAME);
        TextView awayGamesView = (TextView) holder.findViewById(R.id.fragment_event_detail_tab_summary_horizontal_results_away_GAME);

        // The views go in as found and may be null if the layout lacks them. Binding must come
        // before fillHolder and recycle after it, because the same holder instance serves the next
        // call.
        dartsScorePartHolder.setViews(homePartsView, awayPartsView, homeGamesView, awayGamesView);
        dartsScoreFiller.fillHolder(context, dartsScorePartHolder, model);
        dartsScorePartHolder.recycle();


    }

    /**
     * A view absent from the layout is skipped instead of throwing.
     */
    private void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }
}
