/*
 * Declares what a sport offers beyond the getters it shares with SportTypeParams: duel and no-duel
 * parameter sets, parent and child sports, translations, stage names, the main bookmaker, the
 * LayoutHelper and the stage time config. It also extends ActionBarFiller.Sport, so a sport can be
 * handed directly to the action bar code.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.StageTimeConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

import java.util.Set;

public interface Sport extends SportAndSportTypeParamsIntersection, ActionBarFiller.Sport {
    int UNKNOWN_SPORT_ID = -1;

    SportTypeParams getParams();

    SportTypeParams getNoDuelParams();

    Set<SportType> getChildrenSportTypes();

    Set<Sport> getChildrenSports();

    Sport getParentSport();

    String getTrans(int key);

    String getEventStageName(EventStage stage);

    String getEventStageNameForEventList(EventStage stage);

    Bookmaker getMainBookmaker();

    LayoutHelper getLayoutHelper();

    boolean isParentSport();

    boolean isPlayerPageEnabled();

    StageTimeConfig getStageTime(boolean fullTime);

    boolean hasSingleRowScore();

    boolean isEventSummaryUpdatedFromEventList();

}
