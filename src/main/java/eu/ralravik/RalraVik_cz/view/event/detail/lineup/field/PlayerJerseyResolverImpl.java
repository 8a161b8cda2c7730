/*
 * Maps a player's team and type to a jersey drawable resource id.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import eu.ralravik.javalib.data.event.lineup.PlayerType;
import eu.ralravik.javalib.data.event.lineup.Team;

public class PlayerJerseyResolverImpl implements PlayerJerseyResolver {

    private final int jerseyHome;
    private final int jerseyAway;
    private final int jerseyGoalKeeper;

    public PlayerJerseyResolverImpl(int jerseyHome, int jerseyAway) {
        // With no goalkeeper jersey given, goalkeepers resolve to 0.
        this(jerseyHome, jerseyAway, 0);
    }

    public PlayerJerseyResolverImpl(int jerseyHome, int jerseyAway, int jerseyGoalKeeper) {
        this.jerseyHome = jerseyHome;
        this.jerseyAway = jerseyAway;
        this.jerseyGoalKeeper = jerseyGoalKeeper;
    }

    @Override
    public int getJerseyFor(Team team, PlayerType type) {
        // Checked before the team, so a goalkeeper on either side gets jerseyGoalKeeper.
        if(type==PlayerType.GOALKEEPER) {
            return jerseyGoalKeeper;
        }

        switch (team) {
            case HOME:
                return jerseyHome;
            case AWAY:
                return jerseyAway;
            // Any team other than HOME or AWAY yields 0.
            default: return 0;
        }
    }
}
