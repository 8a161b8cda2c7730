/*
 * Fluent builder that collects a participant's id, name, flag id and type through chained setters.
 * On build it hands these values to the injected participant factory, which chooses the concrete
 * Participant.
 */
package eu.ralravik.javalib.data.ranking.builder;

import eu.ralravik.javalib.data.ranking.Participant;
import eu.ralravik.javalib.data.ranking.ParticipantType;
import eu.ralravik.javalib.data.ranking.factory.ParticipantFactory;

public class ParticipantBuilder {

    private final ParticipantFactory participantFactory;

    /**
     * Stays 0 if setFlagId is never called, while id, name and typeId stay null.
     */
    private int flagId;
    private String id;
    private String name;
    /**
     * Holds the enum constant itself despite its name, and build passes it on as the type
     * argument.
     */
    private ParticipantType typeId;

    public ParticipantBuilder(ParticipantFactory participantFactory) {
        this.participantFactory = participantFactory;
    }

    public ParticipantBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public ParticipantBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ParticipantBuilder setFlagId(int flagId) {
        this.flagId = flagId;
        return this;
    }

    public ParticipantBuilder setTypeId(ParticipantType typeId) {
        this.typeId = typeId;
        return this;
    }

    /**
     * Each call passes the current field values, so one builder can make several participants, and
     * a value not reset carries over from earlier calls.
     */
    public Participant build() {
        return participantFactory.make(id, name, flagId, typeId);
    }
}
