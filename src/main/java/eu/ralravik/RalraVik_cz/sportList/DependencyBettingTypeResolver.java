package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.javalib.data.event.Odds.Type;

/**
 * The odds betting type that a sport's lists show.
 */
public interface DependencyBettingTypeResolver {

    /**
     * The type can depend on the league as well as the sport, since duel and no-duel leagues are
     * told apart.
     */
    Type getBettingType(SportTypeParams sportTypeParams, String sportId, boolean leagueIsDuel);
}
