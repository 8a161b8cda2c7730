/*
 * Creates Player objects from their five values; PlayerBuilder uses it in build.
 */
package eu.ralravik.javalib.data.event.lineup.scratch.factory;

import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;

public interface PlayerFactory {
    Player make(String id, Team team, int countryId, String name, boolean unsure);
}
