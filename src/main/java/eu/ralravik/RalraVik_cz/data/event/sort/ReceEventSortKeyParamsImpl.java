/*
 * Gives the sort-key values of a race event. It differs from the ordinary event params in two
 * values: start time comes from the league's race stage info, and the event sort is the race
 * result position padded to four characters followed by the home name. getKeyMembers fills one
 * reused seven-slot array in the same order as EventSortKeyParamsImpl.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;
import eu.ralravik.RalraVik_cz.data.sort.SportIdFormatter;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParams;
import eu.ralravik.javalib.data.event.sort.EventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.SortBy;
import eu.ralravik.javalib.utils.StringUtils;

public class ReceEventSortKeyParamsImpl implements EventSortKeyParams {

    private final EventModel model;
    private final SportIdFormatter sportIdFormatter;
    private final SortParams paramsSort;

    /**
     * Same seven-slot layout as EventSortKeyParamsImpl, and it is overwritten and returned on each
     * getKeyMembers call.
     */
    private final Object[] hashes = new Object[7];

    public ReceEventSortKeyParamsImpl(EventModel model, SortParams paramsSort, SportIdFormatter sportIdFormatter) {
        this.model = model;
        this.paramsSort = paramsSort;
        this.sportIdFormatter = sportIdFormatter;
    }

    @Override
    public boolean isTopLeague() {
        return model.league.isTopLeague();
    }

    @Override
    public String getLeagueSort() {
        return model.league.getModel().sort;
    }

    @Override
    public int getSportOrder() {
        return model.league.getSortKeyParams().getSportOrder();
    }

    @Override
    public int getStartTime() {
        // All events in a race league share the stage's start time; when the league has no race
        // stage info, the start time falls back to 0.
        RaceStageInfo info = model.league.getRaceStageInfo();
        return info == null ? 0 : info.startTime();
    }

    @Override
    public String getEventSort() {
        // Left-padding with zeros makes positions compare correctly as text: 7 becomes "0007" and
        // sorts before "0012", while unpadded "7" would sort after "12". Events with no race
        // results get "9999", so they fall after any ranked entry; the home name breaks ties
        // between equal positions.
        return StringUtils.padLeft(model.raceResults==null?"9999":model.raceResults.getSort()+"", 4, "0") + model.homeName;
    }

    @Override
    public SortBy getSortBy() {
        return SortByTypes.getSelected().getSortBy();
    }

    @Override
    public int getSportId() {
        return sportIdFormatter.formatIdForSport(model.sport);
    }

    @Override
    public Object[] getKeyMembers() {
        hashes[0] = isTopLeague();
        hashes[1] = getSortBy();
        hashes[2] = getLeagueSort();
        hashes[3] = getStartTime();
        hashes[4] = getEventSort();
        hashes[5] = getSportOrder();
        hashes[6] = getLeagueCategorySort();
        return hashes;
    }

    @Override
    public boolean isIgnorePopular() {
        return paramsSort.isIgnorePopular();
    }

    /**
     * The league category sort comes from the sport's provider, using the top-league flag and the
     * tournament category id.
     */
    @Override
    public String getLeagueCategorySort() {
        return model.sport.getLeagueCategory().getProvider().getSort(isTopLeague(), model.league.getModel().tournamentCategoryId);
    }
}
