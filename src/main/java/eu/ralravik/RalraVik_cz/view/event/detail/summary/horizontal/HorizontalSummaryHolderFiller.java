/*
 * Fills a HorizontalSummaryHolder from a HorizontalSummaryModel by handing each part to a
 * sub-filler given at construction. The one team filler runs for home and then for away, and the
 * service and summary-info fillers run after that. Between those steps it styles the two name
 * views so that only the winning team's name gets the winner appearance.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceModel;
import eu.ralravik.RalraVik_cz.view.event.summary.SummaryInfoHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;

public class HorizontalSummaryHolderFiller implements ViewHolderFiller<HorizontalSummaryHolder, HorizontalSummaryModel> {

    /**
     * One filler serves both teams, so each fill calls it twice on different holders and models.
     */
    private final ViewHolderFiller<TeamHolder, TeamModel> teamHolderFiller;
    private final ViewHolderFiller<ServiceHolder, ServiceModel> serviceFiller;
    private final ViewHolderFiller<SummaryInfoHolder, SummaryInfoModel> summaryInfoFiller;

    public HorizontalSummaryHolderFiller(ViewHolderFiller<TeamHolder, TeamModel> teamHolderFiller, ViewHolderFiller<ServiceHolder, ServiceModel> serviceFiller, ViewHolderFiller<SummaryInfoHolder, SummaryInfoModel> summaryInfoFiller) {
        this.teamHolderFiller = teamHolderFiller;
        this.serviceFiller = serviceFiller;
        this.summaryInfoFiller = summaryInfoFiller;
    }

    @Override
    public void fillHolder(Context context, HorizontalSummaryHolder holder, HorizontalSummaryModel model) {
        // fill team holders
        teamHolderFiller.fillHolder(context, holder.homeHolder, model.getHomeTeam());
        teamHolderFiller.fillHolder(context, holder.awayHolder, model.getAwayTeam());

        // set winner appearance
        TeamModel winner = model.getWinner();
        // The winner is matched by reference, not by equals, so it must be the very object
        // returned by getHomeTeam or getAwayTeam. A null winner, or any other object, falls to the
        // last branch, which gives both names the plain style.
        if (winner == model.getHomeTeam()) {
            // Both names are styled in every branch, so a reused holder never keeps a winner style
            // from an earlier event.
            holder.homeHolder.name.setTextAppearance(context, R.style.summaryParticipantTextWinner);
            holder.awayHolder.name.setTextAppearance(context, R.style.summaryParticipantText);
        } else if (winner == model.getAwayTeam()) {
            holder.awayHolder.name.setTextAppearance(context, R.style.summaryParticipantTextWinner);
            holder.homeHolder.name.setTextAppearance(context, R.style.summaryParticipantText);
        } else {
            holder.homeHolder.name.setTextAppearance(context, R.style.summaryParticipantText);
            holder.awayHolder.name.setTextAppearance(context, R.style.summaryParticipantText);
        }

        // fill rest of stuff
        serviceFiller.fillHolder(context, holder.serviceHolder, model.getServiceModel());
        summaryInfoFiller.fillHolder(context, holder.summaryInfoHolder, model.getSummaryInfoModel());
    }
}
