/*
 * Supplies the two teams, an optional winner, and the service and summary-info data that the
 * horizontal summary filler reads.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceModel;
import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;

public interface HorizontalSummaryModel {
    TeamModel getHomeTeam();
    TeamModel getAwayTeam();
    /**
     * Compared by reference with the home and away teams; null means no name is styled as winner.
     */
    TeamModel getWinner();
    ServiceModel getServiceModel();
    SummaryInfoModel getSummaryInfoModel();
}
