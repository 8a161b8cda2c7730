/*
 * Each getter returns a new anonymous factory. Its make method passes its arguments straight
 * through to the SeasonImpl or LeaguePageModelImpl constructor, so callers depend only on the
 * factory interfaces.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.model.seasons.Season;
import eu.ralravik.javalib.mvp.league.page.model.seasons.SeasonFactory;
import eu.ralravik.javalib.mvp.league.page.model.seasons.SeasonImpl;

import java.util.List;

public class LeaguePageFactoryProviderImpl implements LeaguePageFactoryProvider {

    @Override
    public SeasonFactory getSeasonFactory() {
        // A fresh factory object is created on every call. It holds no state, so whether callers
        // reuse it makes no difference.
        return new SeasonFactory() {
            @Override
            public Season make(String year, String countryName, String leagueName, int seasonId) {
                return new SeasonImpl(year, countryName, leagueName, seasonId);
            }
        };
    }

    @Override
    public LeaguePageModelFactory getLeaguePageModelFactory() {
        return new LeaguePageModelFactory() {
            @Override
            public LeaguePageModel make(String leagueName, int countryId, String countryName, String templateId, int standingsType, int seasonId, String tournamentId, String tournamentImage, List<Season> seasons) {
                // LeaguePageModelImpl's constructor is package-private, so this factory in the
                // same package is how outside code obtains one. The seasons list is passed on as
                // given.
                return new LeaguePageModelImpl(leagueName, countryId, countryName, templateId, standingsType, seasonId, tournamentId, tournamentImage, seasons);
            }
        };
    }
}
