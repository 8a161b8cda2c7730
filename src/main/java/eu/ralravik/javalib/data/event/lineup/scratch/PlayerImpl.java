/*
 * Immutable holder for one player: the constructor stores all five values and each getter returns
 * its field unchanged.
 */
package eu.ralravik.javalib.data.event.lineup.scratch;

import eu.ralravik.javalib.data.event.lineup.Team;

public class PlayerImpl implements Player {
    private final String id;
    private final boolean isUnsure;
    private final String name;
    private final Team team;
    private final int countryId;

    /**
     * Parameter order (id, team, countryId, name, isUnsure) differs from the field order;
     * PlayerFactoryImpl passes arguments in this order, so any reordering must be matched there.
     */
    public PlayerImpl(String id, Team t, int countryId, String name, boolean isUnsure) {
        this.id = id;
        this.isUnsure = isUnsure;
        this.name = name;
        this.team = t;
        this.countryId = countryId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isUnsure() {
        return isUnsure;
    }

    @Override
    public Team getTeam() {
        return team;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }
}
