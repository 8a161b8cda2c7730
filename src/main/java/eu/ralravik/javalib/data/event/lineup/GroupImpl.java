/*
 * Named, typed group of players kept as two separate lists, one per side, with the list picked by
 * team on lookup.
 */
package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public class GroupImpl implements Group {

	private final String name;

	private final List<Player> homePlayers;
	private final List<Player> awayPlayers;


    private final GroupType type;

    public GroupImpl(
            String name,
            List<Player> homePlayers,
            List<Player> awayPlayers, GroupType type
    ) {
        this.name = name;
        this.homePlayers = homePlayers;
        this.awayPlayers = awayPlayers;
        this.type = type;
    }

    @Override
    public List<Player> getPlayers(Team team) {
        List<Player> playerList;

        switch (team) {
			case HOME:
				playerList = homePlayers;
				break;
			case AWAY:
				playerList = awayPlayers;
				break;
			default:
				// Reached for any Team value other than HOME and AWAY. A null team fails earlier,
				// because the switch throws a NullPointerException.
				throw new IllegalArgumentException("Unknown team: '" + team + "'" );
		}

		return playerList;
	}

    @Override
    public String getName() {
        return name;
    }

    @Override
    public GroupType getType() {
        return type;
    }
}
