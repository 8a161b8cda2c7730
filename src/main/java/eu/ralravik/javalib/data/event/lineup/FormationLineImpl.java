package eu.ralravik.javalib.data.event.lineup;

import java.util.List;

public class FormationLineImpl implements FormationLine {

    private final List<Player> players;

    public FormationLineImpl(List<Player> players) {
        // The list is kept as given, so later changes to it show through.
        this.players = players;
    }

    @Override
    public List<Player> getPlayers() {
        return players;
    }
}
