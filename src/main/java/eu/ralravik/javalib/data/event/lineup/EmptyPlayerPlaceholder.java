/*
 * Player carrying no data, used for an empty slot. Its reference getters return null and its
 * numbers return 0, so only its EMPTY_PLACEHOLDER type sets it apart.
 */
package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public class EmptyPlayerPlaceholder implements Player {

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getShortName() {
        return null;
    }

    @Override
    public int getNumber() {
        return 0;
    }

    @Override
    public List<Incident> getIncidents() {
        // Returns null rather than an empty list, so callers must check before iterating.
        return null;
    }

    @Override
    public int getCountryId() {
        return 0;
    }

    @Override
    public Team getTeam() {
        return null;
    }

    @Override
    public PlayerType getType() {
        return PlayerType.EMPTY_PLACEHOLDER;
    }
}
