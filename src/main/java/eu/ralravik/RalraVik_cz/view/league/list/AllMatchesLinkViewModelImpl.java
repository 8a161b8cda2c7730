/*
 * Serves the sport passed at construction and reads both counts live from the given
 * ListRowInfoModel on each call, so the row reflects that model's current counts.
 */
package eu.ralravik.RalraVik_cz.view.league.list;

import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.sportList.Sport;

public class AllMatchesLinkViewModelImpl implements AllMatchesLinkViewModel {

    private final ListRowInfoModel listRowInfoModel;
    private Sport sport;

    public AllMatchesLinkViewModelImpl(Sport sport, ListRowInfoModel listRowInfoModel) {
        this.sport = sport;
        this.listRowInfoModel = listRowInfoModel;
    }


    @Override
    public Sport getSport() {
        return sport;
    }

    @Override
    public int getLiveEventsCount() {
        // Nothing is cached here. Each call asks listRowInfoModel again.
        return listRowInfoModel.getLiveEventsCount();
    }

    @Override
    public int getEventsCount() {
        return listRowInfoModel.getEventsCount();
    }
}
