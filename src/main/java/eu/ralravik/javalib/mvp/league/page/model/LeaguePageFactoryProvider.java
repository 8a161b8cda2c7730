/*
 * Supplies the two factories used to create seasons and league page models.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.model.seasons.SeasonFactory;

public interface LeaguePageFactoryProvider {

    SeasonFactory getSeasonFactory();

    LeaguePageModelFactory getLeaguePageModelFactory();
}
