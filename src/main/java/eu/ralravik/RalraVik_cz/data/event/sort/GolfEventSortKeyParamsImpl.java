/*
 * Gives the sort-key values of a golf event, reading participant rank, hole info, scheduling state
 * and the presence of a fifth-part result from the EventModel, plus league values and the globally
 * selected sort mode. getKeyMembers writes them into one reused eleven-slot array, with the
 * golf-specific fields placed ahead of the shared league fields. Unlike the other params classes,
 * the sport id is taken raw from the model rather than formatted.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortParams;
import eu.ralravik.javalib.data.event.sort.GolfEventSortKeyParams;
import eu.ralravik.javalib.data.event.sort.SortBy;

public class GolfEventSortKeyParamsImpl implements GolfEventSortKeyParams {

    private final EventModel model;
    private final SortParams paramsSort;

    /**
     * One slot for each getKeyMembers entry; the same array is overwritten and returned on every
     * call.
     */
    private final Object[] hashes = new Object[11];

    public GolfEventSortKeyParamsImpl(EventModel model, SortParams paramsSort) {
        this.model = model;
        this.paramsSort = paramsSort;
    }

    @Override
    public String getLeagueSort() {
        return model.league.getModel().sort;
    }

    @Override
    public String getEventParticipantRank() {
        return model.eventParticipantRank;
    }

    @Override
    public boolean isScheduled() {
        return model.isScheduled();
    }

    @Override
    public int getSportOrder() {
        return model.league.getSortKeyParams().getSportOrder();
    }

    @Override
    public int getSportId() {
        // Uses model.sportId directly; there is no SportIdFormatter in this class.
        return model.sportId;
    }

    @Override
    public boolean hasPart5Results() {
        // True only when a home result exists for PART_5; a null result means the event has no
        // fifth-part score yet.
        return model.getHomeResult(EventResultType.PART_5) != null;
    }

    @Override
    public String getEventParticipantHoleInfo() {
        return model.eventParticipantHoleInfo;
    }

    @Override
    public int getStartTime() {
        return model.startTime;
    }

    @Override
    public String getParticipantName() {
        // The home name stands in as the participant name in this key.
        return model.homeName;
    }

    @Override
    public SortBy getSortBy() {
        return SortByTypes.getSelected().getSortBy();
    }

    @Override
    public boolean isTopLeague() {
        return model.league.isTopLeague();
    }

    @Override
    public Object[] getKeyMembers() {
        hashes[0] = getLeagueSort();
        hashes[1] = getEventParticipantRank();
        hashes[2] = isScheduled();
        hashes[3] = hasPart5Results();
        hashes[4] = getEventParticipantHoleInfo();
        hashes[5] = getStartTime();
        hashes[6] = getParticipantName();
        hashes[7] = getSortBy();
        hashes[8] = isTopLeague();
        hashes[9] = getSportOrder();
        hashes[10] = getLeagueCategorySort();
        return hashes;
    }

    @Override
    public boolean isIgnorePopular() {
        return paramsSort.isIgnorePopular();
    }

    @Override
    public String getLeagueCategorySort() {
        // Same category sort lookup as for ordinary events: the sport's provider gets the
        // top-league flag and the tournament category id.
        return model.sport.getLeagueCategory().getProvider().getSort(isTopLeague(), model.league.getModel().tournamentCategoryId);
    }
}
