/*
 * An event with no second participant: it passes null as the third superclass argument and blanks
 * both away names.
 */
package eu.ralravik.RalraVik_cz.data;

public class NoDuelEventEntity extends EventEntity {

    public NoDuelEventEntity(String id, LeagueEntity leagueEntity, EventLiveChecker eventLiveChecker) {
        super(id, leagueEntity, null, eventLiveChecker);

        // Away names become empty strings, so reads return text instead of null.
        setDefaultAwayParticipantValues();
    }

    private void setDefaultAwayParticipantValues() {
        model.awayName = "";
        model.awayNameRaw = "";
    }

    public String getNoDuelId() {
        return model.getNoDuelId();
    }

    /**
     * The participant id is the event's own id.
     */
    public String getEventParticipantId() {
        return getId();
    }
}
