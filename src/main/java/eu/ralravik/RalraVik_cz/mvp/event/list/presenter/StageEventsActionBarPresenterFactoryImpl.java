/*
 * Builds the action bar presenter for the event list of one race stage, titled with the stage's
 * league and dated from its timing. make(entity) looks up the stage by id in the loaded data, and
 * if that fails falls back to the single league present. Either path also takes the sport from the
 * matched league. Every path ends in makePresenter, which builds the model from the chosen sport,
 * league name and calendar text.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.presenter;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.event.list.model.MatchesActionbarBarModelImpl;
import eu.ralravik.javalib.mvp.event.list.presenter.MatchesActionBarPresenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.league.stage.model.ActionBarTitleResolver;
import eu.ralravik.javalib.utils.time.DayResolver;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeUtils;

import java.util.HashMap;

public final class StageEventsActionBarPresenterFactoryImpl implements ActionBarPresenterFactory<Bundle, EventListEntity> {

    private final String stageId;
    private final int day;
    private final ActionBarFiller actionBarFiller;
    private final int sportId;
    private final ActionBarTitleResolver actionBarTitleResolver;

    public StageEventsActionBarPresenterFactoryImpl(
            String stageId,
            int day,
            ActionBarFiller actionBarFiller,
            int sportId) {
        this.stageId = stageId;
        this.day = day;
        this.actionBarFiller = actionBarFiller;
        this.sportId = sportId;
        // The title resolver is picked once from the dependency config of the constructor's sport,
        // even when a later make switches to a league with a different sport.
        actionBarTitleResolver = Dependency.getForConfig(DependencyConfig.forSport(Sports.getById(sportId)))
                .getActionBarTitleResolver();
    }

    @Override
    public Presenter<Bundle> make() {
        // With no data yet, the title and calendar are empty and the constructor's sport is used.
        return makePresenter("", sportId, "");
    }

    @Override
    public Presenter<Bundle> make(EventListEntity entity) {
        String leagueName = null;
        String calendar = "";
        // Starts as the constructor's sport and is replaced by the sport of whichever league is
        // matched below.
        int currentSportId = sportId;
        if (stageId != null) {
            // try to fill league name in actionbar
            final LeagueEntity stageById = entity.getLeagueByTournamentStageId(stageId);
            if (stageById != null) {
                currentSportId = stageById.getSport().getId();
                calendar = Common.getActionBarCalendarByTimestamp(
                        TimeUtils.getMillisFromSeconds(stageById.getRaceStageInfo().startTime()));
                leagueName = actionBarTitleResolver.getEventListTitle(
                        stageById.getShortName(),
                        stageById.getCountryName()
                );
            } else {
                // otherwise use the league only when exactly one is present
                final HashMap<String, LeagueEntity> stages = new HashMap<String, LeagueEntity>();
                entity.getLeagues(stages);
                // With zero or several leagues none can be singled out, so the title stays null
                // and the calendar empty.
                if (stages.size() == 1) {
                    // The map holds exactly one value here, so the first array element is that
                    // league.
                    final LeagueEntity stage = (LeagueEntity) stages.values().toArray()[0];
                    currentSportId = stage.getSport().getId();

                    RaceStageInfo raceStageInfo = stage.getModel().raceStageInfo;

                    int dateDiff = DayResolver.getDay(ServerTime.getInstance(), raceStageInfo.startTime(), raceStageInfo.endTime());
                    // Shifts the current server time by dateDiff whole days of 86,400,000 ms each;
                    // for dateDiff 2 that adds 172,800,000 ms. The L suffix makes the product
                    // long, so it cannot overflow int.
                    calendar = Common.getActionBarCalendarByTimestamp(ServerTime.getInstance().getCurrentTimeUTCMillis() + dateDiff * 86400000L);

                    leagueName = actionBarTitleResolver.getEventListTitle(
                            stage.getShortName(),
                            stage.getCountryName()
                    );
                }
            }
        }

        return makePresenter(leagueName, currentSportId, calendar);
    }

    /**
     * This sportId parameter shadows the field, so the sport may be the matched league's rather
     * than the constructor's.
     */
    private Presenter<Bundle> makePresenter(String leagueName, int sportId, String calendar){
        final Sport sport = Sports.getById(sportId);
        final MatchesActionbarBarModelImpl model = new MatchesActionbarBarModelImpl(
                sport,
                R.drawable.ic_ab_back,
                leagueName,
                calendar,
                sport.getTrans(21),
                false
        );

        return new MatchesActionBarPresenter<Bundle>(model, actionBarFiller);

    }
}
