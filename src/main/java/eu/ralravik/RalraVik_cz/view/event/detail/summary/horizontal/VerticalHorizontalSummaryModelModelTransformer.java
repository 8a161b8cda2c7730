/*
 * Builds a HorizontalSummaryModel from a Vertical's event model. Each team gets its raw name and a
 * one-element result array holding its score, and the winner is the same TeamModelImpl object as
 * home or away. One ServiceModelImpl is kept and reused for every transform, so each returned
 * model shares it with later calls until recycle is run.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import eu.ralravik.RalraVik_cz.data.event.summary.Vertical;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.HorizontalSummaryModelImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail.TeamModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.ServiceModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class VerticalHorizontalSummaryModelModelTransformer implements ModelTransformer<Vertical, HorizontalSummaryModel> {

    private ServiceModelImpl serviceModel = new ServiceModelImpl();

    @Override
    public HorizontalSummaryModel transform(Vertical origin) {
        EventScore eventScore = origin.eventModel.eventScore;
        ResultsModelImpl homeResults = new ResultsModelImpl(new String[]{eventScore.getHomeScore()});
        TeamModelImpl home = new TeamModelImpl(origin.eventModel.homeNameRaw, homeResults);
        ResultsModelImpl awayResults = new ResultsModelImpl(new String[]{eventScore.getAwayScore()});
        TeamModelImpl away = new TeamModelImpl(origin.eventModel.awayNameRaw, awayResults);
        // The winner stays null for any value other than HOME or AWAY, including null, so neither
        // name is styled as winner. It must be the same instance as home or away, because the
        // filler compares by reference.
        TeamModelImpl winner = null;
        if (origin.eventModel.winner == ParticipantType.HOME) {
            winner = home;
        } else if (origin.eventModel.winner == ParticipantType.AWAY) {
            winner = away;
        }
        // Rebinds the single shared service model, so a model returned by an earlier call now
        // reads this event as well.
        serviceModel.setEventModel(origin.eventModel);
        return new HorizontalSummaryModelImpl(
                home,
                away,
                winner,
                serviceModel,
                origin.summaryInfoModel
        );
    }

    @Override
    public void recycle() {
        serviceModel.recycle();
    }
}
