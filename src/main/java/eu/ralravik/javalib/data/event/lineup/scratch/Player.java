/*
 * Read-only view of one scratch-list player, including team and country id.
 */
package eu.ralravik.javalib.data.event.lineup.scratch;

import eu.ralravik.javalib.data.event.lineup.Team;

public interface Player {
    String getId();
    String getName();
    boolean isUnsure();
    Team getTeam();
    int getCountryId();
}
