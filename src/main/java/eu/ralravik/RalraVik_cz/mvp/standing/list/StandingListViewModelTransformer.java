/*
 * Maps a StandingLeagueModel to a LeagueViewModel by copying the country and league fields into
 * one view-model instance that is reused for every call.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list;

import eu.ralravik.RalraVik_cz.view.league.LeagueViewModel;
import eu.ralravik.RalraVik_cz.view.league.LeagueViewModelImpl;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;

public class StandingListViewModelTransformer implements ModelTransformer<StandingLeagueModel, LeagueViewModel> {

    /**
     * Every transform returns this same object, so the next call overwrites the previous result,
     * and recycle resets it.
     */
    private final LeagueViewModelImpl model = new LeagueViewModelImpl();

    @Override
    public LeagueViewModel transform(StandingLeagueModel baseObject) {
        model.setCountryId(baseObject.getCountryId());
        model.setCountryName(baseObject.getCountryName());
        model.setIsTopLeague(baseObject.isTopLeague());
        // There is no separate short name, so the model's name is used for both the short and the
        // full league name.
        model.setLeagueShortName(baseObject.getName());
        model.setLeagueName(baseObject.getName());
        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }
}
