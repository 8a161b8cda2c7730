package eu.ralravik.javalib.data.ranking.factory;

import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.ParticipantImpl;
import eu.ralravik.javalib.data.ranking.ParticipantType;

public class ParticipantFactoryImpl implements ParticipantFactory {
    @Override
    public Participant make(String id, String name, int flagId, ParticipantType type) {
        // Each call makes a new object, so equal arguments still give distinct participants.
        return new ParticipantImpl(id, name, flagId, type);
    }
}
