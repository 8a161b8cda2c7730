package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.ResultItemModel;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;

public interface TournamentResultItemModelFactory {

    /**
     * Adds the tournament's names, stages and class id to the common item data.
     */
    TournamentResultItemModel make(String id, String longName, String[] stages, String alias, int classId, ResultItemModel resultItemModel);
}
