/*
 * Shows a golf round as a two-part scorecard, with the first nine holes in part 1 and the later
 * holes in part 2. Each part has a par row, a home results row and an away results row. initView
 * first chooses how the away rows look from the league type, then fillResults walks the holes and
 * writes par values, hole numbers and per-hole scores. Each score cell is coloured by its result
 * type. Cells are found by resource name and cached per parent container in viewById, so each name
 * is resolved only once per container. initLayoutVars must run before fillResults can use the
 * container fields, and initView enforces that through layoutInitialized.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.event.summary.GolfResultTypes;
import eu.ralravik.RalraVik_cz.data.event.summary.GolfRound;

import java.util.HashMap;

public class EventDetailGolfSummaryView extends AbstractEventDetailSummaryView {

    /**
     * Guards initLayoutVars so the part and container lookups happen only on the first initView
     * call and are reused on later refreshes.
     */
    protected boolean layoutInitialized = false;

    protected View layoutPart1;
    protected View layoutPart2;

    protected View layoutPart1HomeResultsContainer;
    protected View layoutPart1AwayResultsContainer;
    protected View layoutPart2HomeResultsContainer;
    protected View layoutPart2AwayResultsContainer;

    /**
     * Cache keyed first by the container searched, then by id name. A null lookup result is stored
     * too, so a missing cell is not searched for again.
     */
    protected HashMap<View, HashMap<String, View>> viewById = new HashMap<View, HashMap<String, View>>();

    public EventDetailGolfSummaryView(Context context) {
        super(context);
    }

    public EventDetailGolfSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventDetailGolfSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EventDetailGolfSummaryView(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    /**
     * Both parts use the same child ids, so each results container is searched inside its own
     * part. A search from the root could not tell the two apart.
     */
    protected void initLayoutVars() {
        layoutPart1 = findViewById(R.id.layout_part_1);
        layoutPart2 = findViewById(R.id.layout_part_2);

        layoutPart1HomeResultsContainer = layoutPart1.findViewById(R.id.home_results_container);
        layoutPart1AwayResultsContainer = layoutPart1.findViewById(R.id.away_results_container);
        layoutPart2HomeResultsContainer = layoutPart2.findViewById(R.id.home_results_container);
        layoutPart2AwayResultsContainer = layoutPart2.findViewById(R.id.away_results_container);
    }

    @Override
    protected void initView() {
        super.initView();

        // The model must be a GolfRound here; any other model type fails this cast with a
        // ClassCastException.
        GolfRound model = (GolfRound) this.model;

        if (!layoutInitialized) {
            initLayoutVars();
            layoutInitialized = true;
        }

        // Three layouts: a duel names home and away in both parts, a non-Stableford individual
        // round hides the away rows, and Stableford labels the away rows with the translated
        // status text.
        if (model.eventModel.league.isDuel()) {
            // Visibility is set explicitly because an earlier call may have taken the non-duel
            // branch and set these rows to GONE.
            layoutPart1AwayResultsContainer.setVisibility(View.VISIBLE);
            ((TextView) layoutPart1HomeResultsContainer.findViewById(R.id.participant_name)).setText(model.eventModel.homeName);
            ((TextView) layoutPart1AwayResultsContainer.findViewById(R.id.participant_name)).setText(model.eventModel.awayName);
            layoutPart2AwayResultsContainer.setVisibility(View.VISIBLE);
            ((TextView) layoutPart2HomeResultsContainer.findViewById(R.id.participant_name)).setText(model.eventModel.homeName);
            ((TextView) layoutPart2AwayResultsContainer.findViewById(R.id.participant_name)).setText(model.eventModel.awayName);
            layoutPart1AwayResultsContainer.setBackgroundResource(R.color.transparent);
        } else if (!model.eventModel.league.isGolfStableford()) {
            layoutPart1AwayResultsContainer.setVisibility(View.GONE);
            layoutPart2AwayResultsContainer.setVisibility(View.GONE);
            layoutPart1HomeResultsContainer.setBackgroundResource(R.color.transparent);
        } else {
            layoutPart1AwayResultsContainer.setBackgroundResource(R.color.transparent);
            ((TextView) layoutPart1AwayResultsContainer.findViewById(R.id.participant_name)).setText(Translate.get("TRANS_GOLF_STATUS"));
            ((TextView) layoutPart2AwayResultsContainer.findViewById(R.id.participant_name)).setText(Translate.get("TRANS_GOLF_STATUS"));
        }

        // The away maps may be null, for example in a non-duel round; fillResults and
        // fillParticipantResult check for that before writing away cells.
        fillResults(model.parByHole, model.scoreByHoleHome, model.resultTypeByHoleHome, model.scoreByHoleAway, model.resultTypeByHoleAway);
    }

    /**
     * Turns an id name into a resource id with getIdentifier in the app package and searches only
     * under parentView. The result, which may be null, is cached for that parent and name pair.
     */
    protected View getViewById(final View parentView, final String idName) {
        if (!viewById.containsKey(parentView)) {
            viewById.put(parentView, new HashMap<String, View>());
        }
        if (!viewById.get(parentView).containsKey(idName)) {
            int resId = resources.getIdentifier(idName, "id", context.getPackageName());
            viewById.get(parentView).put(idName, parentView.findViewById(resId));
        }
        return viewById.get(parentView).get(idName);
    }

    protected void fillResults(HashMap<Integer, Integer> parByHole, HashMap<Integer, String> scoreByHoleHome, HashMap<Integer, GolfResultTypes> resultTypeByHoleHome, HashMap<Integer, String> scoreByHoleAway, HashMap<Integer, GolfResultTypes> resultTypeByHoleAway) {
        // part 1
        View part = layoutPart1;
        View homePart = layoutPart1HomeResultsContainer;
        View awayPart = layoutPart1AwayResultsContainer;
        // Runs i from 1 through 19. From 10 on, the cell suffix restarts as i - 9, so hole 12
        // writes the cells with suffix 3 in part 2.
        for (int i = 1; i < 20; i++) {
            int idx = i;
            if (i >= 10) {
                idx = i - 9;
            }

            TextView parView = (TextView) getViewById(part, "fragment_event_detail_tab_summary_horizontal_results_PAR_" + idx);
            TextView headerView = (TextView) getViewById(part, "header_text_" + idx);
            // Par is written only when the map has an entry for the hole; otherwise the cell keeps
            // whatever text it already had.
            if (parView != null && parByHole.containsKey(i)) {
                parView.setText("" + parByHole.get(i));
            }

            // Null checks let holes with no matching cell in the layout be skipped without error.
            TextView scoreHomeView = (TextView) getViewById(homePart, "fragment_event_detail_tab_summary_horizontal_results_SCORE_" + idx);
            if (scoreHomeView != null) {
                fillParticipantResult(context, scoreByHoleHome, resultTypeByHoleHome, scoreHomeView, i);
            }

            TextView scoreAwayView = (TextView) getViewById(awayPart, "fragment_event_detail_tab_summary_horizontal_results_SCORE_" + idx);
            // When there are no away scores, the away cells are left exactly as they were.
            if (scoreByHoleAway != null && scoreAwayView != null) {
                fillParticipantResult(context, scoreByHoleAway, resultTypeByHoleAway, scoreAwayView, i);
            }

            // The header shows the real hole number rather than the suffix, so part 2 headers read
            // 10, 11 and so on.
            if (headerView != null) headerView.setText("" + i);

            // The switch happens after hole 9 has been written, so the next pass, i = 10, already
            // uses the part 2 containers.
            if (i == 9) { // part 2
                part = layoutPart2;
                homePart = layoutPart2HomeResultsContainer;
                awayPart = layoutPart2AwayResultsContainer;
            }

        }
    }

    /**
     * Has three outcomes. A score with a result type gets that type's background and text colours
     * and returns early. A score without a type falls through to white and near-black. A missing
     * score empties the text and also gets the defaults, which clears colours left by an earlier
     * fill.
     */
    private static void fillParticipantResult(Context context, HashMap<Integer, String> scoreByHole, HashMap<Integer, GolfResultTypes> resultTypes, TextView scoreView, int i) {
        if (scoreByHole != null && scoreByHole.containsKey(i)) {
            scoreView.setText("" + scoreByHole.get(i));

            if (resultTypes != null && resultTypes.containsKey(i)) {
                setResultColor(ContextCompat.getColor(context, resultTypes.get(i).getColor()), scoreView);
                scoreView.setTextColor(ContextCompat.getColor(context, resultTypes.get(i).getTextColor()));
                return;
            }
        } else {
            scoreView.setText("");
        }

        setResultColor(ContextCompat.getColor(context, R.color.white), scoreView);
        scoreView.setTextColor(ContextCompat.getColor(context, R.color.fcl_black_like));
    }

    /**
     * mutate() keeps the colour change from reaching other views that share the same drawable
     * state. The background must be a LayerDrawable whose result_golf_background layer is a
     * GradientDrawable, or the casts fail.
     */
    private static void setResultColor(int color, View resultView) {
        LayerDrawable background = (LayerDrawable) resultView.getBackground().mutate();
        GradientDrawable result = (GradientDrawable) background.findDrawableByLayerId(R.id.result_golf_background);
        result.setColor(color);
        resultView.setBackgroundDrawable(background);
    }
}
