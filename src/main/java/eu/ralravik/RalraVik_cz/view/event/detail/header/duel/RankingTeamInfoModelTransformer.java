/*
 * Copies the home and away ranking strings of an EventModel into one reused TeamInfoModelImpl and
 * returns it, so every call hands back the same object; recycle nulls both strings.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;

public class RankingTeamInfoModelTransformer implements ModelTransformer<EventModel, TeamInfoModel> {

    private TeamInfoModelImpl teamInfo = new TeamInfoModelImpl();

    @Override
    public TeamInfoModel transform(EventModel model) {
        teamInfo.setHomeInfo(model.homeRanking);
        teamInfo.setAwayInfo(model.awayRanking);
        return teamInfo;
    }

    @Override
    public void recycle() {
        teamInfo.recycle();
    }
}
