package eu.ralravik.javalib.data.event.lineup.factory;

import eu.ralravik.javalib.data.event.lineup.FormationLine;
import eu.ralravik.javalib.data.event.lineup.FormationLineImpl;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.builder.FormationLineFactory;

import java.util.List;

public class FormationLineFactoryImpl implements FormationLineFactory {
    @Override
    public FormationLine make(List<Player> players) {
        // Each call builds a new line that holds the passed player list itself, not a copy.
        return new FormationLineImpl(players);
    }
}
