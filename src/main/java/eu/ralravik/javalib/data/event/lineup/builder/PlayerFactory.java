package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;

import java.util.List;

public interface PlayerFactory {
    /**
     * The parameter order differs from the getters of Player, since team and type come first.
     */
    Player make(Team team, PlayerType type, String id, String name, String shortName, int number, int countryId, List<Incident> incidents);
}
