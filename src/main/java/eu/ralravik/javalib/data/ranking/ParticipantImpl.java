/*
 * Immutable value holder for one ranking participant: the constructor stores id, name, flag id and
 * type, and each getter returns its stored value unchanged, with no checks on the arguments.
 */
package eu.ralravik.javalib.data.ranking;

public class ParticipantImpl implements Participant {

    private final String id;
    private final int flagId;
    private final String name;
    private final ParticipantType participantType;

    /**
     * Argument order is id, name, flagId, type, which differs from the field order, so positional
     * callers must pass the name second.
     */
    public ParticipantImpl(String id, String name, int flagId, ParticipantType participantType) {
        this.id = id;
        this.flagId = flagId;
        this.name = name;
        this.participantType = participantType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getFlagId() {
        return flagId;
    }

    @Override
    public ParticipantType getType() {
        return participantType;
    }
}
