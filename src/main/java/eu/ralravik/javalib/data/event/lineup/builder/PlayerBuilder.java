/*
 * Fluent builder for a player. Each setter stores one field and returns this, incidents accumulate
 * in order, and build passes all values to a PlayerFactory in a fixed argument order.
 */
package eu.ralravik.javalib.data.event.lineup.builder;

import eu.ralravik.javalib.data.event.lineup.Incident;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;

import java.util.ArrayList;
import java.util.List;

public final class PlayerBuilder {

    /**
     * Unset fields keep Java defaults: 0 for countryId and number, and null for the strings, team
     * and type.
     */
    private int countryId;
    private String id;
    private String name;
    private int number;
    private String shortName;
    private Team team;
    private PlayerType type;
    /**
     * Starts empty, so a player built with no addIncident calls gets an empty list, unlike
     * EmptyPlayerPlaceholder, which returns null.
     */
    private List<Incident> incidents = new ArrayList<Incident>();

    private final PlayerFactory playerFactory;

    public PlayerBuilder(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public PlayerBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public PlayerBuilder setNumber(int number) {
        this.number = number;
        return this;
    }

    public PlayerBuilder addIncident(Incident incident) {
        incidents.add(incident);
        return this;
    }

    public PlayerBuilder setShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public PlayerBuilder setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public PlayerBuilder setType(PlayerType type) {
        this.type = type;
        return this;
    }

    public PlayerBuilder setTeam(Team team) {
        this.team = team;
        return this;
    }

    public PlayerBuilder setId(String id) {
        this.id = id;
        return this;
    }


    public Player build() {
        // The argument order here (team, type, id, name, shortName, number, countryId, incidents)
        // matches the PlayerImpl constructor, so keep the two aligned when adding fields.
        return playerFactory.make(team,type,id,name,shortName,number,countryId,incidents);
    }

}
