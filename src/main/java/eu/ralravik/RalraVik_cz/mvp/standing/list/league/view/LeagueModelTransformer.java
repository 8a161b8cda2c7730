package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.standingsList.StandingModel;

/**
 * A league row of the standings list shows the league's name.
 */
class LeagueModelTransformer implements ModelTransformer<StandingModel, String> {

    @Override
    public String transform(StandingModel input) {
        // Returns the name as the model gives it, and a null passes through.
        return input.getLeagueName();
    }

    @Override
    public void recycle() {
        // nothing is held between transforms
    }
}
