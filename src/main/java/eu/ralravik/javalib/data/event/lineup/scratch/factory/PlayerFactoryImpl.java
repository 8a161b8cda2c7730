/*
 * Creates a new PlayerImpl on every call, forwarding the arguments in the constructor's order: id,
 * team, countryId, name, unsure.
 */
package eu.ralravik.javalib.data.event.lineup.scratch.factory;

import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.PlayerImpl;

public class PlayerFactoryImpl implements PlayerFactory {

    @Override
    public Player make(String id, Team team, int countryId, String name, boolean unsure) {
        return new PlayerImpl(id, team, countryId, name, unsure);
    }
}
