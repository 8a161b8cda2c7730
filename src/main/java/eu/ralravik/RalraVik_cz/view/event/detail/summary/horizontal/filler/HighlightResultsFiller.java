/*
 * Sets text styles on both sides' game and current result views according to the event stage. The
 * views are found by resource names built from each result type's ident, so a layout without them
 * yields null and is skipped. While the stage is live, the game views get the live game style, or
 * the current views get the live current style if the game views are absent. Otherwise, a finished
 * event gives the current views the plain current style.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class HighlightResultsFiller implements ViewHolderFiller<View, EventModel> {

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        Resources res = context.getResources();

        // Any non-null winner counts as finished; when the stage is not live and there is no
        // winner, no style changes.
        boolean isFinished = model.winner != null;

        // Ids are resolved by name at run time, so the same code works for every layout that names
        // its views this way.
        final TextView homeGame = (TextView) holder.findViewById(res.getIdentifier("fragment_event_detail_tab_summary_horizontal_results_home_"+ EventResultType.GAME.getIdent(), "id", context.getPackageName()));
        final TextView awayGame = (TextView) holder.findViewById(res.getIdentifier("fragment_event_detail_tab_summary_horizontal_results_away_"+ EventResultType.GAME.getIdent(), "id", context.getPackageName()));
        final TextView homeCurrent = (TextView) holder.findViewById(res.getIdentifier("fragment_event_detail_tab_summary_horizontal_results_home_"+ EventResultType.CURRENT.getIdent(), "id", context.getPackageName()));
        final TextView awayCurrent = (TextView) holder.findViewById(res.getIdentifier("fragment_event_detail_tab_summary_horizontal_results_away_"+ EventResultType.CURRENT.getIdent(), "id", context.getPackageName()));

        if (model.stageType == EventStageType.live.getId()) {
            // game & current
            if (homeGame != null && awayGame != null) {
                homeGame.setTextAppearance(context, R.style.summaryResultTextGameLive);
                awayGame.setTextAppearance(context, R.style.summaryResultTextGameLive);
            } else if (homeCurrent != null && awayCurrent != null){
                homeCurrent.setTextAppearance(context, R.style.summaryCurrentResultTextLive);
                awayCurrent.setTextAppearance(context, R.style.summaryCurrentResultTextLive);
            }
        } else {
            // final
            if (isFinished) {
                // Only the current views are set here; the game views keep whatever style an
                // earlier live fill gave them.
                if (homeCurrent != null && awayCurrent != null) {
                    homeCurrent.setTextAppearance(context, R.style.summaryCurrentResultText);
                    awayCurrent.setTextAppearance(context, R.style.summaryCurrentResultText);
                }
            }
        }

    }
}
