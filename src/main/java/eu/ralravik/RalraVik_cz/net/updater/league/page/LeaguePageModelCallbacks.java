/*
 * Receives updater callbacks for the league page model. Only a finished load has an effect: it
 * stores the model on the entity given at construction, while restart, refresh and network error
 * notifications do nothing.
 */
package eu.ralravik.RalraVik_cz.net.updater.league.page;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntityImpl;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.net.updater.Callbacks;

public final class LeaguePageModelCallbacks implements Callbacks<LeaguePageModel> {

    private LeaguePageEntityImpl leaguePageEntity;

    public LeaguePageModelCallbacks(LeaguePageEntityImpl leaguePageEntity) {
        this.leaguePageEntity = leaguePageEntity;
    }

    @Override
    public void onLoadFinished(LeaguePageModel model) {
        leaguePageEntity.setLeaguePageModel(model);
    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onNetworkError(boolean isLongLastUpdate) {

    }

    @Override
    public void onRefresh() {

    }
}
