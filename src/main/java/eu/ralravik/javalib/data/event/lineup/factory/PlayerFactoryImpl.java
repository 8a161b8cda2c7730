package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerImpl;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.builder.PlayerFactory;

import java.util.List;

public class PlayerFactoryImpl implements PlayerFactory {
    @Override
    public Player make(Team team, PlayerType type, String id, String name, String shortName, int number, int countryId, List<Incident> incidents) {
        // Each call builds a new PlayerImpl. All eight arguments pass on in the same order, so
        // both signatures must change together.
        return new PlayerImpl(team, type, id, name, shortName, number, countryId, incidents);
    }
}
