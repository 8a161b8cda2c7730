/*
 * Mutable pair of home and away values for one row; both stay null until setHome and setAway are
 * called, and the getters return them as stored.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;

public class PlayersRowModelImpl<M> implements PlayersRowModel<M> {
    private M home;
    private M away;

    @Override
    public M home() {
        return home;
    }

    @Override
    public M away() {
        return away;
    }

    public void setHome(M home) {
        this.home = home;
    }

    public void setAway(M away) {
        this.away = away;
    }
}
