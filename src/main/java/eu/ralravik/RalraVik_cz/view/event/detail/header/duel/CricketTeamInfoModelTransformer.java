/*
 * Turns an event's home and away run rates into team info strings, returning one reused
 * TeamInfoModelImpl that recycle clears.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.javalib.data.ModelTransformer;

public class CricketTeamInfoModelTransformer implements ModelTransformer<EventModel, TeamInfoModel> {

    /**
     * Every transform returns this same instance, so a result is valid only until the next
     * transform or recycle.
     */
    private TeamInfoModelImpl teamInfo;

    public CricketTeamInfoModelTransformer() {
        teamInfo = new TeamInfoModelImpl();
    }

    @Override
    public TeamInfoModel transform(EventModel model) {
        teamInfo.setHomeInfo(formatRunRate(model.homeRunRate));
        teamInfo.setAwayInfo(formatRunRate(model.awayRunRate));
        return teamInfo;
    }

    private String formatRunRate(String runRate) {
        // A null rate stays null; "4.5" becomes "RR 4.5".
        return runRate == null ? null : String.format("RR %s", runRate);
    }

    @Override
    public void recycle() {
        teamInfo.recycle();
    }
}
