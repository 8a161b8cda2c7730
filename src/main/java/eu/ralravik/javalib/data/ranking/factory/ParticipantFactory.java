package eu.ralravik.javalib.data.ranking.factory;

import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.ParticipantType;

public interface ParticipantFactory {
    Participant make(String id, String name, int flagId, ParticipantType type);
}
