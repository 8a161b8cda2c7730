package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.ResultItemModel;

public interface ParticipantResultItemModelFactory {

    /**
     * Adds the participant's id and class id to the common item data.
     */
    ParticipantResultItemModel make(String id, int classId, ResultItemModel resultItemModel);
}
