/*
 * Builds a league header view model for an event detail screen by copying the event's round name
 * and its league's country, top-league flag and names into one reused LeagueViewModelImpl. Stage
 * time, short name and formatter are never set on this instance, so they keep their default
 * values.
 */
package eu.ralravik.RalraVik_cz.view.league;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;

public class EventDetailLeagueViewModelTransformer implements ModelTransformer<EventEntity, LeagueViewModel> {

    final private LeagueViewModelImpl model = new LeagueViewModelImpl();

    @Override
    public LeagueViewModel transform(EventEntity data) {
        // Always set, so LeagueHeaderViewFiller picks the plain header background even when the
        // league is a top league.
        model.setIgnorePopular(true);

        model.setRoundName(data.getRoundName());
        LeagueEntity league = data.getLeague();
        model.setCountryId(league.getCountryId());
        model.setCountryName(league.getCountryName());
        model.setIsTopLeague(league.isTopLeague());
        model.setLeagueShortName(league.getShortName());
        model.setLeagueName(league.getLeagueName());

        // Every call returns the same mutable instance, so a caller must finish with one result
        // before transforming the next event.
        return model;
    }

    @Override
    public void recycle() {
        // Clears every field of the shared model back to its default.
        model.recycle();
    }
}
