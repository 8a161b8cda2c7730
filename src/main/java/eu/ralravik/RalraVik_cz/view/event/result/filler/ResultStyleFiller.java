/*
 * Picks the text appearance and visibility of an event's score views from its sport and state.
 * When the sport's layout helper reports a merged score cell, the home score view gets a
 * one-result style. On duel holders, the home, away and separator views are then hidden and the
 * home text is copied into a single result box. Otherwise the split views are shown again and a
 * style is chosen by holder kind and live or finished state, then applied to each present score
 * view. An optional per-sport text size then overrides that style on duel holders.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListDuelViewHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public final class ResultStyleFiller implements ViewHolderFiller<EventViewFiller.EventViewHolder, EventModel> {

    @Override
    public void fillHolder(Context context, EventViewFiller.EventViewHolder holder, EventModel object) {
        int resultStyle;

        Sport sport = Sports.getById(object.sportId);

        // A sport the lookup cannot find (null) always takes the split-score branch below.
        if (sport != null && sport.getLayoutHelper().hasMergedScoreCell(object)) {
            DependencyResolver dr = object.league.getDependencyResolver();
            // When isNoDuelSport is true the plain one-result style is used, otherwise the golf
            // variant.
            boolean smallResultTextSize = dr.isNoDuelSport();
            if(smallResultTextSize) {
                holder.homeResultCurrent.setTextAppearance(context, R.style.event_list_one_result_current);
            } else {
                holder.homeResultCurrent.setTextAppearance(context, R.style.event_list_one_result_current_golf);
            }
            if (DuelViewHolder.class.isInstance(holder)) {
                holder.homeResultCurrent.setVisibility(View.INVISIBLE);
                holder.awayResultCurrent.setVisibility(View.INVISIBLE);
                holder.scoreSeparator.setVisibility(View.INVISIBLE);
                holder.resultBox.setVisibility(View.VISIBLE);
                // The box shows whatever text the home view holds at this moment, so the score
                // text has to be set before this filler runs.
                holder.resultBox.setText(holder.homeResultCurrent.getText().toString());
                // The golf final-result style is applied only when both checks are false;
                // otherwise the box keeps its current appearance.
                if(!smallResultTextSize && dr.hasSmallTextScoreCell() == false) {
                    holder.resultBox.setTextAppearance(context, R.style.event_detail_golf_final_result);
                }
            }
        } else {
            // Restores the split views, because an earlier fill of the same holder may have hidden
            // them in favour of the result box.
            if (DuelViewHolder.class.isInstance(holder)) {
                holder.homeResultCurrent.setVisibility(View.VISIBLE);
                holder.awayResultCurrent.setVisibility(View.VISIBLE);
                holder.scoreSeparator.setVisibility(View.VISIBLE);
                holder.resultBox.setVisibility(View.GONE);
            }
            // List holders have separate live and finished styles, while detail holders only
            // distinguish live; live is checked first, so it wins over finished.
            if (holder instanceof EventListDuelViewHolder) {
                resultStyle = R.style.event_list_eventScore;

                if (object.isLive()) {
                    resultStyle = R.style.event_list_eventScoreLive;
                } else if (object.isFinished()) {
                    resultStyle = R.style.event_list_eventScoreFinished;
                }
            } else {
                resultStyle = R.style.eventDetailScore;

                if (object.isLive()) {
                    resultStyle = R.style.eventDetailScoreLive;
                }
            }
            // Zero means no size override; it stays zero when the sport is null or the helper
            // returns zero or less.
            int scoreResultTextSize = 0;

            // Each view is null-checked because not every holder kind has all three score views.
            if (holder.scoreSeparator != null) {
                holder.scoreSeparator.setTextAppearance(context, resultStyle);
            }
            if (holder.homeResultCurrent != null) {
                holder.homeResultCurrent.setTextAppearance(context, resultStyle);
            }
            if (holder.awayResultCurrent != null) {
                holder.awayResultCurrent.setTextAppearance(context, resultStyle);
            }
            if (sport != null) {
                scoreResultTextSize = sport.getLayoutHelper().getScoreResultTextSize();
            }
            // Runs after setTextAppearance so the per-sport size replaces the style's size; e.g. a
            // value of 30 sets both scores to 30sp, and only on duel holders.
            if (scoreResultTextSize > 0) {
                if (DuelViewHolder.class.isInstance(holder)) {
                    holder.homeResultCurrent.setTextSize(TypedValue.COMPLEX_UNIT_SP, scoreResultTextSize);
                    holder.awayResultCurrent.setTextSize(TypedValue.COMPLEX_UNIT_SP, scoreResultTextSize);
                }
            }
        }
    }
}
