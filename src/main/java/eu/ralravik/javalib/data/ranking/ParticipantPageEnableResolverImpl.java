/*
 * Decides whether a ranking row may open a participant page: the switch given at construction must
 * be on, and the row must hold exactly one participant.
 */
package eu.ralravik.javalib.data.ranking;

import java.util.List;

public class ParticipantPageEnableResolverImpl implements ParticipantPageEnableResolver {

    private final boolean participantPageEnabled;

    public ParticipantPageEnableResolverImpl(boolean participantPageEnabled) {
        this.participantPageEnabled = participantPageEnabled;
    }

    @Override
    public boolean isEnabledFor(RankingRow row) {
        if (participantPageEnabled) {
            List<Participant> participants = row.getParticipants();
            // Rows with zero or several participants give false, and so does a single participant
            // whose type is TEAM, NATIONAL or UNKNOWN.
            if (participants.size() == 1) {
                Participant p = participants.get(0);
                return p.getType() == ParticipantType.PLAYER;
            }
        }
        return false;
    }
}
