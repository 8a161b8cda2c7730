/*
 * Collects player values through setters and hands them to a PlayerFactory when build is called.
 */
package eu.ralravik.javalib.data.event.lineup.scratch.builder;

import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;
import eu.ralravik.javalib.data.event.lineup.scratch.factory.PlayerFactory;

public class PlayerBuilder {
    private final PlayerFactory playerFactory;
    /**
     * Unset fields keep Java defaults: null id, name and team, false for unsure and 0 for the
     * country id.
     */
    private String id;
    private boolean isUnsure;
    private String name;
    private Team team;
    private int countryId;

    public PlayerBuilder (PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnsure(boolean unsure) {
        isUnsure = unsure;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public Player build() {
        // Each call makes a new Player from the current values, so one builder can be reused by
        // changing some setters between builds.
        return playerFactory.make(id, team, countryId, name, isUnsure);
    }
}
