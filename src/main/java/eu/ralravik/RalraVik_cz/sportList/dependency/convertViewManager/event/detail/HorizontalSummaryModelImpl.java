/*
 * Immutable value object holding what a horizontal event summary needs: the home and away teams,
 * the winner, the service model and the summary info. Each getter returns its field as stored.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.HorizontalSummaryModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.TeamModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceModel;
import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;

public class HorizontalSummaryModelImpl implements HorizontalSummaryModel{

    private final TeamModel homeTeam;
    private final TeamModel awayTeam;
    private final ServiceModel serviceModel;
    /**
     * A TeamModel like the two sides; the constructor does not check that it matches either of
     * them.
     */
    private final TeamModel winner;
    private final SummaryInfoModel summaryInfoModel;

    /**
     * The argument order puts winner before serviceModel, unlike the field order, and no argument
     * is checked for null.
     */
    public HorizontalSummaryModelImpl(TeamModel homeTeam, TeamModel awayTeam, TeamModel winner, ServiceModel serviceModel, SummaryInfoModel summaryInfoModel) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.serviceModel = serviceModel;
        this.winner = winner;
        this.summaryInfoModel = summaryInfoModel;
    }

    @Override
    public TeamModel getHomeTeam() {
        return homeTeam;
    }

    @Override
    public TeamModel getAwayTeam() {
        return awayTeam;
    }

    @Override
    public ServiceModel getServiceModel() {
        return serviceModel;
    }

    @Override
    public TeamModel getWinner() {
        return winner;
    }

    @Override
    public SummaryInfoModel getSummaryInfoModel() {
        return summaryInfoModel;
    }
}
