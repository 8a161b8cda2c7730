package eu.ralravik.RalraVik_cz.sportList.dependency.oddsBettingType;

import eu.ralravik.javalib.data.event.Odds.Types;

/**
 * Betting type by its id.
 */
public interface BettingTypeResolver {

    Types getById(int id);
}
