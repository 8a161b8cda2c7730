/*
 * Gives the sort-key values of an ordinary event, read live from its EventModel, league and sport,
 * plus the globally selected sort mode. getKeyMembers collects them into one reused seven-slot
 * array in a fixed order. Because nothing is cached except that array, a key built after the model
 * or the selected sort changes reflects the new values.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.sort.SportIdFormatter;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParams;
import eu.ralravik.javalib.data.event.sort.EventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.SortBy;

public class EventSortKeyParamsImpl implements EventSortKeyParams {

    private final EventModel model;
    private final SortParams paramsSort;
    private final SportIdFormatter sportIdFormatter;

    /**
     * Reused on every getKeyMembers call, so a caller that keeps the returned array will see it
     * overwritten on the next call.
     */
    private final Object[] hashes = new Object[7];

    public EventSortKeyParamsImpl(EventModel model, SortParams paramsSort,
                                  SportIdFormatter sportIdFormatter) {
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
        return model.startTime;
    }

    @Override
    public String getEventSort() {
        return model.sort;
    }

    @Override
    public SortBy getSortBy() {
        // Reads the app-wide selection and not a per-event value, so changing the sort setting
        // changes the key of every event.
        return SortByTypes.getSelected().getSortBy();
    }

    @Override
    public int getSportId() {
        // The sport id passes through SportIdFormatter rather than being read raw from the model.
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

    @Override
    public String getLeagueCategorySort() {
        // Asks the sport's league-category provider for a sort string, giving it the top-league
        // flag and the league's tournament category id.
        return model.sport.getLeagueCategory().getProvider().getSort(isTopLeague(), model.league.getModel().tournamentCategoryId);
    }
}
