/*
 * Abstract, immutable base holder for a participant page header, identified only by participant id
 * and sport id, without the page and tab of the full page holder.
 */
package eu.ralravik.javalib.data.context.updater.participant.page;

import eu.ralravik.javalib.data.context.ContextHolder;

public abstract class ParticipantPageHeaderContextHolder<T> implements ContextHolder<T> {

    private final String participantId;

    private final int sportId;


    public ParticipantPageHeaderContextHolder(String participantId, int sportId) {
        this.participantId = participantId;
        this.sportId = sportId;
    }

    @Override
    public String toString() {
        // The printed prefix matches the full page holder's, so in output only the absent page and
        // tab fields tell the two types apart.
        return "ParticipantPageContextHolder{" +
                "participantId='" + participantId + '\'' +
                ", sportId=" + sportId +
                '}';
    }

    /**
     * @return participant id
     */
    public String getParticipantId() {
        return participantId;
    }

    /**
     * @return sport id
     */
    public int getSportId() {
        return sportId;
    }


}
